/*
 * Mutable builder for ObdAuthorizationResponseMessage. The response value is set through
 * setResponse, merged from another message, or decoded from a stream. Each of these paths sets bit
 * 0x1, so the built message reports hasResponse as true. buildPartial copies the value and the
 * mask into a new message instance.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ObdAuthorizationResponseMessageBuilder extends GeneratedMessage.Builder<ObdAuthorizationResponseMessageBuilder> {
    /**
     * Presence mask with one bit: 0x1 means response_ has been set.
     */
    int bits;
    int response_;

    ObdAuthorizationResponseMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ObdAuthorizationResponseMessage getDefaultInstanceForType() { return ObdAuthorizationResponseMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ObdAuthorizationResponseMessage build() { return buildPartial(); }
    /**
     * Used by parseFrom; it is the same as build because there is nothing to validate.
     */
    ObdAuthorizationResponseMessage buildParsed() { return buildPartial(); }

    public ObdAuthorizationResponseMessage buildPartial() {
        ObdAuthorizationResponseMessage result = new ObdAuthorizationResponseMessage(this);
        // The mask is copied too, so hasResponse on the result reflects whether a value was ever
        // set here.
        result.bits = bits;
        result.response_ = response_;
        onBuilt();
        return result;
    }

    public ObdAuthorizationResponseMessageBuilder mergeFrom(ObdAuthorizationResponseMessage other) {
        // A response present in the other message overwrites the current value; an absent one
        // leaves the current value in place.
        if ((other.bits & 0x1) != 0) response_ = other.response_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ObdAuthorizationResponseMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Keeps unknown fields already on the builder and appends the newly met ones.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is (field 1 << 3) | wire type 0; if the field repeats in the input, the
                // last value wins.
                case 8: response_ = input.readInt32(); bits |= 0x1; break;
                // Unknown tags are preserved; parsing returns early if parseUnknownField reports
                // false, for example on an end-group tag.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Accepts any int, including 0 and negatives, and always marks the field present.
     */
    public ObdAuthorizationResponseMessageBuilder setResponse(int value) { response_ = value; bits |= 0x1; onChanged(); return this; }
}

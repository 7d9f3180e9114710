/*
 * Collects the three int32 values and their presence bits from setters, from an existing message,
 * or from encoded input, then passes them to a new message in buildPartial. Each setter or decoded
 * field sets the matching bit, which tells the message later which fields to write. build,
 * buildParsed and buildPartial all give the same result because nothing is required.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DvrGetNumberOfDaysToOffResponseProtoBuilder extends GeneratedMessage.Builder<DvrGetNumberOfDaysToOffResponseProtoBuilder> {
    /**
     * Uses the same layout as the message: 0x1, 0x2 and 0x4 for fields 1, 2 and 3. buildPartial
     * copies it across unchanged.
     */
    int bits;
    int activationOff_;
    int status_;
    int subscriptionOff_;

    DvrGetNumberOfDaysToOffResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DvrGetNumberOfDaysToOffResponseProto getDefaultInstanceForType() { return DvrGetNumberOfDaysToOffResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DvrGetNumberOfDaysToOffResponseProto build() { return buildPartial(); }
    /**
     * Used by the message's parseFrom after decoding; it adds no checks beyond buildPartial.
     */
    DvrGetNumberOfDaysToOffResponseProto buildParsed() { return buildPartial(); }

    public DvrGetNumberOfDaysToOffResponseProto buildPartial() {
        DvrGetNumberOfDaysToOffResponseProto result = new DvrGetNumberOfDaysToOffResponseProto(this);
        result.bits = bits;
        result.activationOff_ = activationOff_;
        result.status_ = status_;
        result.subscriptionOff_ = subscriptionOff_;
        // Runs after all fields are copied into result, so the message is complete before the
        // library's post-build hook runs.
        onBuilt();
        return result;
    }

    public DvrGetNumberOfDaysToOffResponseProtoBuilder mergeFrom(DvrGetNumberOfDaysToOffResponseProto other) {
        // Only fields present in other overwrite this builder. Example: a builder with status 5
        // (bits 0x2) merged with a message holding only activationOff 3 (bits 0x1) ends with both
        // values and bits 0x3.
        if ((other.bits & 0x1) != 0) activationOff_ = other.activationOff_;
        if ((other.bits & 0x2) != 0) status_ = other.status_;
        if ((other.bits & 0x4) != 0) subscriptionOff_ = other.subscriptionOff_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DvrGetNumberOfDaysToOffResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the builder's current unknown fields, so ones kept by an earlier merge
        // survive this one.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // A tag is the field number shifted left by three, plus the wire type. So 8 is field 1
            // as a varint, 16 is field 2 and 24 is field 3, while 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: activationOff_ = input.readInt32(); bits |= 0x1; break;
                case 16: status_ = input.readInt32(); bits |= 0x2; break;
                case 24: subscriptionOff_ = input.readInt32(); bits |= 0x4; break;
                // Any other tag is stored in unknown, and writeTo later re-emits it. The loop also
                // ends when parseUnknownField returns false.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * The bit is set even for 0, so setActivationOff(0) still causes field 1 to be written.
     */
    public DvrGetNumberOfDaysToOffResponseProtoBuilder setActivationOff(int value) { activationOff_ = value; bits |= 0x1; onChanged(); return this; }
    public DvrGetNumberOfDaysToOffResponseProtoBuilder setStatus(int value) { status_ = value; bits |= 0x2; onChanged(); return this; }
    public DvrGetNumberOfDaysToOffResponseProtoBuilder setSubscriptionOff(int value) { subscriptionOff_ = value; bits |= 0x4; onChanged(); return this; }
}

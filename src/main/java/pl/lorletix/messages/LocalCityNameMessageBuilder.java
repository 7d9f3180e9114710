/*
 * Mutable builder for LocalCityNameMessage. Fields fill either through the setters, through
 * mergeFrom of another message, or through mergeFrom of a protobuf stream, and every path sets the
 * matching presence bit. buildPartial then copies the two strings and the mask into a new message.
 * Unknown tags met while parsing are kept and travel into the built message.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class LocalCityNameMessageBuilder extends GeneratedMessage.Builder<LocalCityNameMessageBuilder> {
    /**
     * Uses the same bit layout as the message: 0x1 for the city name and 0x2 for the schema.
     */
    int bits;
    String cityName_ = "";
    String schema_ = "";

    LocalCityNameMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public LocalCityNameMessage getDefaultInstanceForType() { return LocalCityNameMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public LocalCityNameMessage build() { return buildPartial(); }
    /**
     * Used by parseFrom; since no field is required, it performs the same build without any check.
     */
    LocalCityNameMessage buildParsed() { return buildPartial(); }

    public LocalCityNameMessage buildPartial() {
        LocalCityNameMessage result = new LocalCityNameMessage(this);
        result.bits = bits;
        // Strings are immutable, so message and builder can share them, and later setter calls do
        // not change an already built message.
        result.cityName_ = cityName_;
        result.schema_ = schema_;
        onBuilt();
        return result;
    }

    public LocalCityNameMessageBuilder mergeFrom(LocalCityNameMessage other) {
        // Only fields that are present in the other message overwrite this builder, and a present
        // field replaces the current value outright.
        if ((other.bits & 0x1) != 0) cityName_ = other.cityName_;
        if ((other.bits & 0x2) != 0) schema_ = other.schema_;
        // OR-ing the masks keeps fields that this builder already had set, so they stay set even
        // when the other message lacks them.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public LocalCityNameMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeds the set with the builder's current unknown fields, so repeated merges add to them
        // rather than discard them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends parsing normally.
                case 0: return setUnknownFields(unknown.build());
                // 10 is (field 1 << 3) | wire type 2 (length-delimited); 18 on the next line is
                // field 2 with the same wire type.
                case 10: cityName_ = input.readString(); bits |= 0x1; break;
                case 18: schema_ = input.readString(); bits |= 0x2; break;
                // Unrecognised tags are stored in the unknown set; parsing also stops when
                // parseUnknownField returns false, which it does for an end-group tag.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public LocalCityNameMessageBuilder setCityName(String value) {
        // Null is rejected before anything changes, so neither the field nor its presence bit is
        // touched.
        if (value == null) throw new NullPointerException();
        cityName_ = value; bits |= 0x1; onChanged(); return this;
    }

    public LocalCityNameMessageBuilder setSchema(String value) {
        if (value == null) throw new NullPointerException();
        schema_ = value; bits |= 0x2; onChanged(); return this;
    }
}

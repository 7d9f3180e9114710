/*
 * Builds CoordinatesProto values from setters, from another message, or from wire data, and tracks
 * in a presence mask which of the three fields has been given a value. buildPartial copies both
 * the values and the mask into a new message. No field is required, so build never fails.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CoordinatesProtoBuilder extends GeneratedMessage.Builder<CoordinatesProtoBuilder> {
    /**
     * Bits 0x1, 0x2 and 0x4 mark elevation, latitude and longitude; they are only ever ORed in.
     */
    int bits;
    int elevation_;
    float latitude_;
    float longitude_;

    CoordinatesProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CoordinatesProto getDefaultInstanceForType() { return CoordinatesProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CoordinatesProto build() { return buildPartial(); }
    CoordinatesProto buildParsed() { return buildPartial(); }

    public CoordinatesProto buildPartial() {
        CoordinatesProto result = new CoordinatesProto(this);
        result.bits = bits;
        result.elevation_ = elevation_;
        result.latitude_ = latitude_;
        result.longitude_ = longitude_;
        onBuilt();
        return result;
    }

    /**
     * Fields unset in other keep their current value here, so merging a message that has only
     * latitude changes nothing else. The masks are ORed.
     */
    public CoordinatesProtoBuilder mergeFrom(CoordinatesProto other) {
        if ((other.bits & 0x1) != 0) elevation_ = other.elevation_;
        if ((other.bits & 0x2) != 0) latitude_ = other.latitude_;
        if ((other.bits & 0x4) != 0) longitude_ = other.longitude_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CoordinatesProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: elevation_ = input.readInt32(); bits |= 0x1; break;
                // Tag 21 is field 2 with wire type 5, a fixed 32-bit value, and 29 is field 3 the
                // same way. A latitude sent as a varint would not match either case and is kept as
                // an unknown field.
                case 21: latitude_ = input.readFloat(); bits |= 0x2; break;
                case 29: longitude_ = input.readFloat(); bits |= 0x4; break;
                // Parsing stops at end of input (tag 0), or at an end-group tag, when
                // parseUnknownField returns false.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CoordinatesProtoBuilder setElevation(int value) { elevation_ = value; bits |= 0x1; onChanged(); return this; }
    public CoordinatesProtoBuilder setLatitude(float value) { latitude_ = value; bits |= 0x2; onChanged(); return this; }
    public CoordinatesProtoBuilder setLongitude(float value) { longitude_ = value; bits |= 0x4; onChanged(); return this; }
}

/*
 * Mutable builder for ExtendedCoordinatesProto that takes values from setters, from another
 * message or from wire bytes, and records presence in bits. buildPartial copies the three values
 * and the flags into a new message. Merging and parsing both leave fields absent from the source
 * untouched, and build never fails because nothing is required.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ExtendedCoordinatesProtoBuilder extends GeneratedMessage.Builder<ExtendedCoordinatesProtoBuilder> {
    /**
     * Presence flags: 0x1 elevation, 0x2 latitude, 0x4 longitude.
     */
    int bits;
    int elevation_;
    float latitude_;
    float longitude_;

    ExtendedCoordinatesProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ExtendedCoordinatesProto getDefaultInstanceForType() { return ExtendedCoordinatesProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ExtendedCoordinatesProto build() { return buildPartial(); }
    /**
     * Package-private path used by parseFrom; it matches build because nothing can be missing.
     */
    ExtendedCoordinatesProto buildParsed() { return buildPartial(); }

    public ExtendedCoordinatesProto buildPartial() {
        // Values are copied into the new message, so later setter calls on this builder do not
        // alter messages already built.
        ExtendedCoordinatesProto result = new ExtendedCoordinatesProto(this);
        result.bits = bits;
        result.elevation_ = elevation_;
        result.latitude_ = latitude_;
        result.longitude_ = longitude_;
        onBuilt();
        return result;
    }

    public ExtendedCoordinatesProtoBuilder mergeFrom(ExtendedCoordinatesProto other) {
        // A field is overwritten only when the other message flagged it, so its unset fields never
        // wipe values held here; for these scalars the incoming value always wins.
        if ((other.bits & 0x1) != 0) elevation_ = other.elevation_;
        if ((other.bits & 0x2) != 0) latitude_ = other.latitude_;
        if ((other.bits & 0x4) != 0) longitude_ = other.longitude_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ExtendedCoordinatesProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint.
                case 8: elevation_ = input.readInt32(); bits |= 0x1; break;
                // Tags 21 and 29 are fields 2 and 3 with the 32-bit fixed wire type (2 << 3 | 5 =
                // 21, 3 << 3 | 5 = 29). A float arriving with any other wire type falls to the
                // default branch and is kept as unknown.
                case 21: latitude_ = input.readFloat(); bits |= 0x2; break;
                case 29: longitude_ = input.readFloat(); bits |= 0x4; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setters flag the field even for 0, so an explicit zero is still written.
     */
    public ExtendedCoordinatesProtoBuilder setElevation(int value) { elevation_ = value; bits |= 0x1; onChanged(); return this; }
    public ExtendedCoordinatesProtoBuilder setLatitude(float value) { latitude_ = value; bits |= 0x2; onChanged(); return this; }
    public ExtendedCoordinatesProtoBuilder setLongitude(float value) { longitude_ = value; bits |= 0x4; onChanged(); return this; }
}

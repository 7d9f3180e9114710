/*
 * Builds Coordinate messages holding a longitude and a latitude as 32-bit floats, recording each
 * set value in a mask that buildPartial hands over as the message's presenceBits. Unlike the other
 * builders here, this one delegates completeness to Coordinate. isInitialized builds a throwaway
 * message to ask it, and build throws UninitializedMessageException when the answer is no.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CoordinateBuilder extends GeneratedMessage.Builder<CoordinateBuilder> {
    int bits;
    float longitude_;
    float latitude_;

    CoordinateBuilder() {
    }

    // BuilderParent is out of reach of a top-level builder; no field builders use it here.
    CoordinateBuilder(Object parent) {
    }

    /**
     * Factory equivalent to the package-private no-argument constructor.
     */
    static CoordinateBuilder create() { return new CoordinateBuilder(); }
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public Coordinate getDefaultInstanceForType() { return Coordinate.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return buildPartial().isInitialized(); }

    public Coordinate build() {
        Coordinate result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    public Coordinate buildPartial() {
        Coordinate result = new Coordinate(this);
        result.presenceBits = bits;
        result.longitude_ = longitude_;
        result.latitude_ = latitude_;
        onBuilt();
        return result;
    }

    public CoordinateBuilder mergeFrom(Coordinate other) {
        // Bit 0x1 is the longitude and 0x2 the latitude, in both this builder's mask and
        // presenceBits.
        if ((other.presenceBits & 0x1) != 0) longitude_ = other.longitude_;
        if ((other.presenceBits & 0x2) != 0) latitude_ = other.latitude_;
        bits |= other.presenceBits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CoordinateBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tag 13 is field 1 with wire type 5, a fixed 32-bit value (1*8+5), and 21 is field 2
            // the same way (2*8+5); readFloat consumes those four bytes.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 13: longitude_ = input.readFloat(); bits |= 0x1; break;
                case 21: latitude_ = input.readFloat(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CoordinateBuilder setLongitude(float value) { longitude_ = value; bits |= 0x1; onChanged(); return this; }
    public CoordinateBuilder setLatitude(float value) { latitude_ = value; bits |= 0x2; onChanged(); return this; }
}

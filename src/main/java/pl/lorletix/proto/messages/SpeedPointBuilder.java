/*
 * Assembles SpeedPoint messages from a nested Coordinate under field 1 and a float speed under
 * field 2, each with a presence bit in bits (0x1 position, 0x2 speed). Values arrive through the
 * setters, through merging another SpeedPoint, or by decoding protobuf wire bytes. buildPartial
 * then copies the fields and bits into a new SpeedPoint, which writes only the fields its bits
 * mark present.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.Coordinate;
import pl.lorletix.messages.CoordinateBuilder;

public final class SpeedPointBuilder extends GeneratedMessage.Builder<SpeedPointBuilder> {
    int bits;
    Coordinate position_ = Coordinate.getDefaultInstance();
    float speed_;

    SpeedPointBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SpeedPoint getDefaultInstanceForType() { return SpeedPoint.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SpeedPoint build() { return buildPartial(); }
    SpeedPoint buildParsed() { return buildPartial(); }

    public SpeedPoint buildPartial() {
        SpeedPoint result = new SpeedPoint(this);
        result.bits = bits;
        result.position_ = position_;
        result.speed_ = speed_;
        onBuilt();
        return result;
    }

    public SpeedPointBuilder mergeFrom(SpeedPoint other) {
        // When both sides hold a position, the two coordinates are merged field by field through a
        // fresh Coordinate builder, so fields set only on this side survive. Otherwise the
        // incoming coordinate is taken by reference.
        if ((other.bits & 0x1) != 0) position_ = (bits & 0x1) != 0 ? position_.toBuilder().mergeFrom(other.position_).buildPartial() : other.position_;
        if ((other.bits & 0x2) != 0) speed_ = other.speed_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SpeedPointBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags are (field << 3) | wire type: 10 is field 1 length-delimited, and 21 is
                // field 2 fixed 32-bit ((2 << 3) | 5), read as a four-byte float. Each position
                // occurrence is decoded into a new builder, so a second one replaces the first
                // rather than merging into it.
                case 10: CoordinateBuilder sub1 = Coordinate.newBuilder(); input.readMessage(sub1, registry); position_ = sub1.buildPartial(); bits |= 0x1; break;
                case 21: speed_ = input.readFloat(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SpeedPointBuilder setPosition(Coordinate value) {
        if (value == null) throw new NullPointerException();
        position_ = value; bits |= 0x1; onChanged(); return this;
    }

    public SpeedPointBuilder setSpeed(float value) { speed_ = value; bits |= 0x2; onChanged(); return this; }
}

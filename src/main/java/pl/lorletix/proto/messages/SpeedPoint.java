/*
 * Immutable point pairing a Coordinate position (field 1) with a float speed (field 2), each
 * guarded by a presence bit. Instances come from SpeedPointBuilder through newBuilder, parseFrom
 * and toBuilder. writeTo and getSerializedSize test the same bits, so the cached size matches the
 * written bytes.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.Coordinate;

public final class SpeedPoint extends GeneratedMessage {
    private static final SpeedPoint defaultInstance = new SpeedPoint();
    /**
     * 0x1 marks position as set, 0x2 marks speed.
     */
    int bits;
    Coordinate position_ = Coordinate.getDefaultInstance();
    /**
     * Reads 0.0f when unset; only bit 0x2 separates that from an explicit zero.
     */
    float speed_;
    /**
     * Cached size, -1 until first computed.
     */
    private int size = -1;

    private SpeedPoint() {
    }

    SpeedPoint(SpeedPointBuilder builder) { super(builder); }
    public static SpeedPoint getDefaultInstance() { return defaultInstance; }
    public SpeedPoint getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public Coordinate getPosition() { return position_; }
    public float getSpeed() { return speed_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, position_);
        // A float is fixed-width: one tag byte plus four bytes, whatever the value.
        if ((bits & 0x2) != 0) output.writeFloat(2, speed_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, position_);
        // With only speed set, n is 5; adding a 10-byte position makes n 5 + 1 + 1 + 10 = 17.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeFloatSize(2, speed_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SpeedPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes surface as InvalidProtocolBufferException from the merge, before any
        // message is built.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SpeedPointBuilder newBuilder() { return new SpeedPointBuilder(); }
    public SpeedPointBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder is seeded by merging this point into it.
     */
    public SpeedPointBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SpeedPointBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

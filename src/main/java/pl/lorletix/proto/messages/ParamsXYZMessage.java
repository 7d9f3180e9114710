/*
 * Immutable protobuf message that holds three optional floats and an optional int32, each with its
 * own presence bit in bits. Instances come either from ParamsXYZMessageBuilder, which copies its
 * fields in, or from the shared default, which has no bits set. writeTo emits only the fields
 * whose bit is set, followed by any unknown fields kept from parsing. getSerializedSize counts the
 * same bytes once and caches the total. Reflection through descriptors is not available, because
 * the accessor table is never built.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ParamsXYZMessage extends GeneratedMessage {
    private static final ParamsXYZMessage defaultInstance = new ParamsXYZMessage();
    /**
     * Presence mask: 0x1 is x, 0x2 is y, 0x4 is z and 0x8 is type. A getter still returns 0 when
     * its bit is clear, so presence cannot be read through the getters.
     */
    int bits;
    float x_;
    float y_;
    float z_;
    int type_;
    /**
     * Cached wire size, which stays -1 until getSerializedSize first runs. The fields are not
     * changed after building, so the cached value stays valid.
     */
    private int size = -1;

    private ParamsXYZMessage() {
    }

    ParamsXYZMessage(ParamsXYZMessageBuilder builder) { super(builder); }
    public static ParamsXYZMessage getDefaultInstance() { return defaultInstance; }
    public ParamsXYZMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public float getX() { return x_; }
    public float getY() { return y_; }
    public float getZ() { return z_; }
    public int getType() { return type_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeFloat(1, x_);
        if ((bits & 0x2) != 0) output.writeFloat(2, y_);
        if ((bits & 0x4) != 0) output.writeFloat(3, z_);
        if ((bits & 0x8) != 0) output.writeInt32(4, type_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeFloatSize(1, x_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeFloatSize(2, y_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeFloatSize(3, z_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, type_);
        // Example: with x and type=3 set, x costs 5 bytes (tag plus four fixed bytes) and type
        // costs 2 bytes (tag plus one varint byte). The total is 7, plus any unknown fields.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ParamsXYZMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ParamsXYZMessageBuilder newBuilder() { return new ParamsXYZMessageBuilder(); }
    public ParamsXYZMessageBuilder newBuilderForType() { return newBuilder(); }
    public ParamsXYZMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ParamsXYZMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

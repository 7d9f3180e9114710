/*
 * Immutable pairing of a GPS position (field 1, a submessage) with an int32 value (field 2), each
 * with its own presence bit. SpeedLimitInfoMessageBuilder fills the fields, and parseFrom and
 * toBuilder route through it. writeTo and getSerializedSize check the same bits in the same order,
 * so the cached size equals the written length.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class SpeedLimitInfoMessage extends GeneratedMessage {
    private static final SpeedLimitInfoMessage defaultInstance = new SpeedLimitInfoMessage();
    /**
     * 0x1 marks gpsPosition as set, 0x2 marks value.
     */
    int bits;
    GpsPositionProto gpsPosition_ = GpsPositionProto.getDefaultInstance();
    /**
     * Reads as 0 when unset; only bit 0x2 tells an explicit 0 from an absent one.
     */
    int value_;
    /**
     * -1 means not yet computed; fields do not change after building, so the first result is
     * reused.
     */
    private int size = -1;

    private SpeedLimitInfoMessage() {
    }

    SpeedLimitInfoMessage(SpeedLimitInfoMessageBuilder builder) { super(builder); }
    public static SpeedLimitInfoMessage getDefaultInstance() { return defaultInstance; }
    public SpeedLimitInfoMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GpsPositionProto getGpsPosition() { return gpsPosition_; }
    public int getValue() { return value_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, gpsPosition_);
        // A value of 50 costs 1 tag byte plus 1 varint byte; a negative value takes 10 varint
        // bytes.
        if ((bits & 0x2) != 0) output.writeInt32(2, value_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, gpsPosition_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, value_);
        // Unknown fields count toward the size because writeTo emits them too.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SpeedLimitInfoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SpeedLimitInfoMessageBuilder newBuilder() { return new SpeedLimitInfoMessageBuilder(); }
    public SpeedLimitInfoMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder starts with this message's position, value and bits.
     */
    public SpeedLimitInfoMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SpeedLimitInfoMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

/*
 * Protocol buffer message with an optional int32 distance and an optional int64 time, each
 * serialized only when its bit is set. It is built by DayDistanceProtoBuilder or decoded by
 * parseFrom through that builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DayDistanceProto extends GeneratedMessage {
    private static final DayDistanceProto defaultInstance = new DayDistanceProto();
    /**
     * 0x1 marks distance and 0x2 marks time; the default instance has neither, so it writes no
     * fields of its own.
     */
    int bits;
    int distance_;
    long time_;
    private int size = -1;

    private DayDistanceProto() {
    }

    DayDistanceProto(DayDistanceProtoBuilder builder) { super(builder); }
    public static DayDistanceProto getDefaultInstance() { return defaultInstance; }
    public DayDistanceProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getDistance() { return distance_; }
    public long getTime() { return time_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, distance_);
        if ((bits & 0x2) != 0) output.writeInt64(2, time_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // The result is cached after the first call. Example: distance 100 and time 1 give (1 + 1)
        // + (1 + 1) = 4 bytes, since 100 fits in one varint byte.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, distance_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, time_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DayDistanceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DayDistanceProtoBuilder newBuilder() { return new DayDistanceProtoBuilder(); }
    public DayDistanceProtoBuilder newBuilderForType() { return newBuilder(); }
    public DayDistanceProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DayDistanceProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

/*
 * Immutable request carrying a header, two DayDistanceProto sub-messages (current day and last
 * day) and three int counts, encoded as fields 1 to 6 in the protobuf wire format. Each field has
 * its own presence bit and is written only when that bit is set. Unknown fields kept from parsing
 * are appended after the known ones. Instances come from
 * PushDistanceStatisticsRequestProtoBuilder, directly or through parseFrom.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class PushDistanceStatisticsRequestProto extends GeneratedMessage {
    private static final PushDistanceStatisticsRequestProto defaultInstance = new PushDistanceStatisticsRequestProto();
    /**
     * Presence bits are 0x1 header, 0x2 currentDay, 0x4 lastDay, 0x8 total, 0x10 total10 and 0x20
     * total30.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    DayDistanceProto currentDay_ = DayDistanceProto.getDefaultInstance();
    DayDistanceProto lastDay_ = DayDistanceProto.getDefaultInstance();
    /**
     * Counts read 0 when unset. The getters cannot tell an unset count from an explicit 0; only
     * bits can.
     */
    int total_;
    int total10_;
    int total30_;
    /**
     * Cached serialized length, -1 until getSerializedSize first runs.
     */
    private int size = -1;

    private PushDistanceStatisticsRequestProto() {
    }

    PushDistanceStatisticsRequestProto(PushDistanceStatisticsRequestProtoBuilder builder) { super(builder); }
    public static PushDistanceStatisticsRequestProto getDefaultInstance() { return defaultInstance; }
    public PushDistanceStatisticsRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public DayDistanceProto getCurrentDay() { return currentDay_; }
    public DayDistanceProto getLastDay() { return lastDay_; }
    public int getTotal() { return total_; }
    public int getTotal10() { return total10_; }
    public int getTotal30() { return total30_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeMessage(2, currentDay_);
        if ((bits & 0x4) != 0) output.writeMessage(3, lastDay_);
        // Counts are written as int32 varints, so a negative value is sign-extended and costs ten
        // bytes plus the tag. For example, computeInt32Size(4, -1) is 11, while 300 costs 3.
        if ((bits & 0x8) != 0) output.writeInt32(4, total_);
        if ((bits & 0x10) != 0) output.writeInt32(5, total10_);
        if ((bits & 0x20) != 0) output.writeInt32(6, total30_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, currentDay_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, lastDay_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, total_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, total10_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, total30_);
        // The size is summed once and cached. Unknown fields are included so the total matches
        // what writeTo emits.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PushDistanceStatisticsRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PushDistanceStatisticsRequestProtoBuilder newBuilder() { return new PushDistanceStatisticsRequestProtoBuilder(); }
    public PushDistanceStatisticsRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * A fresh builder has no bits set, so every set field is copied as is, with no sub-message
     * merging.
     */
    public PushDistanceStatisticsRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PushDistanceStatisticsRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

/*
 * Holds a statistics record (a flag, four doubles, three int32 counters and a repeated int32 list)
 * and turns it into protobuf wire bytes. Values are filled in by
 * StatisticsDataBuilder.buildPartial, which copies its fields and presence bits. bits tells
 * writeTo and getSerializedSize which optional fields to emit, while the list is emitted element
 * by element whatever bits holds. parseFrom and toBuilder go back through a builder, so decoding
 * and copying share the builder's merge code.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class StatisticsData extends GeneratedMessage {
    /**
     * Shared message with no bits set and an empty list, so it serializes to zero bytes.
     */
    private static final StatisticsData defaultInstance = new StatisticsData();
    /**
     * Presence bits are 0x1 active, 0x2 last10, 0x4 last30, 0x10 today, 0x20 total, 0x40 sent,
     * 0x80 pending and 0x100 extended. 0x8 is left unused because the repeated field 4 has no
     * presence flag.
     */
    int bits;
    boolean active_;
    double last10_;
    double last30_;
    List<Integer> statistics_ = Collections.emptyList();
    double today_;
    double total_;
    int sentCount_;
    int pendingCount_;
    int extendedCount_;
    /**
     * Cached result of getSerializedSize; -1 means not yet computed.
     */
    private int size = -1;

    private StatisticsData() {
    }

    StatisticsData(StatisticsDataBuilder builder) { super(builder); }
    public static StatisticsData getDefaultInstance() { return defaultInstance; }
    public StatisticsData getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean getActive() { return active_; }
    public double getLast10() { return last10_; }
    public double getLast30() { return last30_; }
    public List<Integer> getStatisticsList() { return statistics_; }
    public int getStatisticsCount() { return statistics_.size(); }
    public int getStatistics(int index) { return statistics_.get(index); }
    public double getToday() { return today_; }
    public double getTotal() { return total_; }
    public int getSentCount() { return sentCount_; }
    public int getPendingCount() { return pendingCount_; }
    public int getExtendedCount() { return extendedCount_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeBool(1, active_);
        if ((bits & 0x2) != 0) output.writeDouble(2, last10_);
        if ((bits & 0x4) != 0) output.writeDouble(3, last30_);
        // Each element is written with its own field-4 tag, not packed. A negative value takes a
        // ten-byte varint, so the list [-1] costs 11 bytes.
        for (int v : statistics_) output.writeInt32(4, v);
        if ((bits & 0x10) != 0) output.writeDouble(5, today_);
        if ((bits & 0x20) != 0) output.writeDouble(6, total_);
        if ((bits & 0x40) != 0) output.writeInt32(7, sentCount_);
        if ((bits & 0x80) != 0) output.writeInt32(8, pendingCount_);
        if ((bits & 0x100) != 0) output.writeInt32(9, extendedCount_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // After the first call the cached count is returned. Example: with only active and total
        // set, the size is 2 + 9 = 11 bytes (tag plus one-byte bool, then tag plus eight-byte
        // double).
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeBoolSize(1, active_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeDoubleSize(2, last10_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeDoubleSize(3, last30_);
        for (int v : statistics_) n += CodedOutputStream.computeInt32Size(4, v);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeDoubleSize(5, today_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeDoubleSize(6, total_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt32Size(7, sentCount_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, pendingCount_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt32Size(9, extendedCount_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static StatisticsData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decodes through a fresh builder's mergeFrom and builds the result. Every field is
        // optional, so no required-field check can fail, and only malformed bytes raise the
        // exception.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static StatisticsData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static StatisticsDataBuilder newBuilder() { return new StatisticsDataBuilder(); }
    public StatisticsDataBuilder newBuilderForType() { return newBuilder(); }
    public StatisticsDataBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected StatisticsDataBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

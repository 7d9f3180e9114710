/*
 * Immutable message holding five int64 timing values and a repeated list of
 * UserClickStatisticsProto entries. Each timing field has a presence bit from 0x1 to 0x10, while
 * the list is written element by element whenever it is non-empty. The builder's buildPartial
 * fills the fields. writeTo and getSerializedSize test the same bits in the same order, and the
 * size is cached after its first computation. parseFrom decodes through a new builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.UserClickStatisticsProto;

public final class CheckWorkTimeProto extends GeneratedMessage {
    private static final CheckWorkTimeProto defaultInstance = new CheckWorkTimeProto();
    int bits;
    long mainViewWithNaviTime_;
    long mainViewWorkTime_;
    long resterMapViewWorkTime_;
    long vectorMapViewWithNaviTime_;
    long vectorMapViewWorkTime_;
    /**
     * Defaults to the shared immutable empty list, so the default instance and any message without
     * statistics report a count of 0.
     */
    List<UserClickStatisticsProto> userClickStatistics_ = Collections.emptyList();
    private int size = -1;

    private CheckWorkTimeProto() {
    }

    CheckWorkTimeProto(CheckWorkTimeProtoBuilder builder) { super(builder); }
    public static CheckWorkTimeProto getDefaultInstance() { return defaultInstance; }
    public CheckWorkTimeProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Returns 0 when bit 0x1 is clear, which cannot be told apart from an explicit 0 because this
     * class offers no has-method.
     */
    public long getMainViewWithNaviTime() { return mainViewWithNaviTime_; }
    public long getMainViewWorkTime() { return mainViewWorkTime_; }
    public long getResterMapViewWorkTime() { return resterMapViewWorkTime_; }
    public long getVectorMapViewWithNaviTime() { return vectorMapViewWithNaviTime_; }
    public long getVectorMapViewWorkTime() { return vectorMapViewWorkTime_; }
    public List<UserClickStatisticsProto> getUserClickStatisticsList() { return userClickStatistics_; }
    public int getUserClickStatisticsCount() { return userClickStatistics_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
     */
    public UserClickStatisticsProto getUserClickStatistics(int index) { return userClickStatistics_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, mainViewWithNaviTime_);
        if ((bits & 0x2) != 0) output.writeInt64(2, mainViewWorkTime_);
        if ((bits & 0x4) != 0) output.writeInt64(3, resterMapViewWorkTime_);
        if ((bits & 0x8) != 0) output.writeInt64(4, vectorMapViewWithNaviTime_);
        if ((bits & 0x10) != 0) output.writeInt64(5, vectorMapViewWorkTime_);
        // Each statistics entry becomes its own field-6 record, with tag 50 (6 << 3 | 2), in list
        // order.
        for (UserClickStatisticsProto v : userClickStatistics_) output.writeMessage(6, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Cache check; the -1 sentinel works because no real size is negative.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, mainViewWithNaviTime_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, mainViewWorkTime_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, resterMapViewWorkTime_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, vectorMapViewWithNaviTime_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt64Size(5, vectorMapViewWorkTime_);
        for (UserClickStatisticsProto v : userClickStatistics_) n += CodedOutputStream.computeMessageSize(6, v);
        // Example: with mainViewWorkTime = 1000 set alone, the size is 1 tag byte plus 2 varint
        // bytes, giving 3.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CheckWorkTimeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CheckWorkTimeProtoBuilder newBuilder() { return new CheckWorkTimeProtoBuilder(); }
    public CheckWorkTimeProtoBuilder newBuilderForType() { return newBuilder(); }
    public CheckWorkTimeProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CheckWorkTimeProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

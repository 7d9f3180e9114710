/*
 * Holds a current-day total, an overall total and a list of per-day distance entries, and writes
 * them as fields 1, 2 and 3 of the protobuf wire format. The two ints are written only when
 * presence bits 0x1 and 0x4 are set; the list has no bit and writes one nested message per entry.
 * DistanceStatisticsResponseProtoBuilder supplies the values and an unmodifiable copy of the list.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.DayDistanceProto;

public final class DistanceStatisticsResponseProto extends GeneratedMessage {
    private static final DistanceStatisticsResponseProto defaultInstance = new DistanceStatisticsResponseProto();
    /**
     * Bit 0x1 is currentDayTotal_ and 0x4 is total_; 0x2 is never set, because field 2 is a list.
     */
    int bits;
    int currentDayTotal_;
    /**
     * Starts empty so the default instance has no day entries.
     */
    List<DayDistanceProto> dayTotal_ = Collections.emptyList();
    int total_;
    private int size = -1;

    private DistanceStatisticsResponseProto() {
    }

    DistanceStatisticsResponseProto(DistanceStatisticsResponseProtoBuilder builder) { super(builder); }
    public static DistanceStatisticsResponseProto getDefaultInstance() { return defaultInstance; }
    public DistanceStatisticsResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getCurrentDayTotal() { return currentDayTotal_; }
    public List<DayDistanceProto> getDayTotalList() { return dayTotal_; }
    public int getDayTotalCount() { return dayTotal_.size(); }
    /**
     * Indexes straight into the list, so an index outside 0 to getDayTotalCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public DayDistanceProto getDayTotal(int index) { return dayTotal_.get(index); }
    public int getTotal() { return total_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Ascending field order: the current-day total, then every day entry as a tag-2 nested
        // message, then the overall total.
        if ((bits & 0x1) != 0) output.writeInt32(1, currentDayTotal_);
        for (DayDistanceProto v : dayTotal_) output.writeMessage(2, v);
        if ((bits & 0x4) != 0) output.writeInt32(3, total_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size after the first call.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, currentDayTotal_);
        for (DayDistanceProto v : dayTotal_) n += CodedOutputStream.computeMessageSize(2, v);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, total_);
        // E.g. total_ = 100 alone gives 1 tag byte + 1 varint byte = 2, plus unknown fields.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DistanceStatisticsResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses through a new builder with no required-field check.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DistanceStatisticsResponseProtoBuilder newBuilder() { return new DistanceStatisticsResponseProtoBuilder(); }
    public DistanceStatisticsResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public DistanceStatisticsResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DistanceStatisticsResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

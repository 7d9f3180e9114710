/*
 * Describes a track with an id and start and end places as strings, plus start and end values as
 * int64. Each field is paired with one presence bit and written only when that bit is set.
 * TrackProtoBuilder fills the fields, and parseFrom and toBuilder go through it. getSerializedSize
 * caches its total in size after the first call.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TrackProto extends GeneratedMessage {
    private static final TrackProto defaultInstance = new TrackProto();
    /**
     * 0x1 is the track id, 0x2 the start place, 0x4 the end place, 0x8 the start date and 0x10 the
     * end date. Bit 1<<(n-1) stands for field number n.
     */
    int bits;
    String trackId_ = "";
    String startPlace_ = "";
    String endPlace_ = "";
    long startDate_;
    long endDate_;
    private int size = -1;

    private TrackProto() {
    }

    TrackProto(TrackProtoBuilder builder) { super(builder); }
    public static TrackProto getDefaultInstance() { return defaultInstance; }
    /**
     * The default instance has every bit clear, so it writes no fields.
     */
    public TrackProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getTrackId() { return trackId_; }
    public String getStartPlace() { return startPlace_; }
    public String getEndPlace() { return endPlace_; }
    /**
     * Both date getters return 0 when unset, because the mask is not read.
     */
    public long getStartDate() { return startDate_; }
    public long getEndDate() { return endDate_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The strings come first, then the two int64 values, in field-number order.
        if ((bits & 0x1) != 0) output.writeString(1, trackId_);
        if ((bits & 0x2) != 0) output.writeString(2, startPlace_);
        if ((bits & 0x4) != 0) output.writeString(3, endPlace_);
        if ((bits & 0x8) != 0) output.writeInt64(4, startDate_);
        if ((bits & 0x10) != 0) output.writeInt64(5, endDate_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, trackId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, startPlace_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, endPlace_);
        // Each int64 costs one tag byte plus a 1 to 10 byte varint. Negative values take 10 bytes.
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, startDate_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt64Size(5, endDate_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TrackProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TrackProtoBuilder newBuilder() { return new TrackProtoBuilder(); }
    public TrackProtoBuilder newBuilderForType() { return newBuilder(); }
    public TrackProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TrackProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

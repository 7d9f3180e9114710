/*
 * Holds one immutable track-upload request: a header, a repeated list of track points, start and
 * end positions and times, and a session id. A presence bitmask decides which singular fields
 * reach the wire. Apart from the shared default instance, values come from
 * SendTrackRequestProtoBuilder, which fills the package-private fields after the constructor runs,
 * and parseFrom routes bytes through that builder. writeTo and getSerializedSize walk the same
 * fields in the same order under the same bit tests, so the reported size matches the bytes
 * written.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SendTrackRequestProto extends GeneratedMessage {
    private static final SendTrackRequestProto defaultInstance = new SendTrackRequestProto();
    /**
     * Presence bitmask: 0x1 header, 0x4 end position, 0x8 end time, 0x10 session id, 0x20 start
     * position, 0x40 start time. The track list has no bit; its length alone decides what is
     * written.
     */
    int bits;
    ObdHeaderProto header_ = ObdHeaderProto.getDefaultInstance();
    List<TrackDataProto> track_ = Collections.emptyList();
    ExtendedCoordinatesProto endPosition_ = ExtendedCoordinatesProto.getDefaultInstance();
    long endTime_;
    String sessionId_ = "";
    ExtendedCoordinatesProto startPosition_ = ExtendedCoordinatesProto.getDefaultInstance();
    long startTime_;
    /**
     * Cached serialized size, -1 until first computed. The cache holds only because fields are not
     * changed after the builder hands the message out.
     */
    private int size = -1;

    private SendTrackRequestProto() {
    }

    SendTrackRequestProto(SendTrackRequestProtoBuilder builder) { super(builder); }
    public static SendTrackRequestProto getDefaultInstance() { return defaultInstance; }
    public SendTrackRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ObdHeaderProto getHeader() { return header_; }
    public List<TrackDataProto> getTrackList() { return track_; }
    public int getTrackCount() { return track_.size(); }
    public TrackDataProto getTrack(int index) { return track_.get(index); }
    public ExtendedCoordinatesProto getEndPosition() { return endPosition_; }
    public long getEndTime() { return endTime_; }
    public String getSessionId() { return sessionId_; }
    public ExtendedCoordinatesProto getStartPosition() { return startPosition_; }
    public long getStartTime() { return startTime_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A field whose bit is clear is skipped even if its value differs from the default, so
        // presence, not value, decides output.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // Each track entry is written as its own field-2 record, in list order; an empty list
        // writes nothing.
        for (TrackDataProto v : track_) output.writeMessage(2, v);
        if ((bits & 0x4) != 0) output.writeMessage(3, endPosition_);
        if ((bits & 0x8) != 0) output.writeInt64(4, endTime_);
        if ((bits & 0x10) != 0) output.writeString(5, sessionId_);
        if ((bits & 0x20) != 0) output.writeMessage(6, startPosition_);
        if ((bits & 0x40) != 0) output.writeInt64(7, startTime_);
        // Unknown fields captured during parsing are written after the known ones, so they survive
        // a round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Once the cache is filled, later calls skip recomputing nested message sizes.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        for (TrackDataProto v : track_) n += CodedOutputStream.computeMessageSize(2, v);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, endPosition_);
        // An int64 costs one tag byte plus a 1 to 10 byte varint; an endTime of 300 takes 1 + 2 =
        // 3 bytes, and any negative value takes 1 + 10.
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, endTime_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, sessionId_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeMessageSize(6, startPosition_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt64Size(7, startTime_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SendTrackRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // buildParsed returns the partial build, so input with no known fields still yields a
        // message; malformed bytes raise InvalidProtocolBufferException instead.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SendTrackRequestProtoBuilder newBuilder() { return new SendTrackRequestProtoBuilder(); }
    public SendTrackRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder starts from a merge of this message, so it carries the same presence bits
     * and its own copy of the track list.
     */
    public SendTrackRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SendTrackRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

/*
 * Immutable wire message holding a repeated list of TrackProto entries under field number 1.
 * Instances come from TracksResponseProtoBuilder, which copies its list into an unmodifiable one,
 * or from parseFrom, which decodes bytes through a fresh builder. writeTo emits each track as a
 * length-delimited field 1 record, in list order, followed by any preserved unknown fields, and
 * getSerializedSize computes and caches the matching byte count.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class TracksResponseProto extends GeneratedMessage {
    private static final TracksResponseProto defaultInstance = new TracksResponseProto();
    int bits;
    List<TrackProto> tracks_ = Collections.emptyList();
    /**
     * Cached result of getSerializedSize; -1 means not yet computed, and any later value is
     * reused, so the fields must not change once the size has been read.
     */
    private int size = -1;

    private TracksResponseProto() {
    }

    TracksResponseProto(TracksResponseProtoBuilder builder) { super(builder); }
    public static TracksResponseProto getDefaultInstance() { return defaultInstance; }
    public TracksResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<TrackProto> getTracksList() { return tracks_; }
    public int getTracksCount() { return tracks_.size(); }
    public TrackProto getTracks(int index) { return tracks_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (TrackProto v : tracks_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        for (TrackProto v : tracks_) n += CodedOutputStream.computeMessageSize(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TracksResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TracksResponseProtoBuilder newBuilder() { return new TracksResponseProtoBuilder(); }
    public TracksResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every track of this message into a new builder, so edits to that builder leave this
     * instance untouched.
     */
    public TracksResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TracksResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

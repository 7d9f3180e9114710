/*
 * Defines an immutable response message holding an int status and a repeated list of track
 * messages. The status has a presence bit, while the tracks list has none: it is written whenever
 * it has elements. The message is filled only through its builder. parseFrom routes bytes through
 * the builder's stream mergeFrom, and buildParsed copies the builder's status and a frozen copy of
 * its tracks in. Reflection through an accessor table throws.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.AutostopRouteProto;

public final class AutostopSearchUserTracksResponseProto extends GeneratedMessage {
    private static final AutostopSearchUserTracksResponseProto defaultInstance = new AutostopSearchUserTracksResponseProto();
    /**
     * Only bit 0x1, for status, is used; tracks have no presence bit.
     */
    int bits;
    int status_;
    /**
     * The default instance keeps this empty list, so getTracksCount is 0 and getTracks throws
     * IndexOutOfBoundsException for any index.
     */
    List<AutostopRouteProto> tracks_ = Collections.emptyList();
    private int size = -1;

    private AutostopSearchUserTracksResponseProto() {
    }

    AutostopSearchUserTracksResponseProto(AutostopSearchUserTracksResponseProtoBuilder builder) { super(builder); }
    public static AutostopSearchUserTracksResponseProto getDefaultInstance() { return defaultInstance; }
    public AutostopSearchUserTracksResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getStatus() { return status_; }
    /**
     * The list handed back is the message's own; it is unmodifiable when it comes from the
     * builder.
     */
    public List<AutostopRouteProto> getTracksList() { return tracks_; }
    public int getTracksCount() { return tracks_.size(); }
    public AutostopRouteProto getTracks(int index) { return tracks_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, status_);
        // Each track is written as its own field-2 entry in list order, so an empty list writes
        // nothing.
        for (AutostopRouteProto v : tracks_) output.writeMessage(2, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // A status of 1 costs 2 bytes (tag plus one varint byte); a negative status is written as
        // a ten-byte varint, giving 11.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, status_);
        // Each track adds its tag, its length prefix and its own serialized size.
        for (AutostopRouteProto v : tracks_) n += CodedOutputStream.computeMessageSize(2, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopSearchUserTracksResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Tracks come back in the order their entries appear in the bytes.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopSearchUserTracksResponseProtoBuilder newBuilder() { return new AutostopSearchUserTracksResponseProtoBuilder(); }
    public AutostopSearchUserTracksResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Because the builder starts with an empty list, this copies the tracks into a fresh list in
     * the same order.
     */
    public AutostopSearchUserTracksResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopSearchUserTracksResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

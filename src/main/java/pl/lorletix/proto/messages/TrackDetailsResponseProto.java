/*
 * Holds a list of TrackDataProto entries, each written in list order as a separate field-1
 * length-delimited message, followed by unknown fields. The list comes from
 * TrackDetailsResponseProtoBuilder as an unmodifiable copy. The default instance holds an empty
 * list and so writes no entries. The serialized size is summed per entry and cached in size.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class TrackDetailsResponseProto extends GeneratedMessage {
    private static final TrackDetailsResponseProto defaultInstance = new TrackDetailsResponseProto();
    int bits;
    /**
     * Presence is given by the list length rather than by a bit, so an empty list writes nothing.
     */
    List<TrackDataProto> trackData_ = Collections.emptyList();
    private int size = -1;

    private TrackDetailsResponseProto() {
    }

    TrackDetailsResponseProto(TrackDetailsResponseProtoBuilder builder) { super(builder); }
    public static TrackDetailsResponseProto getDefaultInstance() { return defaultInstance; }
    public TrackDetailsResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Returns the stored list itself. For built messages that list rejects modification.
     */
    public List<TrackDataProto> getTrackDataList() { return trackData_; }
    public int getTrackDataCount() { return trackData_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
     */
    public TrackDataProto getTrackData(int index) { return trackData_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (TrackDataProto v : trackData_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each entry costs its tag byte, a varint of its own size and that size, so a 3-byte entry
        // adds 1 + 1 + 3 = 5.
        for (TrackDataProto v : trackData_) n += CodedOutputStream.computeMessageSize(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TrackDetailsResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TrackDetailsResponseProtoBuilder newBuilder() { return new TrackDetailsResponseProtoBuilder(); }
    public TrackDetailsResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public TrackDetailsResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TrackDetailsResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

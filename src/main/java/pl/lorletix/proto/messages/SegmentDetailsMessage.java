/*
 * Holds an immutable segment record as protocol buffer fields 1 to 3: an end segment id, a start
 * segment id and a repeated list of CoordinatesProto points. SegmentDetailsMessageBuilder fills
 * the package-private fields. writeTo emits the set ids, then every coordinate in list order, then
 * unknown fields, and getSerializedSize computes and caches the same length.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SegmentDetailsMessage extends GeneratedMessage {
    private static final SegmentDetailsMessage defaultInstance = new SegmentDetailsMessage();
    /**
     * Presence mask: 0x1 endSegmentId, 0x2 startSegmentId. The coordinate list has no bit and is
     * written whenever it is non-empty.
     */
    int bits;
    int endSegmentId_;
    int startSegmentId_;
    List<CoordinatesProto> coordinates_ = Collections.emptyList();
    private int size = -1;

    private SegmentDetailsMessage() {
    }

    SegmentDetailsMessage(SegmentDetailsMessageBuilder builder) { super(builder); }
    public static SegmentDetailsMessage getDefaultInstance() { return defaultInstance; }
    public SegmentDetailsMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getEndSegmentId() { return endSegmentId_; }
    public int getStartSegmentId() { return startSegmentId_; }
    public List<CoordinatesProto> getCoordinatesList() { return coordinates_; }
    public int getCoordinatesCount() { return coordinates_.size(); }
    public CoordinatesProto getCoordinates(int index) { return coordinates_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The end id is field 1 and the start id is field 2, so the wire order follows field
        // numbers, not start-then-end.
        if ((bits & 0x1) != 0) output.writeInt32(1, endSegmentId_);
        if ((bits & 0x2) != 0) output.writeInt32(2, startSegmentId_);
        for (CoordinatesProto v : coordinates_) output.writeMessage(3, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, endSegmentId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, startSegmentId_);
        for (CoordinatesProto v : coordinates_) n += CodedOutputStream.computeMessageSize(3, v);
        // Example: endSegmentId 300 alone costs 1 tag byte plus 2 varint bytes, which is 3.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SegmentDetailsMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decodes through a fresh builder, and coordinate entries arrive in input order.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SegmentDetailsMessageBuilder newBuilder() { return new SegmentDetailsMessageBuilder(); }
    public SegmentDetailsMessageBuilder newBuilderForType() { return newBuilder(); }
    public SegmentDetailsMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SegmentDetailsMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

/*
 * Holds an immutable response made of a repeated list of SegmentDetailsMessage entries as protocol
 * buffer field 1. Instances come from SegmentDetailsResponseProtoBuilder. writeTo emits every
 * entry as a length-delimited nested message in list order, followed by unknown fields, and
 * getSerializedSize computes and caches the same total.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SegmentDetailsResponseProto extends GeneratedMessage {
    private static final SegmentDetailsResponseProto defaultInstance = new SegmentDetailsResponseProto();
    int bits;
    /**
     * Defaults to the shared empty list, so an instance with no entries reports a count of 0 and
     * writes only unknown fields.
     */
    List<SegmentDetailsMessage> segmentDetails_ = Collections.emptyList();
    private int size = -1;

    private SegmentDetailsResponseProto() {
    }

    SegmentDetailsResponseProto(SegmentDetailsResponseProtoBuilder builder) { super(builder); }
    public static SegmentDetailsResponseProto getDefaultInstance() { return defaultInstance; }
    public SegmentDetailsResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<SegmentDetailsMessage> getSegmentDetailsList() { return segmentDetails_; }
    public int getSegmentDetailsCount() { return segmentDetails_.size(); }
    public SegmentDetailsMessage getSegmentDetails(int index) { return segmentDetails_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each entry's own getSerializedSize supplies its length prefix, so nested sizes are
        // computed and cached along the way.
        for (SegmentDetailsMessage v : segmentDetails_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Example: two entries of 5 bytes each cost (1 tag + 1 length + 5) × 2 = 14 bytes.
        for (SegmentDetailsMessage v : segmentDetails_) n += CodedOutputStream.computeMessageSize(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SegmentDetailsResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parsing goes through a fresh builder, and malformed bytes surface as
        // InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SegmentDetailsResponseProtoBuilder newBuilder() { return new SegmentDetailsResponseProtoBuilder(); }
    public SegmentDetailsResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public SegmentDetailsResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SegmentDetailsResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

/*
 * Immutable request carrying a CukHeaderProto header, a list of GpsPositionProto entries, a
 * distance and a simulator flag, encoded to and from protobuf wire format.
 * RecordPositionRequestProtoBuilder fills the package-private fields. writeTo emits the header and
 * each position as length-delimited nested messages, followed by the scalars and any unknown
 * fields. getSerializedSize mirrors that order and caches the total.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;

public final class RecordPositionRequestProto extends GeneratedMessage {
    private static final RecordPositionRequestProto defaultInstance = new RecordPositionRequestProto();
    /**
     * Presence mask: 0x1 header, 0x4 distance, 0x8 simulator. The position list takes field 2 and
     * is tracked only by its contents.
     */
    int bits;
    /**
     * Defaults to the header type's default instance, so getHeader never returns null, even when
     * bit 0x1 is clear.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Stays the shared empty list in the default instance. buildPartial replaces it with an
     * unmodifiable copy.
     */
    List<GpsPositionProto> position_ = Collections.emptyList();
    int distance_;
    boolean simulator_;
    private int size = -1;

    private RecordPositionRequestProto() {
    }

    RecordPositionRequestProto(RecordPositionRequestProtoBuilder builder) { super(builder); }
    public static RecordPositionRequestProto getDefaultInstance() { return defaultInstance; }
    public RecordPositionRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public List<GpsPositionProto> getPositionList() { return position_; }
    public int getPositionCount() { return position_.size(); }
    public GpsPositionProto getPosition(int index) { return position_.get(index); }
    public int getDistance() { return distance_; }
    public boolean getSimulator() { return simulator_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // Each position is written as its own field-2 entry, and an empty list writes nothing.
        for (GpsPositionProto v : position_) output.writeMessage(2, v);
        if ((bits & 0x4) != 0) output.writeInt32(3, distance_);
        if ((bits & 0x8) != 0) output.writeBool(4, simulator_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // Each entry costs its tag byte, a varint holding the nested size, and the nested
        // message's own serialized size.
        for (GpsPositionProto v : position_) n += CodedOutputStream.computeMessageSize(2, v);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, distance_);
        // A set simulator flag always adds 2 bytes.
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeBoolSize(4, simulator_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static RecordPositionRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static RecordPositionRequestProtoBuilder newBuilder() { return new RecordPositionRequestProtoBuilder(); }
    public RecordPositionRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public RecordPositionRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected RecordPositionRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

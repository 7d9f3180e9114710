/*
 * Holds an immutable SectionPoi record as protocol buffer fields 1 to 10. It contains identifiers,
 * a type code, a speed limit, two flags, start and end coordinate messages and two PolygonData
 * areas. SectionPoiMessageBuilder fills the package-private fields and the presence mask. writeTo
 * emits each set field in field-number order followed by unknown fields, and getSerializedSize
 * computes and caches the same length.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.PolygonData;

public final class SectionPoiMessage extends GeneratedMessage {
    private static final SectionPoiMessage defaultInstance = new SectionPoiMessage();
    /**
     * Presence mask with one bit per field in number order, from 0x1 for field 1 up to 0x200 for
     * field 10. For example, field 7, poiId, is 1 << 6 = 0x40.
     */
    int bits;
    long adsCampaignId_;
    /**
     * Message fields start as their type's default instance, so the getter of an unset field
     * returns that default instead of null.
     */
    CoordinatesProto endPoint_ = CoordinatesProto.getDefaultInstance();
    PolygonData notifyArea_ = PolygonData.getDefaultInstance();
    PolygonData poiArea_ = PolygonData.getDefaultInstance();
    int poiTypeCode_;
    CoordinatesProto startPoint_ = CoordinatesProto.getDefaultInstance();
    long poiId_;
    int speedLimit_;
    boolean inform_;
    boolean miniature_;
    /**
     * -1 means the size has not yet been computed.
     */
    private int size = -1;

    private SectionPoiMessage() {
    }

    SectionPoiMessage(SectionPoiMessageBuilder builder) { super(builder); }
    public static SectionPoiMessage getDefaultInstance() { return defaultInstance; }
    public SectionPoiMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getAdsCampaignId() { return adsCampaignId_; }
    public CoordinatesProto getEndPoint() { return endPoint_; }
    public PolygonData getNotifyArea() { return notifyArea_; }
    public PolygonData getPoiArea() { return poiArea_; }
    public int getPoiTypeCode() { return poiTypeCode_; }
    public CoordinatesProto getStartPoint() { return startPoint_; }
    public long getPoiId() { return poiId_; }
    public int getSpeedLimit() { return speedLimit_; }
    public boolean isInform() { return inform_; }
    public boolean isMiniature() { return miniature_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, adsCampaignId_);
        // Sub-messages are written length-delimited only when their bit is set. A default instance
        // held without the bit writes nothing.
        if ((bits & 0x2) != 0) output.writeMessage(2, endPoint_);
        if ((bits & 0x4) != 0) output.writeMessage(3, notifyArea_);
        if ((bits & 0x8) != 0) output.writeMessage(4, poiArea_);
        if ((bits & 0x10) != 0) output.writeInt32(5, poiTypeCode_);
        if ((bits & 0x20) != 0) output.writeMessage(6, startPoint_);
        if ((bits & 0x40) != 0) output.writeInt64(7, poiId_);
        if ((bits & 0x80) != 0) output.writeInt32(8, speedLimit_);
        // Booleans are encoded as a one-byte varint, so each set flag costs two bytes including
        // its one-byte tag.
        if ((bits & 0x100) != 0) output.writeBool(9, inform_);
        if ((bits & 0x200) != 0) output.writeBool(10, miniature_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, adsCampaignId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, endPoint_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, notifyArea_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeMessageSize(4, poiArea_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, poiTypeCode_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeMessageSize(6, startPoint_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt64Size(7, poiId_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, speedLimit_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeBoolSize(9, inform_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeBoolSize(10, miniature_);
        // The cached total must equal what writeTo emits. Example: with only speedLimit 50 and
        // inform true set, the size is 2 + 2 = 4 bytes before unknown fields.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SectionPoiMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parsing runs through a fresh builder, so a field that appears twice in the input keeps
        // its last occurrence.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SectionPoiMessageBuilder newBuilder() { return new SectionPoiMessageBuilder(); }
    public SectionPoiMessageBuilder newBuilderForType() { return newBuilder(); }
    public SectionPoiMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SectionPoiMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class SectionPoiMessage extends GeneratedMessage {
    private static final SectionPoiMessage defaultInstance = new SectionPoiMessage();
    int bits;
    long adsCampaignId_ = 0L;
    CoordinatesProto endPoint_ = CoordinatesProto.getDefaultInstance();
    pl.lorletix.messages.PolygonData notifyArea_ = pl.lorletix.messages.PolygonData.getDefaultInstance();
    pl.lorletix.messages.PolygonData poiArea_ = pl.lorletix.messages.PolygonData.getDefaultInstance();
    int poiTypeCode_ = 0;
    CoordinatesProto startPoint_ = CoordinatesProto.getDefaultInstance();
    long poiId_ = 0L;
    int speedLimit_ = 0;
    boolean inform_ = false;
    boolean miniature_ = false;
    private int size = -1;

    private SectionPoiMessage() {
    }

    SectionPoiMessage(SectionPoiMessageBuilder builder) {
        super(builder);
    }

    public static SectionPoiMessage getDefaultInstance() {
        return defaultInstance;
    }

    public SectionPoiMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasAdsCampaignId() {
        return (bits & 0x1) != 0;
    }

    public long getAdsCampaignId() {
        return adsCampaignId_;
    }

    public boolean hasEndPoint() {
        return (bits & 0x2) != 0;
    }

    public CoordinatesProto getEndPoint() {
        return endPoint_;
    }

    public boolean hasNotifyArea() {
        return (bits & 0x4) != 0;
    }

    public pl.lorletix.messages.PolygonData getNotifyArea() {
        return notifyArea_;
    }

    public boolean hasPoiArea() {
        return (bits & 0x8) != 0;
    }

    public pl.lorletix.messages.PolygonData getPoiArea() {
        return poiArea_;
    }

    public boolean hasPoiTypeCode() {
        return (bits & 0x10) != 0;
    }

    public int getPoiTypeCode() {
        return poiTypeCode_;
    }

    public boolean hasStartPoint() {
        return (bits & 0x20) != 0;
    }

    public CoordinatesProto getStartPoint() {
        return startPoint_;
    }

    public boolean hasPoiId() {
        return (bits & 0x40) != 0;
    }

    public long getPoiId() {
        return poiId_;
    }

    public boolean hasSpeedLimit() {
        return (bits & 0x80) != 0;
    }

    public int getSpeedLimit() {
        return speedLimit_;
    }

    public boolean hasInform() {
        return (bits & 0x100) != 0;
    }

    public boolean isInform() {
        return inform_;
    }

    public boolean hasMiniature() {
        return (bits & 0x200) != 0;
    }

    public boolean isMiniature() {
        return miniature_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, adsCampaignId_);
        if ((bits & 0x2) != 0) output.writeMessage(2, endPoint_);
        if ((bits & 0x4) != 0) output.writeMessage(3, notifyArea_);
        if ((bits & 0x8) != 0) output.writeMessage(4, poiArea_);
        if ((bits & 0x10) != 0) output.writeInt32(5, poiTypeCode_);
        if ((bits & 0x20) != 0) output.writeMessage(6, startPoint_);
        if ((bits & 0x40) != 0) output.writeInt64(7, poiId_);
        if ((bits & 0x80) != 0) output.writeInt32(8, speedLimit_);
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
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SectionPoiMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SectionPoiMessageBuilder newBuilder() {
        return new SectionPoiMessageBuilder();
    }

    public SectionPoiMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    public SectionPoiMessageBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected SectionPoiMessageBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}

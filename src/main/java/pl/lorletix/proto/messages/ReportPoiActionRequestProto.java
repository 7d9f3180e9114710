package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ReportPoiActionRequestProto extends GeneratedMessage {
    private static final ReportPoiActionRequestProto defaultInstance = new ReportPoiActionRequestProto();
    int bits;
    int actionType_ = 0;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    boolean lowerCaseNick_ = false;
    String nick_ = "";
    long poiId_ = 0L;
    int poiType_ = 0;
    GpsPositionProto position_ = GpsPositionProto.getDefaultInstance();
    boolean stationary_ = false;
    int undercoverModel_ = 0;
    private int size = -1;

    private ReportPoiActionRequestProto() {
    }

    ReportPoiActionRequestProto(ReportPoiActionRequestBuilder builder) {
        super(builder);
    }

    public static ReportPoiActionRequestProto getDefaultInstance() {
        return defaultInstance;
    }

    public ReportPoiActionRequestProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasActionType() {
        return (bits & 0x1) != 0;
    }

    public int getActionType() {
        return actionType_;
    }

    public boolean hasHeader() {
        return (bits & 0x2) != 0;
    }

    public pl.lorletix.messages.CukHeaderProto getHeader() {
        return header_;
    }

    public boolean hasLowerCaseNick() {
        return (bits & 0x4) != 0;
    }

    public boolean getLowerCaseNick() {
        return lowerCaseNick_;
    }

    public boolean hasNick() {
        return (bits & 0x8) != 0;
    }

    public String getNick() {
        return nick_;
    }

    public boolean hasPoiId() {
        return (bits & 0x10) != 0;
    }

    public long getPoiId() {
        return poiId_;
    }

    public boolean hasPoiType() {
        return (bits & 0x20) != 0;
    }

    public int getPoiType() {
        return poiType_;
    }

    public boolean hasPosition() {
        return (bits & 0x40) != 0;
    }

    public GpsPositionProto getPosition() {
        return position_;
    }

    public boolean hasStationary() {
        return (bits & 0x80) != 0;
    }

    public boolean getStationary() {
        return stationary_;
    }

    public boolean hasUndercoverModel() {
        return (bits & 0x100) != 0;
    }

    public int getUndercoverModel() {
        return undercoverModel_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, actionType_);
        if ((bits & 0x2) != 0) output.writeMessage(2, header_);
        if ((bits & 0x4) != 0) output.writeBool(3, lowerCaseNick_);
        if ((bits & 0x8) != 0) output.writeString(4, nick_);
        if ((bits & 0x10) != 0) output.writeInt64(5, poiId_);
        if ((bits & 0x20) != 0) output.writeInt32(6, poiType_);
        if ((bits & 0x40) != 0) output.writeMessage(7, position_);
        if ((bits & 0x80) != 0) output.writeBool(8, stationary_);
        if ((bits & 0x100) != 0) output.writeInt32(9, undercoverModel_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, actionType_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, header_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, lowerCaseNick_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, nick_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt64Size(5, poiId_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, poiType_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeMessageSize(7, position_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeBoolSize(8, stationary_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt32Size(9, undercoverModel_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ReportPoiActionRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ReportPoiActionRequestBuilder newBuilder() {
        return new ReportPoiActionRequestBuilder();
    }

    public ReportPoiActionRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public ReportPoiActionRequestBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected ReportPoiActionRequestBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}

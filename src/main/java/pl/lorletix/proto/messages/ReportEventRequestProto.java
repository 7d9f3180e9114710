package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ReportEventRequestProto extends GeneratedMessage {
    private static final ReportEventRequestProto defaultInstance = new ReportEventRequestProto();
    int bits;
    CheckWorkTimeProto checkWorkTimeEvent_ = CheckWorkTimeProto.getDefaultInstance();
    int eventType_ = 0;
    FeatureClickEventProto featureClickEvent_ = FeatureClickEventProto.getDefaultInstance();
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    pl.lorletix.messages.LanguageChangeMessage languageChangeEvent_ = pl.lorletix.messages.LanguageChangeMessage.getDefaultInstance();
    pl.lorletix.messages.PoiNotifyEventMessage poiNotifyEvent_ = pl.lorletix.messages.PoiNotifyEventMessage.getDefaultInstance();
    SpeedLimitInfoMessage speedLimitInfo_ = SpeedLimitInfoMessage.getDefaultInstance();
    pl.lorletix.messages.UserActionEventProto userActionEvent_ = pl.lorletix.messages.UserActionEventProto.getDefaultInstance();
    private int size = -1;

    private ReportEventRequestProto() {
    }

    ReportEventRequestProto(ReportEventRequestProtoBuilder builder) {
        super(builder);
    }

    public static ReportEventRequestProto getDefaultInstance() {
        return defaultInstance;
    }

    public ReportEventRequestProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasCheckWorkTimeEvent() {
        return (bits & 0x1) != 0;
    }

    public CheckWorkTimeProto getCheckWorkTimeEvent() {
        return checkWorkTimeEvent_;
    }

    public boolean hasEventType() {
        return (bits & 0x2) != 0;
    }

    public int getEventType() {
        return eventType_;
    }

    public boolean hasFeatureClickEvent() {
        return (bits & 0x4) != 0;
    }

    public FeatureClickEventProto getFeatureClickEvent() {
        return featureClickEvent_;
    }

    public boolean hasHeader() {
        return (bits & 0x8) != 0;
    }

    public pl.lorletix.messages.CukHeaderProto getHeader() {
        return header_;
    }

    public boolean hasLanguageChangeEvent() {
        return (bits & 0x10) != 0;
    }

    public pl.lorletix.messages.LanguageChangeMessage getLanguageChangeEvent() {
        return languageChangeEvent_;
    }

    public boolean hasPoiNotifyEvent() {
        return (bits & 0x20) != 0;
    }

    public pl.lorletix.messages.PoiNotifyEventMessage getPoiNotifyEvent() {
        return poiNotifyEvent_;
    }

    public boolean hasSpeedLimitInfo() {
        return (bits & 0x40) != 0;
    }

    public SpeedLimitInfoMessage getSpeedLimitInfo() {
        return speedLimitInfo_;
    }

    public boolean hasUserActionEvent() {
        return (bits & 0x80) != 0;
    }

    public pl.lorletix.messages.UserActionEventProto getUserActionEvent() {
        return userActionEvent_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, checkWorkTimeEvent_);
        if ((bits & 0x2) != 0) output.writeInt32(2, eventType_);
        if ((bits & 0x4) != 0) output.writeMessage(3, featureClickEvent_);
        if ((bits & 0x8) != 0) output.writeMessage(4, header_);
        if ((bits & 0x10) != 0) output.writeMessage(5, languageChangeEvent_);
        if ((bits & 0x20) != 0) output.writeMessage(6, poiNotifyEvent_);
        if ((bits & 0x40) != 0) output.writeMessage(7, speedLimitInfo_);
        if ((bits & 0x80) != 0) output.writeMessage(8, userActionEvent_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, checkWorkTimeEvent_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, eventType_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, featureClickEvent_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeMessageSize(4, header_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeMessageSize(5, languageChangeEvent_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeMessageSize(6, poiNotifyEvent_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeMessageSize(7, speedLimitInfo_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeMessageSize(8, userActionEvent_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ReportEventRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ReportEventRequestProtoBuilder newBuilder() {
        return new ReportEventRequestProtoBuilder();
    }

    public ReportEventRequestProtoBuilder newBuilderForType() {
        return newBuilder();
    }

    public ReportEventRequestProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected ReportEventRequestProtoBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}

package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ReportEventRequestProtoBuilder extends GeneratedMessage.Builder<ReportEventRequestProtoBuilder> {
    int bits;
    CheckWorkTimeProto checkWorkTimeEvent_ = CheckWorkTimeProto.getDefaultInstance();
    int eventType_ = 0;
    FeatureClickEventProto featureClickEvent_ = FeatureClickEventProto.getDefaultInstance();
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    pl.lorletix.messages.LanguageChangeMessage languageChangeEvent_ = pl.lorletix.messages.LanguageChangeMessage.getDefaultInstance();
    pl.lorletix.messages.PoiNotifyEventMessage poiNotifyEvent_ = pl.lorletix.messages.PoiNotifyEventMessage.getDefaultInstance();
    SpeedLimitInfoMessage speedLimitInfo_ = SpeedLimitInfoMessage.getDefaultInstance();
    pl.lorletix.messages.UserActionEventProto userActionEvent_ = pl.lorletix.messages.UserActionEventProto.getDefaultInstance();

    ReportEventRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public ReportEventRequestProto getDefaultInstanceForType() {
        return ReportEventRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public ReportEventRequestProto build() {
        ReportEventRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    ReportEventRequestProto buildParsed() throws InvalidProtocolBufferException {
        ReportEventRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public ReportEventRequestProto buildPartial() {
        ReportEventRequestProto result = new ReportEventRequestProto(this);
        result.bits = bits;
        result.checkWorkTimeEvent_ = checkWorkTimeEvent_;
        result.eventType_ = eventType_;
        result.featureClickEvent_ = featureClickEvent_;
        result.header_ = header_;
        result.languageChangeEvent_ = languageChangeEvent_;
        result.poiNotifyEvent_ = poiNotifyEvent_;
        result.speedLimitInfo_ = speedLimitInfo_;
        result.userActionEvent_ = userActionEvent_;
        onBuilt();
        return result;
    }

    public ReportEventRequestProtoBuilder mergeFrom(ReportEventRequestProto other) {
        if ((other.bits & 0x1) != 0) checkWorkTimeEvent_ = other.checkWorkTimeEvent_;
        if ((other.bits & 0x2) != 0) eventType_ = other.eventType_;
        if ((other.bits & 0x4) != 0) featureClickEvent_ = other.featureClickEvent_;
        if ((other.bits & 0x8) != 0) header_ = other.header_;
        if ((other.bits & 0x10) != 0) languageChangeEvent_ = other.languageChangeEvent_;
        if ((other.bits & 0x20) != 0) poiNotifyEvent_ = other.poiNotifyEvent_;
        if ((other.bits & 0x40) != 0) speedLimitInfo_ = other.speedLimitInfo_;
        if ((other.bits & 0x80) != 0) userActionEvent_ = other.userActionEvent_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ReportEventRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    CheckWorkTimeProtoBuilder sub1 = CheckWorkTimeProto.newBuilder();
                    input.readMessage(sub1, registry);
                    checkWorkTimeEvent_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 16:
                    eventType_ = input.readInt32();
                    bits |= 0x2;
                    break;
                case 26:
                    FeatureClickEventProtoBuilder sub3 = FeatureClickEventProto.newBuilder();
                    input.readMessage(sub3, registry);
                    featureClickEvent_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                case 34:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub4 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub4, registry);
                    header_ = sub4.buildPartial();
                    bits |= 0x8;
                    break;
                case 42:
                    pl.lorletix.messages.LanguageChangeMessageBuilder sub5 = pl.lorletix.messages.LanguageChangeMessage.newBuilder();
                    input.readMessage(sub5, registry);
                    languageChangeEvent_ = sub5.buildPartial();
                    bits |= 0x10;
                    break;
                case 50:
                    pl.lorletix.messages.PoiNotifyEventMessageBuilder sub6 = pl.lorletix.messages.PoiNotifyEventMessage.newBuilder();
                    input.readMessage(sub6, registry);
                    poiNotifyEvent_ = sub6.buildPartial();
                    bits |= 0x20;
                    break;
                case 58:
                    SpeedLimitInfoMessageBuilder sub7 = SpeedLimitInfoMessage.newBuilder();
                    input.readMessage(sub7, registry);
                    speedLimitInfo_ = sub7.buildPartial();
                    bits |= 0x40;
                    break;
                case 66:
                    pl.lorletix.messages.UserActionEventProtoBuilder sub8 = pl.lorletix.messages.UserActionEventProto.newBuilder();
                    input.readMessage(sub8, registry);
                    userActionEvent_ = sub8.buildPartial();
                    bits |= 0x80;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ReportEventRequestProtoBuilder setCheckWorkTimeEvent(CheckWorkTimeProto value) {
        if (value == null) throw new NullPointerException();
        checkWorkTimeEvent_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public ReportEventRequestProtoBuilder setCheckWorkTimeEvent(CheckWorkTimeProtoBuilder builder) {
        return setCheckWorkTimeEvent(builder.build());
    }

    public ReportEventRequestProtoBuilder setEventType(int value) {
        eventType_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public ReportEventRequestProtoBuilder setFeatureClickEvent(FeatureClickEventProto value) {
        if (value == null) throw new NullPointerException();
        featureClickEvent_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public ReportEventRequestProtoBuilder setFeatureClickEvent(FeatureClickEventProtoBuilder builder) {
        return setFeatureClickEvent(builder.build());
    }

    public ReportEventRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public ReportEventRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public ReportEventRequestProtoBuilder setLanguageChangeEvent(pl.lorletix.messages.LanguageChangeMessage value) {
        if (value == null) throw new NullPointerException();
        languageChangeEvent_ = value;
        bits |= 0x10;
        onChanged();
        return this;
    }

    public ReportEventRequestProtoBuilder setLanguageChangeEvent(pl.lorletix.messages.LanguageChangeMessageBuilder builder) {
        return setLanguageChangeEvent(builder.build());
    }

    public ReportEventRequestProtoBuilder setPoiNotifyEvent(pl.lorletix.messages.PoiNotifyEventMessage value) {
        if (value == null) throw new NullPointerException();
        poiNotifyEvent_ = value;
        bits |= 0x20;
        onChanged();
        return this;
    }

    public ReportEventRequestProtoBuilder setPoiNotifyEvent(pl.lorletix.messages.PoiNotifyEventMessageBuilder builder) {
        return setPoiNotifyEvent(builder.build());
    }

    public ReportEventRequestProtoBuilder setSpeedLimitInfo(SpeedLimitInfoMessage value) {
        if (value == null) throw new NullPointerException();
        speedLimitInfo_ = value;
        bits |= 0x40;
        onChanged();
        return this;
    }

    public ReportEventRequestProtoBuilder setSpeedLimitInfo(SpeedLimitInfoMessageBuilder builder) {
        return setSpeedLimitInfo(builder.build());
    }

    public ReportEventRequestProtoBuilder setUserActionEvent(pl.lorletix.messages.UserActionEventProto value) {
        if (value == null) throw new NullPointerException();
        userActionEvent_ = value;
        bits |= 0x80;
        onChanged();
        return this;
    }

    public ReportEventRequestProtoBuilder setUserActionEvent(pl.lorletix.messages.UserActionEventProtoBuilder builder) {
        return setUserActionEvent(builder.build());
    }
}

/*
 * Mutable builder for ReportEventRequestProto. It holds the header, the event type and up to six
 * nested event payloads, each with a presence bit. Setters replace a field outright. Merging from
 * another report combines nested payloads recursively when both sides have them. Parsing wire
 * bytes replaces each nested payload with the last occurrence read. buildPartial copies the
 * current references and mask into a new report, and the builder can go on changing afterwards.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;
import pl.lorletix.messages.LanguageChangeMessage;
import pl.lorletix.messages.LanguageChangeMessageBuilder;
import pl.lorletix.messages.PoiNotifyEventMessage;
import pl.lorletix.messages.PoiNotifyEventMessageBuilder;
import pl.lorletix.messages.UserActionEventProto;
import pl.lorletix.messages.UserActionEventProtoBuilder;

public final class ReportEventRequestProtoBuilder extends GeneratedMessage.Builder<ReportEventRequestProtoBuilder> {
    /**
     * Uses the same layout as the report's mask, one bit per field number 1 to 8, from 0x1 up to
     * 0x80.
     */
    int bits;
    /**
     * The nested fields start at their types' default instances, so mergeFrom can call toBuilder
     * on them without a null check.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    CheckWorkTimeProto checkWorkTimeEvent_ = CheckWorkTimeProto.getDefaultInstance();
    int eventType_;
    FeatureClickEventProto featureClickEvent_ = FeatureClickEventProto.getDefaultInstance();
    LanguageChangeMessage languageChangeEvent_ = LanguageChangeMessage.getDefaultInstance();
    PoiNotifyEventMessage poiNotifyEvent_ = PoiNotifyEventMessage.getDefaultInstance();
    SpeedLimitInfoMessage speedLimitInfo_ = SpeedLimitInfoMessage.getDefaultInstance();
    UserActionEventProto userActionEvent_ = UserActionEventProto.getDefaultInstance();

    ReportEventRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ReportEventRequestProto getDefaultInstanceForType() { return ReportEventRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ReportEventRequestProto build() { return buildPartial(); }
    ReportEventRequestProto buildParsed() { return buildPartial(); }

    public ReportEventRequestProto buildPartial() {
        // There are no lists here, so the nested payloads are handed over as the same references
        // the builder holds.
        ReportEventRequestProto result = new ReportEventRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.checkWorkTimeEvent_ = checkWorkTimeEvent_;
        result.eventType_ = eventType_;
        result.featureClickEvent_ = featureClickEvent_;
        result.languageChangeEvent_ = languageChangeEvent_;
        result.poiNotifyEvent_ = poiNotifyEvent_;
        result.speedLimitInfo_ = speedLimitInfo_;
        result.userActionEvent_ = userActionEvent_;
        onBuilt();
        return result;
    }

    public ReportEventRequestProtoBuilder mergeFrom(ReportEventRequestProto other) {
        // When a nested field is present on both sides, the two are merged into a new payload,
        // with the fields set in other winning. When it is present only in other, other's payload
        // is taken as it is. The same rule holds for each nested field below.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) checkWorkTimeEvent_ = (bits & 0x2) != 0 ? checkWorkTimeEvent_.toBuilder().mergeFrom(other.checkWorkTimeEvent_).buildPartial() : other.checkWorkTimeEvent_;
        // The event type is a plain value, so one that is present in other overwrites this
        // builder's value.
        if ((other.bits & 0x4) != 0) eventType_ = other.eventType_;
        if ((other.bits & 0x8) != 0) featureClickEvent_ = (bits & 0x8) != 0 ? featureClickEvent_.toBuilder().mergeFrom(other.featureClickEvent_).buildPartial() : other.featureClickEvent_;
        if ((other.bits & 0x10) != 0) languageChangeEvent_ = (bits & 0x10) != 0 ? languageChangeEvent_.toBuilder().mergeFrom(other.languageChangeEvent_).buildPartial() : other.languageChangeEvent_;
        if ((other.bits & 0x20) != 0) poiNotifyEvent_ = (bits & 0x20) != 0 ? poiNotifyEvent_.toBuilder().mergeFrom(other.poiNotifyEvent_).buildPartial() : other.poiNotifyEvent_;
        if ((other.bits & 0x40) != 0) speedLimitInfo_ = (bits & 0x40) != 0 ? speedLimitInfo_.toBuilder().mergeFrom(other.speedLimitInfo_).buildPartial() : other.speedLimitInfo_;
        if ((other.bits & 0x80) != 0) userActionEvent_ = (bits & 0x80) != 0 ? userActionEvent_.toBuilder().mergeFrom(other.userActionEvent_).buildPartial() : other.userActionEvent_;
        // ORing keeps bits already set here, so presence is only ever added.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ReportEventRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so parsing more bytes into a used builder
        // keeps the earlier unknown fields.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // The tags are field number times eight plus wire type. 24 is field 3 as a varint; 10,
            // 18, 34, 42, 50, 58 and 66 are fields 1, 2 and 4 to 8, length-delimited.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Each nested case parses into a fresh builder and replaces the field. If the same
                // field number appears twice in the input, only the last one is kept rather than
                // being combined.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: CheckWorkTimeProtoBuilder sub2 = CheckWorkTimeProto.newBuilder(); input.readMessage(sub2, registry); checkWorkTimeEvent_ = sub2.buildPartial(); bits |= 0x2; break;
                case 24: eventType_ = input.readInt32(); bits |= 0x4; break;
                case 34: FeatureClickEventProtoBuilder sub4 = FeatureClickEventProto.newBuilder(); input.readMessage(sub4, registry); featureClickEvent_ = sub4.buildPartial(); bits |= 0x8; break;
                case 42: LanguageChangeMessageBuilder sub5 = LanguageChangeMessage.newBuilder(); input.readMessage(sub5, registry); languageChangeEvent_ = sub5.buildPartial(); bits |= 0x10; break;
                case 50: PoiNotifyEventMessageBuilder sub6 = PoiNotifyEventMessage.newBuilder(); input.readMessage(sub6, registry); poiNotifyEvent_ = sub6.buildPartial(); bits |= 0x20; break;
                case 58: SpeedLimitInfoMessageBuilder sub7 = SpeedLimitInfoMessage.newBuilder(); input.readMessage(sub7, registry); speedLimitInfo_ = sub7.buildPartial(); bits |= 0x40; break;
                case 66: UserActionEventProtoBuilder sub8 = UserActionEventProto.newBuilder(); input.readMessage(sub8, registry); userActionEvent_ = sub8.buildPartial(); bits |= 0x80; break;
                // Unknown fields are kept for writeTo, and an end-group tag makes
                // parseUnknownField return false, which ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ReportEventRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Refusing null here and in the other nested setters keeps every nested field usable by
        // writeTo and by mergeFrom's toBuilder call.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public ReportEventRequestProtoBuilder setCheckWorkTimeEvent(CheckWorkTimeProto value) {
        if (value == null) throw new NullPointerException();
        checkWorkTimeEvent_ = value; bits |= 0x2; onChanged(); return this;
    }

    /**
     * There is no range check: any int is stored and marked present.
     */
    public ReportEventRequestProtoBuilder setEventType(int value) { eventType_ = value; bits |= 0x4; onChanged(); return this; }

    public ReportEventRequestProtoBuilder setFeatureClickEvent(FeatureClickEventProto value) {
        if (value == null) throw new NullPointerException();
        featureClickEvent_ = value; bits |= 0x8; onChanged(); return this;
    }

    public ReportEventRequestProtoBuilder setLanguageChangeEvent(LanguageChangeMessage value) {
        if (value == null) throw new NullPointerException();
        languageChangeEvent_ = value; bits |= 0x10; onChanged(); return this;
    }

    public ReportEventRequestProtoBuilder setPoiNotifyEvent(PoiNotifyEventMessage value) {
        if (value == null) throw new NullPointerException();
        poiNotifyEvent_ = value; bits |= 0x20; onChanged(); return this;
    }

    /**
     * Refusing null keeps speedLimitInfo_ safe to serialize and to merge.
     */
    public ReportEventRequestProtoBuilder setSpeedLimitInfo(SpeedLimitInfoMessage value) {
        if (value == null) throw new NullPointerException();
        speedLimitInfo_ = value; bits |= 0x40; onChanged(); return this;
    }

    /**
     * Refusing null keeps userActionEvent_ safe to serialize and to merge.
     */
    public ReportEventRequestProtoBuilder setUserActionEvent(UserActionEventProto value) {
        if (value == null) throw new NullPointerException();
        userActionEvent_ = value; bits |= 0x80; onChanged(); return this;
    }
}

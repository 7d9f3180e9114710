/*
 * Immutable event report made of a header, an integer event type and six optional nested event
 * payloads of separate message types, encoded to and from protobuf wire format.
 * ReportEventRequestProtoBuilder fills the package-private fields and the presence mask. writeTo
 * emits every present field in field-number order and then the unknown fields. getSerializedSize
 * adds up the same fields and caches the total. Nothing in this code links eventType to which
 * payload is present, so any combination of payloads can be set together.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.LanguageChangeMessage;
import pl.lorletix.messages.PoiNotifyEventMessage;
import pl.lorletix.messages.UserActionEventProto;

public final class ReportEventRequestProto extends GeneratedMessage {
    private static final ReportEventRequestProto defaultInstance = new ReportEventRequestProto();
    /**
     * Presence mask for fields 1 to 8: 0x1 header, 0x2 checkWorkTimeEvent, 0x4 eventType, 0x8
     * featureClickEvent, 0x10 languageChangeEvent, 0x20 poiNotifyEvent, 0x40 speedLimitInfo, 0x80
     * userActionEvent.
     */
    int bits;
    /**
     * Each nested field starts at its type's default instance, so the getters never return null.
     * They cannot tell an unset payload from a set one equal to the default; only the mask records
     * that.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    CheckWorkTimeProto checkWorkTimeEvent_ = CheckWorkTimeProto.getDefaultInstance();
    int eventType_;
    FeatureClickEventProto featureClickEvent_ = FeatureClickEventProto.getDefaultInstance();
    LanguageChangeMessage languageChangeEvent_ = LanguageChangeMessage.getDefaultInstance();
    PoiNotifyEventMessage poiNotifyEvent_ = PoiNotifyEventMessage.getDefaultInstance();
    SpeedLimitInfoMessage speedLimitInfo_ = SpeedLimitInfoMessage.getDefaultInstance();
    UserActionEventProto userActionEvent_ = UserActionEventProto.getDefaultInstance();
    /**
     * Cached wire size, where -1 means not yet computed.
     */
    private int size = -1;

    private ReportEventRequestProto() {
    }

    ReportEventRequestProto(ReportEventRequestProtoBuilder builder) { super(builder); }
    public static ReportEventRequestProto getDefaultInstance() { return defaultInstance; }
    public ReportEventRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public CheckWorkTimeProto getCheckWorkTimeEvent() { return checkWorkTimeEvent_; }
    public int getEventType() { return eventType_; }
    public FeatureClickEventProto getFeatureClickEvent() { return featureClickEvent_; }
    public LanguageChangeMessage getLanguageChangeEvent() { return languageChangeEvent_; }
    public PoiNotifyEventMessage getPoiNotifyEvent() { return poiNotifyEvent_; }
    public SpeedLimitInfoMessage getSpeedLimitInfo() { return speedLimitInfo_; }
    public UserActionEventProto getUserActionEvent() { return userActionEvent_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // Nested payloads are written as length-delimited records: a tag, then the payload's byte
        // length, then its own encoding.
        if ((bits & 0x2) != 0) output.writeMessage(2, checkWorkTimeEvent_);
        if ((bits & 0x4) != 0) output.writeInt32(3, eventType_);
        if ((bits & 0x8) != 0) output.writeMessage(4, featureClickEvent_);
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
        // Worked example: a header whose own size is 5 adds 7 bytes, made of one tag byte, one
        // length byte and the 5 payload bytes.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, checkWorkTimeEvent_);
        // A negative eventType adds 11 bytes, because int32 is sign-extended to ten varint bytes.
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, eventType_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeMessageSize(4, featureClickEvent_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeMessageSize(5, languageChangeEvent_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeMessageSize(6, poiNotifyEvent_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeMessageSize(7, speedLimitInfo_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeMessageSize(8, userActionEvent_);
        // The total is stored, so later calls skip the walk. For that to be correct, the fields
        // must not change after the first call.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ReportEventRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ReportEventRequestProtoBuilder newBuilder() { return new ReportEventRequestProtoBuilder(); }
    public ReportEventRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public ReportEventRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ReportEventRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

/*
 * Immutable protobuf message with ten optional scalar and string fields for an activation request.
 * It is built by PortalActivationRequestProtoBuilder or taken as the shared default, which has no
 * fields present. Each field has one presence bit, from 0x1 for field 1 up to 0x200 for field 10,
 * and that bit decides what writeTo and getSerializedSize include. Both walk the fields in number
 * order and then the unknown fields, and the size is cached after the first call. Getters return
 * 0, false or the empty string for absent fields, so they cannot report presence.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class PortalActivationRequestProto extends GeneratedMessage {
    private static final PortalActivationRequestProto defaultInstance = new PortalActivationRequestProto();
    /**
     * Bit 1 << (n - 1) marks field n as present. For example, 0x100 is field 9, signIn.
     */
    int bits;
    int appVersionId_;
    String deviceId_ = "";
    String languageCode_ = "";
    String login_ = "";
    boolean newsletter_;
    String nickname_ = "";
    String password_ = "";
    boolean receiveCommercialInfo_;
    boolean signIn_;
    String userAgent_ = "";
    /**
     * Cached wire size, which stays -1 until getSerializedSize first runs.
     */
    private int size = -1;

    private PortalActivationRequestProto() {
    }

    PortalActivationRequestProto(PortalActivationRequestProtoBuilder builder) { super(builder); }
    public static PortalActivationRequestProto getDefaultInstance() { return defaultInstance; }
    public PortalActivationRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getAppVersionId() { return appVersionId_; }
    public String getDeviceId() { return deviceId_; }
    public String getLanguageCode() { return languageCode_; }
    public String getLogin() { return login_; }
    public boolean getNewsletter() { return newsletter_; }
    public String getNickname() { return nickname_; }
    public String getPassword() { return password_; }
    public boolean getReceiveCommercialInfo() { return receiveCommercialInfo_; }
    public boolean getSignIn() { return signIn_; }
    public String getUserAgent() { return userAgent_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, appVersionId_);
        if ((bits & 0x2) != 0) output.writeString(2, deviceId_);
        if ((bits & 0x4) != 0) output.writeString(3, languageCode_);
        if ((bits & 0x8) != 0) output.writeString(4, login_);
        // A boolean explicitly set to false still has its bit, so it is written as tag 40 followed
        // by a zero byte.
        if ((bits & 0x10) != 0) output.writeBool(5, newsletter_);
        if ((bits & 0x20) != 0) output.writeString(6, nickname_);
        if ((bits & 0x40) != 0) output.writeString(7, password_);
        if ((bits & 0x80) != 0) output.writeBool(8, receiveCommercialInfo_);
        if ((bits & 0x100) != 0) output.writeBool(9, signIn_);
        if ((bits & 0x200) != 0) output.writeString(10, userAgent_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, appVersionId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, deviceId_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, languageCode_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, login_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, newsletter_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, nickname_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeStringSize(7, password_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeBoolSize(8, receiveCommercialInfo_);
        // Each present boolean costs exactly two bytes: one tag byte and one value byte.
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeBoolSize(9, signIn_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeStringSize(10, userAgent_);
        // Example: with only appVersionId 5 and signIn true set, the size is 2 + 2 = 4 bytes
        // before unknown fields.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PortalActivationRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PortalActivationRequestProtoBuilder newBuilder() { return new PortalActivationRequestProtoBuilder(); }
    public PortalActivationRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public PortalActivationRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PortalActivationRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

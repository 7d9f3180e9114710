/*
 * Immutable wire message for a registration request carrying a CukHeaderProto header, an email, a
 * facebookId string and two boolean flags, newsletter and receiveCommercialInfo, as fields 1 to 5.
 * Presence bits in bits (0x1 through 0x10) decide which fields writeTo and getSerializedSize emit,
 * after which preserved unknown fields follow. Only the email exposes its presence through
 * hasEmail; the other getters return the stored value or its default.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class UnregisteredRegisterFacebookRequestProto extends GeneratedMessage {
    private static final UnregisteredRegisterFacebookRequestProto defaultInstance = new UnregisteredRegisterFacebookRequestProto();
    /**
     * Presence mask: 0x1 header, 0x2 email, 0x4 facebookId, 0x8 newsletter, 0x10
     * receiveCommercialInfo, matching field numbers 1 to 5.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String email_ = "";
    String facebookId_ = "";
    boolean newsletter_;
    boolean receiveCommercialInfo_;
    private int size = -1;

    private UnregisteredRegisterFacebookRequestProto() {
    }

    UnregisteredRegisterFacebookRequestProto(UnregisteredRegisterFacebookRequestProtoBuilder builder) { super(builder); }
    public static UnregisteredRegisterFacebookRequestProto getDefaultInstance() { return defaultInstance; }
    public UnregisteredRegisterFacebookRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    /**
     * Lets callers tell an absent email from one explicitly set to the empty string, which
     * getEmail alone cannot.
     */
    public boolean hasEmail() { return (bits & 0x2) != 0; }
    public String getEmail() { return email_; }
    public String getFacebookId() { return facebookId_; }
    public boolean getNewsletter() { return newsletter_; }
    public boolean getReceiveCommercialInfo() { return receiveCommercialInfo_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, email_);
        if ((bits & 0x4) != 0) output.writeString(3, facebookId_);
        // Booleans are encoded only when their bit is set, so a false set explicitly is still
        // written while an unset flag is omitted.
        if ((bits & 0x8) != 0) output.writeBool(4, newsletter_);
        if ((bits & 0x10) != 0) output.writeBool(5, receiveCommercialInfo_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, email_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, facebookId_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeBoolSize(4, newsletter_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, receiveCommercialInfo_);
        // Example: header absent, email and facebookId of 10 ASCII characters each, both flags set
        // gives 12 + 12 + 2 + 2 = 28 bytes before unknown fields.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UnregisteredRegisterFacebookRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UnregisteredRegisterFacebookRequestProtoBuilder newBuilder() { return new UnregisteredRegisterFacebookRequestProtoBuilder(); }
    public UnregisteredRegisterFacebookRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public UnregisteredRegisterFacebookRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UnregisteredRegisterFacebookRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

/*
 * Immutable wire message for a registration request carrying a CukHeaderProto header, an email, a
 * newsletter flag, a password string and a receiveCommercialInfo flag as fields 1 to 5. Presence
 * bits in bits (0x1 through 0x10) decide which fields writeTo and getSerializedSize emit, in
 * field-number order, followed by preserved unknown fields. The field order differs from
 * UnregisteredRegisterFacebookRequestProto: field 3 here is a boolean and field 4 a string.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class UnregisteredRegisterRequestProto extends GeneratedMessage {
    private static final UnregisteredRegisterRequestProto defaultInstance = new UnregisteredRegisterRequestProto();
    /**
     * Presence mask: 0x1 header, 0x2 email, 0x4 newsletter, 0x8 password, 0x10
     * receiveCommercialInfo.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String email_ = "";
    boolean newsletter_;
    String password_ = "";
    boolean receiveCommercialInfo_;
    /**
     * Cached encoded length; -1 until first computed, then reused by every later call.
     */
    private int size = -1;

    private UnregisteredRegisterRequestProto() {
    }

    UnregisteredRegisterRequestProto(UnregisteredRegisterRequestProtoBuilder builder) { super(builder); }
    public static UnregisteredRegisterRequestProto getDefaultInstance() { return defaultInstance; }
    public UnregisteredRegisterRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    /**
     * Only the email has a presence query; the other fields read back their defaults when unset.
     */
    public boolean hasEmail() { return (bits & 0x2) != 0; }
    public String getEmail() { return email_; }
    public boolean getNewsletter() { return newsletter_; }
    public String getPassword() { return password_; }
    public boolean getReceiveCommercialInfo() { return receiveCommercialInfo_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, email_);
        if ((bits & 0x4) != 0) output.writeBool(3, newsletter_);
        // Written as a length-delimited field 4, tag 34 (4 << 3 | 2).
        if ((bits & 0x8) != 0) output.writeString(4, password_);
        if ((bits & 0x10) != 0) output.writeBool(5, receiveCommercialInfo_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, email_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, newsletter_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, password_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, receiveCommercialInfo_);
        // Example: only email (8 ASCII characters) and newsletter set gives 1 + 1 + 8 = 10 plus 2,
        // so 12 bytes before unknown fields.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UnregisteredRegisterRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UnregisteredRegisterRequestProtoBuilder newBuilder() { return new UnregisteredRegisterRequestProtoBuilder(); }
    public UnregisteredRegisterRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public UnregisteredRegisterRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UnregisteredRegisterRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

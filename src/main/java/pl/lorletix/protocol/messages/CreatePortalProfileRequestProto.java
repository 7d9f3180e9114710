/*
 * Immutable protobuf request carrying a CukHeaderProto header and three optional strings, email,
 * nick and phone, as fields 1 to 4. Only email exposes a presence check, through hasEmail; the
 * other getters cannot tell an unset field from an empty string. Values come from
 * CreatePortalProfileRequestProtoBuilder or parseFrom, and writeTo emits only the fields whose bit
 * is set, in field-number order.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class CreatePortalProfileRequestProto extends GeneratedMessage {
    private static final CreatePortalProfileRequestProto defaultInstance = new CreatePortalProfileRequestProto();
    /**
     * Bits: 0x1 header, 0x2 email, 0x4 nick, 0x8 phone.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String email_ = "";
    String nick_ = "";
    String phone_ = "";
    /**
     * Memoised serialised length, where -1 means not yet computed.
     */
    private int size = -1;

    private CreatePortalProfileRequestProto() {
    }

    CreatePortalProfileRequestProto(CreatePortalProfileRequestProtoBuilder builder) { super(builder); }
    public static CreatePortalProfileRequestProto getDefaultInstance() { return defaultInstance; }
    public CreatePortalProfileRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    /**
     * True after setEmail or after an email was parsed, even when the value is an empty string.
     */
    public boolean hasEmail() { return (bits & 0x2) != 0; }
    public String getEmail() { return email_; }
    public String getNick() { return nick_; }
    public String getPhone() { return phone_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // A string field is written as tag, varint length and UTF-8 bytes, so an empty email that
        // is present still costs two bytes.
        if ((bits & 0x2) != 0) output.writeString(2, email_);
        if ((bits & 0x4) != 0) output.writeString(3, nick_);
        if ((bits & 0x8) != 0) output.writeString(4, phone_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, email_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, nick_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, phone_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Decodes through a new builder; bad input raises InvalidProtocolBufferException.
     */
    public static CreatePortalProfileRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CreatePortalProfileRequestProtoBuilder newBuilder() { return new CreatePortalProfileRequestProtoBuilder(); }
    public CreatePortalProfileRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The builder starts as a copy of this message's set fields and unknown fields.
     */
    public CreatePortalProfileRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CreatePortalProfileRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

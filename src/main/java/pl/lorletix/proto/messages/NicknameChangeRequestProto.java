/*
 * Holds an immutable nickname change request, made of an optional header and an optional nickname,
 * and writes it as protobuf wire bytes. NicknameChangeRequestBuilder sets the fields and presence
 * mask bits, and parseFrom decodes through that builder. writeTo and getSerializedSize handle only
 * fields whose bit is set, then append any unknown fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class NicknameChangeRequestProto extends GeneratedMessage {
    private static final NicknameChangeRequestProto defaultInstance = new NicknameChangeRequestProto();
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String nickname_ = "";
    /**
     * Cached serialized size, with -1 meaning not yet counted; nothing resets it after the first
     * call.
     */
    private int size = -1;

    private NicknameChangeRequestProto() {
    }

    NicknameChangeRequestProto(NicknameChangeRequestBuilder builder) { super(builder); }
    public static NicknameChangeRequestProto getDefaultInstance() { return defaultInstance; }
    public NicknameChangeRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public String getNickname() { return nickname_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, nickname_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Example: with the header unset and a five-character ASCII nickname, field 2 costs one
        // tag byte, one length byte and five data bytes, 7 in all, plus any unknown fields.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, nickname_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static NicknameChangeRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static NicknameChangeRequestBuilder newBuilder() { return new NicknameChangeRequestBuilder(); }
    public NicknameChangeRequestBuilder newBuilderForType() { return newBuilder(); }
    /**
     * A new builder starts with no bits set, so merging copies each set field and adopts the
     * header by reference.
     */
    public NicknameChangeRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected NicknameChangeRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

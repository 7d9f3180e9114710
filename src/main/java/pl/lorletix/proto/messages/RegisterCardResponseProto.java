/*
 * Immutable response made of a reason string and a status flag, encoded to and from protobuf wire
 * format. RegisterCardResponseProtoBuilder fills the fields and the presence mask. writeTo and
 * getSerializedSize cover only the fields that are marked present, plus the unknown fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class RegisterCardResponseProto extends GeneratedMessage {
    private static final RegisterCardResponseProto defaultInstance = new RegisterCardResponseProto();
    /**
     * Presence mask: 0x1 reason, 0x2 status.
     */
    int bits;
    String reason_ = "";
    boolean status_;
    /**
     * Cached wire size, where -1 means it has not been computed yet.
     */
    private int size = -1;

    private RegisterCardResponseProto() {
    }

    RegisterCardResponseProto(RegisterCardResponseProtoBuilder builder) { super(builder); }
    public static RegisterCardResponseProto getDefaultInstance() { return defaultInstance; }
    public RegisterCardResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getReason() { return reason_; }
    public boolean getStatus() { return status_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, reason_);
        if ((bits & 0x2) != 0) output.writeBool(2, status_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Worked example: a reason of "no" adds 4 bytes and a set status adds 2, giving 6 before
        // the unknown fields are counted.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, reason_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeBoolSize(2, status_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static RegisterCardResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static RegisterCardResponseProtoBuilder newBuilder() { return new RegisterCardResponseProtoBuilder(); }
    public RegisterCardResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public RegisterCardResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected RegisterCardResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

/*
 * An immutable protobuf message that reports the outcome of an activation: an int64 id, four
 * strings, and a success flag. Its `bits` mask decides which of the six fields writeTo emits and
 * getSerializedSize counts. Values are copied in by ActivationResponseProtoBuilder.buildPartial,
 * since the fields are package-private. The byte count is computed once and cached, which relies
 * on the message never changing after it is built.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ActivationResponseProto extends GeneratedMessage {
    private static final ActivationResponseProto defaultInstance = new ActivationResponseProto();
    /**
     * Presence mask: 0x1 is activationId (field 1) up to 0x20 for success (field 6). Getters
     * return the stored value whether or not its bit is set.
     */
    int bits;
    long activationId_;
    String login_ = "";
    String nick_ = "";
    String password_ = "";
    String reason_ = "";
    boolean success_;
    private int size = -1;

    private ActivationResponseProto() {
    }

    ActivationResponseProto(ActivationResponseProtoBuilder builder) { super(builder); }
    public static ActivationResponseProto getDefaultInstance() { return defaultInstance; }
    public ActivationResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getActivationId() { return activationId_; }
    public String getLogin() { return login_; }
    public String getNick() { return nick_; }
    public String getPassword() { return password_; }
    public String getReason() { return reason_; }
    public boolean getSuccess() { return success_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // int64 is written as a plain varint, so a negative id always takes the full ten-byte
        // encoding.
        if ((bits & 0x1) != 0) output.writeInt64(1, activationId_);
        if ((bits & 0x2) != 0) output.writeString(2, login_);
        if ((bits & 0x4) != 0) output.writeString(3, nick_);
        if ((bits & 0x8) != 0) output.writeString(4, password_);
        if ((bits & 0x10) != 0) output.writeString(5, reason_);
        if ((bits & 0x20) != 0) output.writeBool(6, success_);
        // Unknown fields come last, after every known field.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Example: an activationId of -1 counts 1 tag byte plus 10 varint bytes, so 11 bytes. An
        // id of 5 counts only 2 bytes.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, activationId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, login_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, nick_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, password_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, reason_);
        // A bool always takes 1 tag byte plus 1 value byte, so 2 bytes whether it is true or
        // false.
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeBoolSize(6, success_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ActivationResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parsing always goes through a new builder, so the result never shares state with earlier
        // parses.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ActivationResponseProtoBuilder newBuilder() { return new ActivationResponseProtoBuilder(); }
    public ActivationResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public ActivationResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ActivationResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

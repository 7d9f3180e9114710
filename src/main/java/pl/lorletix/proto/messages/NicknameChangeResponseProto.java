/*
 * Holds an immutable reply to a nickname change, with an optional message text, the nickname and a
 * success flag, and serializes them as protobuf fields 1 to 3. NicknameChangeResponseProtoBuilder
 * fills the fields and presence mask, and parseFrom decodes through it. writeTo and
 * getSerializedSize skip any field whose bit is clear and append unknown fields kept from parsing.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class NicknameChangeResponseProto extends GeneratedMessage {
    private static final NicknameChangeResponseProto defaultInstance = new NicknameChangeResponseProto();
    /**
     * Presence mask: 0x1 is message_, 0x2 is nickname_ and 0x4 is success_. getSuccess returns
     * false both for an unset flag and for a false one, and only bits tells the two apart.
     */
    int bits;
    String message_ = "";
    String nickname_ = "";
    boolean success_;
    /**
     * Cached serialized size, with -1 meaning not yet counted.
     */
    private int size = -1;

    private NicknameChangeResponseProto() {
    }

    NicknameChangeResponseProto(NicknameChangeResponseProtoBuilder builder) { super(builder); }
    public static NicknameChangeResponseProto getDefaultInstance() { return defaultInstance; }
    public NicknameChangeResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getMessage() { return message_; }
    public String getNickname() { return nickname_; }
    public boolean getSuccess() { return success_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, message_);
        if ((bits & 0x2) != 0) output.writeString(2, nickname_);
        if ((bits & 0x4) != 0) output.writeBool(3, success_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, message_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, nickname_);
        // A set bool costs 2 bytes here, one tag byte and one value byte, even when it is false.
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, success_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static NicknameChangeResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static NicknameChangeResponseProtoBuilder newBuilder() { return new NicknameChangeResponseProtoBuilder(); }
    public NicknameChangeResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public NicknameChangeResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected NicknameChangeResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

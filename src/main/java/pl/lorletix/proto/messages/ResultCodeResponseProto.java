/*
 * Immutable message with one optional int32 resultCode as field 1, present when bit 0x1 of bits is
 * set. Its builder fills both. Serialization writes the field only if the bit is set, then appends
 * unknown fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ResultCodeResponseProto extends GeneratedMessage {
    /**
     * Built by the private constructor, so bits is 0, getResultCode returns 0 and nothing is
     * encoded.
     */
    private static final ResultCodeResponseProto defaultInstance = new ResultCodeResponseProto();
    int bits;
    int resultCode_;
    /**
     * -1 marks the size as not computed.
     */
    private int size = -1;

    private ResultCodeResponseProto() {
    }

    ResultCodeResponseProto(ResultCodeResponseProtoBuilder builder) { super(builder); }
    public static ResultCodeResponseProto getDefaultInstance() { return defaultInstance; }
    public ResultCodeResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getResultCode() { return resultCode_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An explicit 0 is still written because presence is decided by the bit, not the value.
        if ((bits & 0x1) != 0) output.writeInt32(1, resultCode_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, resultCode_);
        // A resultCode of 1 gives tag plus varint, 2 bytes; -1 gives 11 because negative int32
        // values use ten varint bytes.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ResultCodeResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ResultCodeResponseProtoBuilder newBuilder() { return new ResultCodeResponseProtoBuilder(); }
    public ResultCodeResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public ResultCodeResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ResultCodeResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

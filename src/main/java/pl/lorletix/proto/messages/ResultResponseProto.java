/*
 * Immutable message with a single optional boolean result as field 1, present when bit 0x1 of bits
 * is set. Its builder sets the value and the bit. When present, the field always encodes as a tag
 * byte plus one value byte.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ResultResponseProto extends GeneratedMessage {
    /**
     * With bits 0 it reports false and writes no bytes.
     */
    private static final ResultResponseProto defaultInstance = new ResultResponseProto();
    int bits;
    boolean result_;
    /**
     * -1 until getSerializedSize computes and stores it.
     */
    private int size = -1;

    private ResultResponseProto() {
    }

    ResultResponseProto(ResultResponseProtoBuilder builder) { super(builder); }
    public static ResultResponseProto getDefaultInstance() { return defaultInstance; }
    public ResultResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean getResult() { return result_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A result of false is still written when its bit is set, so an explicit false stays
        // distinct from an absent field.
        if ((bits & 0x1) != 0) output.writeBool(1, result_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeBoolSize(1, result_);
        // A present bool costs 2 bytes, tag plus value, so with no unknown fields the size is 2 or
        // 0.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ResultResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Bad input raises InvalidProtocolBufferException rather than yielding a message.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ResultResponseProtoBuilder newBuilder() { return new ResultResponseProtoBuilder(); }
    public ResultResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public ResultResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ResultResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

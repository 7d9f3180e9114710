/*
 * Immutable message carrying one optional int32 result at field 1, with presence tracked by bit
 * 0x1. The builder sets the value and the bit. The encoding methods skip the field when the bit is
 * clear.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ResultProto extends GeneratedMessage {
    /**
     * Has no bits set, so getResult returns 0 and it encodes as empty.
     */
    private static final ResultProto defaultInstance = new ResultProto();
    int bits;
    int result_;
    /**
     * Stays -1 until the first size computation.
     */
    private int size = -1;

    private ResultProto() {
    }

    ResultProto(ResultProtoBuilder builder) { super(builder); }
    public static ResultProto getDefaultInstance() { return defaultInstance; }
    public ResultProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getResult() { return result_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Unknown fields follow the known one, so data not understood here still round-trips.
        if ((bits & 0x1) != 0) output.writeInt32(1, result_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, result_);
        // result 150 set gives a one-byte tag plus a two-byte varint, so 3.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ResultProtoBuilder newBuilder() { return new ResultProtoBuilder(); }
    public ResultProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a builder preloaded with this message's present field and unknown fields.
     */
    public ResultProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ResultProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

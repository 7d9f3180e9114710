/*
 * Immutable message carrying one optional string, text_, as field 1. It is built by
 * SingleStringResponseProtoBuilder, and bit 0x1 of bits decides whether writeTo and
 * getSerializedSize include the string.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class SingleStringResponseProto extends GeneratedMessage {
    private static final SingleStringResponseProto defaultInstance = new SingleStringResponseProto();
    int bits;
    String text_ = "";
    private int size = -1;

    private SingleStringResponseProto() {
    }

    SingleStringResponseProto(SingleStringResponseProtoBuilder builder) { super(builder); }
    public static SingleStringResponseProto getDefaultInstance() { return defaultInstance; }
    public SingleStringResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Returns the initial value when text was never set; only the package-private bits tells an
     * unset field from one set to that same value.
     */
    public String getText() { return text_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, text_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The first call computes and stores the size, and later calls return it directly.
        // Example: with text "ab", the record is 1 tag byte + 1 length byte + 2 data bytes = 4.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, text_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static SingleStringResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; input without field 1 leaves bit
        // 0x1 clear.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SingleStringResponseProtoBuilder newBuilder() { return new SingleStringResponseProtoBuilder(); }
    public SingleStringResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public SingleStringResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SingleStringResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

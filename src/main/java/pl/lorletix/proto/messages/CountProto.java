/*
 * Holds an immutable protobuf message with a header and a count, created by CountBuilder.
 * Serialization writes the header as field 1 and the count as field 2, each only when its presence
 * bit is set, then the unknown fields, and it caches the computed size.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class CountProto extends GeneratedMessage {
    private static final CountProto defaultInstance = new CountProto();
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int count_;
    /**
     * -1 until getSerializedSize first runs; after that it holds the result.
     */
    private int size = -1;

    private CountProto() {
    }

    CountProto(CountBuilder builder) { super(builder); }
    public static CountProto getDefaultInstance() { return defaultInstance; }
    public CountProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Returns the default header instance when none was set, never null.
     */
    public CukHeaderProto getHeader() { return header_; }
    public int getCount() { return count_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt32(2, count_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Example: a header whose own encoding is 4 bytes costs 1 tag byte, 1 length byte and 4
        // data bytes, 6 in all.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, count_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CountProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CountBuilder newBuilder() { return new CountBuilder(); }
    public CountBuilder newBuilderForType() { return newBuilder(); }
    public CountBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CountBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

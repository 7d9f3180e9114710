/*
 * Holds a header and a timestamp and writes back only the fields whose presence bit is set,
 * followed by any unknown fields kept from parsing. Instances come from TimestampBuilder, which
 * copies its fields in, and parseFrom and toBuilder both route through that builder.
 * getSerializedSize caches its total in size, so later calls reuse the same value.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TimestampProto extends GeneratedMessage {
    private static final TimestampProto defaultInstance = new TimestampProto();
    int bits;
    ObdHeaderProto header_ = ObdHeaderProto.getDefaultInstance();
    long timestamp_;
    /**
     * -1 means not yet computed; any other value is the cached byte count.
     */
    private int size = -1;

    private TimestampProto() {
    }

    TimestampProto(TimestampBuilder builder) { super(builder); }
    public static TimestampProto getDefaultInstance() { return defaultInstance; }
    public TimestampProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ObdHeaderProto getHeader() { return header_; }
    /**
     * Returns the stored value whether or not bit 0x2 is set, so an unset timestamp reads as 0.
     */
    public long getTimestamp() { return timestamp_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt64(2, timestamp_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // An int64 is a varint, so this term is one tag byte plus 1 to 10 bytes. Negative values
        // always take the full 10.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, timestamp_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TimestampProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TimestampBuilder newBuilder() { return new TimestampBuilder(); }
    public TimestampBuilder newBuilderForType() { return newBuilder(); }
    public TimestampBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TimestampBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

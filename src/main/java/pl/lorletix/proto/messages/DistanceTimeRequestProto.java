/*
 * Holds an immutable protocol-buffer message with an optional nested ServiceHeaderProto as field 1
 * and two int64 values as fields 2 and 3. Only fields whose presence bit is set are written.
 * Parsing and copying both go through DistanceTimeRequestBuilder: parseFrom and toBuilder merge
 * into a fresh builder and build the result, and the package-private constructor hands that
 * builder to the base class. The serialized size is computed once and then cached.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DistanceTimeRequestProto extends GeneratedMessage {
    private static final DistanceTimeRequestProto defaultInstance = new DistanceTimeRequestProto();
    /**
     * Presence mask: 0x1 for header_, 0x2 for endValue_ and 0x4 for startValue_. A field whose bit
     * is clear is skipped on output even if its value is non-zero, and a field whose bit is set is
     * written even when it is zero.
     */
    int bits;
    ServiceHeaderProto header_ = ServiceHeaderProto.getDefaultInstance();
    long endValue_;
    long startValue_;
    /**
     * Cached byte count from getSerializedSize; -1 means it has not been computed yet.
     */
    private int size = -1;

    private DistanceTimeRequestProto() {
    }

    DistanceTimeRequestProto(DistanceTimeRequestBuilder builder) { super(builder); }
    public static DistanceTimeRequestProto getDefaultInstance() { return defaultInstance; }
    public DistanceTimeRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ServiceHeaderProto getHeader() { return header_; }
    public long getEndValue() { return endValue_; }
    public long getStartValue() { return startValue_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // The end value goes out as field 2 and the start value as field 3, so on the wire end
        // comes before start.
        if ((bits & 0x2) != 0) output.writeInt64(2, endValue_);
        if ((bits & 0x4) != 0) output.writeInt64(3, startValue_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, endValue_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, startValue_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DistanceTimeRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DistanceTimeRequestBuilder newBuilder() { return new DistanceTimeRequestBuilder(); }
    public DistanceTimeRequestBuilder newBuilderForType() { return newBuilder(); }
    public DistanceTimeRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DistanceTimeRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

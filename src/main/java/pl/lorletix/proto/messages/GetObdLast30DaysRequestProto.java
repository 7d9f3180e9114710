/*
 * Immutable request message that carries one optional ObdHeaderProto as field 1. Instances come
 * from GetObdLast30DaysRequestProtoBuilder, whose buildPartial fills header_ and bits after the
 * constructor runs. They also come from parseFrom, which runs the raw bytes through a fresh
 * builder. writeTo and getSerializedSize both check bit 0x1, so the header is emitted only when it
 * was set or parsed.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GetObdLast30DaysRequestProto extends GeneratedMessage {
    private static final GetObdLast30DaysRequestProto defaultInstance = new GetObdLast30DaysRequestProto();
    int bits;
    ObdHeaderProto header_ = ObdHeaderProto.getDefaultInstance();
    /**
     * Holds the encoded length once it has been computed, with -1 meaning not yet. Caching it
     * holds because the fields no longer change after buildPartial returns.
     */
    private int size = -1;

    private GetObdLast30DaysRequestProto() {
    }

    GetObdLast30DaysRequestProto(GetObdLast30DaysRequestProtoBuilder builder) { super(builder); }
    public static GetObdLast30DaysRequestProto getDefaultInstance() { return defaultInstance; }
    public GetObdLast30DaysRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ObdHeaderProto getHeader() { return header_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // Unknown fields kept from parsing are written after the known ones, so data this class
        // does not recognise survives a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GetObdLast30DaysRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // The base builder's mergeFrom(byte[]) ends up in the builder's tag loop. buildParsed then
        // returns the message without a required-field check.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GetObdLast30DaysRequestProtoBuilder newBuilder() { return new GetObdLast30DaysRequestProtoBuilder(); }
    public GetObdLast30DaysRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder starts empty and merges this message, so it begins with this message's
     * header and bits.
     */
    public GetObdLast30DaysRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GetObdLast30DaysRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

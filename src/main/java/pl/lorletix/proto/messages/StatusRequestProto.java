/*
 * Carries a header message and an int32 status and writes them in protobuf wire format, emitting
 * only fields whose bit is set in bits (0x1 header, 0x2 status). Instances come from
 * StatusRequestBuilder.buildPartial or the shared default, and parseFrom and toBuilder both route
 * through that builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class StatusRequestProto extends GeneratedMessage {
    private static final StatusRequestProto defaultInstance = new StatusRequestProto();
    int bits;
    /**
     * Defaults to the header's default instance, so getHeader never returns null even when bit 0x1
     * is clear.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int status_;
    private int size = -1;

    private StatusRequestProto() {
    }

    StatusRequestProto(StatusRequestBuilder builder) { super(builder); }
    public static StatusRequestProto getDefaultInstance() { return defaultInstance; }
    public StatusRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public int getStatus() { return status_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt32(2, status_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // The header counts as a length-delimited field: one tag byte, its length varint and its
        // own serialized size. A status of 1 adds 2 bytes; a status of -1 adds 11.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, status_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static StatusRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static StatusRequestBuilder newBuilder() { return new StatusRequestBuilder(); }
    public StatusRequestBuilder newBuilderForType() { return newBuilder(); }
    /**
     * A fresh builder has no bits set, so the merge takes this message's header by reference
     * instead of merging it.
     */
    public StatusRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected StatusRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

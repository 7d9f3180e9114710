/*
 * Message carrying a header, a data string and an operation type, filled by BackupRequestBuilder
 * and turned into bytes by writeTo. Presence bits copied from the builder decide which fields are
 * written and counted, in ascending field order. Unknown fields kept from parsing are appended at
 * the end. parseFrom runs the builder's parse loop on a byte array, and toBuilder goes the other
 * way by merging this message into a fresh builder.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class BackupRequestProto extends GeneratedMessage {
    /**
     * Shared instance with no presence bits set, so writeTo emits none of its three fields.
     */
    private static final BackupRequestProto defaultInstance = new BackupRequestProto();
    int bits;
    BackupHeaderProto header_ = BackupHeaderProto.getDefaultInstance();
    String data_ = "";
    int operationType_;
    /**
     * Memoised byte count; -1 means not yet computed.
     */
    private int size = -1;

    private BackupRequestProto() {
    }

    BackupRequestProto(BackupRequestBuilder builder) { super(builder); }
    public static BackupRequestProto getDefaultInstance() { return defaultInstance; }
    public BackupRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * There is no hasHeader; an unset header reads as BackupHeaderProto's default instance.
     */
    public BackupHeaderProto getHeader() { return header_; }
    public boolean hasData() { return (bits & 0x2) != 0; }
    public String getData() { return data_; }
    public int getOperationType() { return operationType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, data_);
        if ((bits & 0x4) != 0) output.writeInt32(3, operationType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The cached count stays correct only while bits and fields are left unchanged after the
        // first call.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, data_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, operationType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static BackupRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BackupRequestBuilder newBuilder() { return new BackupRequestBuilder(); }
    public BackupRequestBuilder newBuilderForType() { return newBuilder(); }
    public BackupRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected BackupRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

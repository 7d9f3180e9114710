/*
 * Message with two optional fields, a data string at field 1 and an operation type at field 2,
 * built by BackupResponseProtoBuilder and serialised by writeTo. Bit 0x1 of the presence mask
 * marks the data and 0x2 marks the operation type. Unset fields are neither written nor counted in
 * getSerializedSize, whose result is cached in size. parseFrom decodes a byte array through the
 * builder's parse loop.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class BackupResponseProto extends GeneratedMessage {
    private static final BackupResponseProto defaultInstance = new BackupResponseProto();
    int bits;
    String data_ = "";
    int operationType_;
    private int size = -1;

    private BackupResponseProto() {
    }

    BackupResponseProto(BackupResponseProtoBuilder builder) { super(builder); }
    public static BackupResponseProto getDefaultInstance() { return defaultInstance; }
    public BackupResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Only the data has a presence test; an unset operation type simply reads as 0.
     */
    public boolean hasData() { return (bits & 0x1) != 0; }
    public String getData() { return data_; }
    public int getOperationType() { return operationType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, data_);
        if ((bits & 0x2) != 0) output.writeInt32(2, operationType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A cached count of -1 means not yet computed, and the cache holds only while the fields
        // are left unchanged.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, data_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, operationType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferException from the library's byte-array
     * merge.
     */
    public static BackupResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BackupResponseProtoBuilder newBuilder() { return new BackupResponseProtoBuilder(); }
    public BackupResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public BackupResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected BackupResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

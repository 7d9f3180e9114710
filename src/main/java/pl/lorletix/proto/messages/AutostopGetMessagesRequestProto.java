package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopGetMessagesRequestProto extends GeneratedMessage {
    private static final AutostopGetMessagesRequestProto defaultInstance = new AutostopGetMessagesRequestProto();
    int bits;
    long creandiId_ = 0L;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    long messageDate_ = 0L;
    private int size = -1;

    private AutostopGetMessagesRequestProto() {
    }

    AutostopGetMessagesRequestProto(AutostopGetMessagesRequestProtoBuilder builder) {
        super(builder);
    }

    public static AutostopGetMessagesRequestProto getDefaultInstance() {
        return defaultInstance;
    }

    public AutostopGetMessagesRequestProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasCreandiId() {
        return (bits & 0x1) != 0;
    }

    public long getCreandiId() {
        return creandiId_;
    }

    public boolean hasHeader() {
        return (bits & 0x2) != 0;
    }

    public pl.lorletix.messages.CukHeaderProto getHeader() {
        return header_;
    }

    public boolean hasMessageDate() {
        return (bits & 0x4) != 0;
    }

    public long getMessageDate() {
        return messageDate_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, creandiId_);
        if ((bits & 0x2) != 0) output.writeMessage(2, header_);
        if ((bits & 0x4) != 0) output.writeInt64(3, messageDate_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, creandiId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, header_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, messageDate_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopGetMessagesRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopGetMessagesRequestProtoBuilder newBuilder() {
        return new AutostopGetMessagesRequestProtoBuilder();
    }

    public AutostopGetMessagesRequestProtoBuilder newBuilderForType() {
        return newBuilder();
    }

    public AutostopGetMessagesRequestProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected AutostopGetMessagesRequestProtoBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}

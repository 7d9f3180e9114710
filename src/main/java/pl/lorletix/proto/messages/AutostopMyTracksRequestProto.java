package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopMyTracksRequestProto extends GeneratedMessage {
    private static final AutostopMyTracksRequestProto defaultInstance = new AutostopMyTracksRequestProto();
    int bits;
    long creandiId_ = 0L;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    private int size = -1;

    private AutostopMyTracksRequestProto() {
    }

    AutostopMyTracksRequestProto(AutostopMyTracksRequestProtoBuilder builder) {
        super(builder);
    }

    public static AutostopMyTracksRequestProto getDefaultInstance() {
        return defaultInstance;
    }

    public AutostopMyTracksRequestProto getDefaultInstanceForType() {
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

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, creandiId_);
        if ((bits & 0x2) != 0) output.writeMessage(2, header_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, creandiId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, header_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopMyTracksRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopMyTracksRequestProtoBuilder newBuilder() {
        return new AutostopMyTracksRequestProtoBuilder();
    }

    public AutostopMyTracksRequestProtoBuilder newBuilderForType() {
        return newBuilder();
    }

    public AutostopMyTracksRequestProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected AutostopMyTracksRequestProtoBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}

package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopSearchUserTracksRequestProto extends GeneratedMessage {
    private static final AutostopSearchUserTracksRequestProto defaultInstance = new AutostopSearchUserTracksRequestProto();
    int bits;
    long creandiId_ = 0L;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    pl.lorletix.messages.AutostopRouteProto searchTrack_ = pl.lorletix.messages.AutostopRouteProto.getDefaultInstance();
    private int size = -1;

    private AutostopSearchUserTracksRequestProto() {
    }

    AutostopSearchUserTracksRequestProto(AutostopSearchUserTracksRequestProtoBuilder builder) {
        super(builder);
    }

    public static AutostopSearchUserTracksRequestProto getDefaultInstance() {
        return defaultInstance;
    }

    public AutostopSearchUserTracksRequestProto getDefaultInstanceForType() {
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

    public boolean hasSearchTrack() {
        return (bits & 0x4) != 0;
    }

    public pl.lorletix.messages.AutostopRouteProto getSearchTrack() {
        return searchTrack_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, creandiId_);
        if ((bits & 0x2) != 0) output.writeMessage(2, header_);
        if ((bits & 0x4) != 0) output.writeMessage(3, searchTrack_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, creandiId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, header_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, searchTrack_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopSearchUserTracksRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopSearchUserTracksRequestProtoBuilder newBuilder() {
        return new AutostopSearchUserTracksRequestProtoBuilder();
    }

    public AutostopSearchUserTracksRequestProtoBuilder newBuilderForType() {
        return newBuilder();
    }

    public AutostopSearchUserTracksRequestProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected AutostopSearchUserTracksRequestProtoBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}

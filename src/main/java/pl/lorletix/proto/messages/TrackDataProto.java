package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TrackDataProto extends GeneratedMessage {
    private static final TrackDataProto defaultInstance = new TrackDataProto();
    int bits;
    private int size = -1;

    private TrackDataProto() {
    }

    TrackDataProto(TrackDataProtoBuilder builder) {
        super(builder);
    }

    public static TrackDataProto getDefaultInstance() {
        return defaultInstance;
    }

    public TrackDataProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TrackDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TrackDataProtoBuilder newBuilder() {
        return new TrackDataProtoBuilder();
    }

    public TrackDataProtoBuilder newBuilderForType() {
        return newBuilder();
    }

    public TrackDataProtoBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected TrackDataProtoBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}

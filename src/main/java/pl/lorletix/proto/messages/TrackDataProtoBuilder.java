package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TrackDataProtoBuilder extends GeneratedMessage.Builder<TrackDataProtoBuilder> {
    int bits;

    TrackDataProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public TrackDataProto getDefaultInstanceForType() {
        return TrackDataProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public TrackDataProto build() {
        TrackDataProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    TrackDataProto buildParsed() throws InvalidProtocolBufferException {
        TrackDataProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public TrackDataProto buildPartial() {
        TrackDataProto result = new TrackDataProto(this);
        result.bits = bits;
        onBuilt();
        return result;
    }

    public TrackDataProtoBuilder mergeFrom(TrackDataProto other) {
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TrackDataProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }
}

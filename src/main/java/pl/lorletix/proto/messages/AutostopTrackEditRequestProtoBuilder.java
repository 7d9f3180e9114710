package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopTrackEditRequestProtoBuilder extends GeneratedMessage.Builder<AutostopTrackEditRequestProtoBuilder> {
    int bits;
    long creandiId_ = 0L;
    int editType_ = 0;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    pl.lorletix.messages.AutostopRouteProto track_ = pl.lorletix.messages.AutostopRouteProto.getDefaultInstance();

    AutostopTrackEditRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public AutostopTrackEditRequestProto getDefaultInstanceForType() {
        return AutostopTrackEditRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AutostopTrackEditRequestProto build() {
        AutostopTrackEditRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    AutostopTrackEditRequestProto buildParsed() throws InvalidProtocolBufferException {
        AutostopTrackEditRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public AutostopTrackEditRequestProto buildPartial() {
        AutostopTrackEditRequestProto result = new AutostopTrackEditRequestProto(this);
        result.bits = bits;
        result.creandiId_ = creandiId_;
        result.editType_ = editType_;
        result.header_ = header_;
        result.track_ = track_;
        onBuilt();
        return result;
    }

    public AutostopTrackEditRequestProtoBuilder mergeFrom(AutostopTrackEditRequestProto other) {
        if ((other.bits & 0x1) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x2) != 0) editType_ = other.editType_;
        if ((other.bits & 0x4) != 0) header_ = other.header_;
        if ((other.bits & 0x8) != 0) track_ = other.track_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopTrackEditRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 8:
                    creandiId_ = input.readInt64();
                    bits |= 0x1;
                    break;
                case 16:
                    editType_ = input.readInt32();
                    bits |= 0x2;
                    break;
                case 26:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub3 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub3, registry);
                    header_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                case 34:
                    pl.lorletix.messages.AutostopRouteBuilder sub4 = pl.lorletix.messages.AutostopRouteProto.newBuilder();
                    input.readMessage(sub4, registry);
                    track_ = sub4.buildPartial();
                    bits |= 0x8;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopTrackEditRequestProtoBuilder setCreandiId(long value) {
        creandiId_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public AutostopTrackEditRequestProtoBuilder setEditType(int value) {
        editType_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public AutostopTrackEditRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public AutostopTrackEditRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public AutostopTrackEditRequestProtoBuilder setTrack(pl.lorletix.messages.AutostopRouteProto value) {
        if (value == null) throw new NullPointerException();
        track_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public AutostopTrackEditRequestProtoBuilder setTrack(pl.lorletix.messages.AutostopRouteBuilder builder) {
        return setTrack(builder.build());
    }
}

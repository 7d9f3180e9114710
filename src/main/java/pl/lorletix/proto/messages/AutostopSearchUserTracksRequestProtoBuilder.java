package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopSearchUserTracksRequestProtoBuilder extends GeneratedMessage.Builder<AutostopSearchUserTracksRequestProtoBuilder> {
    int bits;
    long creandiId_ = 0L;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    pl.lorletix.messages.AutostopRouteProto searchTrack_ = pl.lorletix.messages.AutostopRouteProto.getDefaultInstance();

    AutostopSearchUserTracksRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public AutostopSearchUserTracksRequestProto getDefaultInstanceForType() {
        return AutostopSearchUserTracksRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AutostopSearchUserTracksRequestProto build() {
        AutostopSearchUserTracksRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    AutostopSearchUserTracksRequestProto buildParsed() throws InvalidProtocolBufferException {
        AutostopSearchUserTracksRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public AutostopSearchUserTracksRequestProto buildPartial() {
        AutostopSearchUserTracksRequestProto result = new AutostopSearchUserTracksRequestProto(this);
        result.bits = bits;
        result.creandiId_ = creandiId_;
        result.header_ = header_;
        result.searchTrack_ = searchTrack_;
        onBuilt();
        return result;
    }

    public AutostopSearchUserTracksRequestProtoBuilder mergeFrom(AutostopSearchUserTracksRequestProto other) {
        if ((other.bits & 0x1) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) searchTrack_ = other.searchTrack_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopSearchUserTracksRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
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
                case 18:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 26:
                    pl.lorletix.messages.AutostopRouteBuilder sub3 = pl.lorletix.messages.AutostopRouteProto.newBuilder();
                    input.readMessage(sub3, registry);
                    searchTrack_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopSearchUserTracksRequestProtoBuilder setCreandiId(long value) {
        creandiId_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public AutostopSearchUserTracksRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public AutostopSearchUserTracksRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public AutostopSearchUserTracksRequestProtoBuilder setSearchTrack(pl.lorletix.messages.AutostopRouteProto value) {
        if (value == null) throw new NullPointerException();
        searchTrack_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public AutostopSearchUserTracksRequestProtoBuilder setSearchTrack(pl.lorletix.messages.AutostopRouteBuilder builder) {
        return setSearchTrack(builder.build());
    }
}

package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class AutostopSearchUserTracksResponseProtoBuilder extends GeneratedMessage.Builder<AutostopSearchUserTracksResponseProtoBuilder> {
    int bits;
    int status_ = 0;
    List<pl.lorletix.messages.AutostopRouteProto> tracks_ = new ArrayList<pl.lorletix.messages.AutostopRouteProto>();

    AutostopSearchUserTracksResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public AutostopSearchUserTracksResponseProto getDefaultInstanceForType() {
        return AutostopSearchUserTracksResponseProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AutostopSearchUserTracksResponseProto build() {
        AutostopSearchUserTracksResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    AutostopSearchUserTracksResponseProto buildParsed() throws InvalidProtocolBufferException {
        AutostopSearchUserTracksResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public AutostopSearchUserTracksResponseProto buildPartial() {
        AutostopSearchUserTracksResponseProto result = new AutostopSearchUserTracksResponseProto(this);
        result.bits = bits;
        result.status_ = status_;
        result.tracks_ = Collections.unmodifiableList(new ArrayList<pl.lorletix.messages.AutostopRouteProto>(tracks_));
        onBuilt();
        return result;
    }

    public AutostopSearchUserTracksResponseProtoBuilder mergeFrom(AutostopSearchUserTracksResponseProto other) {
        if ((other.bits & 0x1) != 0) status_ = other.status_;
        tracks_.addAll(other.tracks_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopSearchUserTracksResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 8:
                    status_ = input.readInt32();
                    bits |= 0x1;
                    break;
                case 18:
                    pl.lorletix.messages.AutostopRouteBuilder sub2 = pl.lorletix.messages.AutostopRouteProto.newBuilder();
                    input.readMessage(sub2, registry);
                    tracks_.add(sub2.buildPartial());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopSearchUserTracksResponseProtoBuilder setStatus(int value) {
        status_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public AutostopSearchUserTracksResponseProtoBuilder addTracks(pl.lorletix.messages.AutostopRouteProto value) {
        if (value == null) throw new NullPointerException();
        tracks_.add(value);
        onChanged();
        return this;
    }

    public AutostopSearchUserTracksResponseProtoBuilder addTracks(pl.lorletix.messages.AutostopRouteBuilder builder) {
        return addTracks(builder.build());
    }

    public AutostopSearchUserTracksResponseProtoBuilder addAllTracks(Iterable<? extends pl.lorletix.messages.AutostopRouteProto> values) {
        for (pl.lorletix.messages.AutostopRouteProto v : values) addTracks(v);
        return this;
    }
}

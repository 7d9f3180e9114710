package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class RouteRequestBuilder extends GeneratedMessage.Builder<RouteRequestBuilder> {
    int bits;
    CheckpointProto endCheckpoint_ = CheckpointProto.getDefaultInstance();
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    boolean noToll_ = false;
    int routeId_ = 0;
    int routeType_ = 0;
    CheckpointProto startCheckpoint_ = CheckpointProto.getDefaultInstance();

    RouteRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public RouteRequestProto getDefaultInstanceForType() {
        return RouteRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public RouteRequestProto build() {
        RouteRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    RouteRequestProto buildParsed() throws InvalidProtocolBufferException {
        RouteRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public RouteRequestProto buildPartial() {
        RouteRequestProto result = new RouteRequestProto(this);
        result.bits = bits;
        result.endCheckpoint_ = endCheckpoint_;
        result.header_ = header_;
        result.noToll_ = noToll_;
        result.routeId_ = routeId_;
        result.routeType_ = routeType_;
        result.startCheckpoint_ = startCheckpoint_;
        onBuilt();
        return result;
    }

    public RouteRequestBuilder mergeFrom(RouteRequestProto other) {
        if ((other.bits & 0x1) != 0) endCheckpoint_ = other.endCheckpoint_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) noToll_ = other.noToll_;
        if ((other.bits & 0x8) != 0) routeId_ = other.routeId_;
        if ((other.bits & 0x10) != 0) routeType_ = other.routeType_;
        if ((other.bits & 0x20) != 0) startCheckpoint_ = other.startCheckpoint_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public RouteRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    CheckpointProtoBuilder sub1 = CheckpointProto.newBuilder();
                    input.readMessage(sub1, registry);
                    endCheckpoint_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 18:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 24:
                    noToll_ = input.readBool();
                    bits |= 0x4;
                    break;
                case 32:
                    routeId_ = input.readInt32();
                    bits |= 0x8;
                    break;
                case 40:
                    routeType_ = input.readInt32();
                    bits |= 0x10;
                    break;
                case 50:
                    CheckpointProtoBuilder sub6 = CheckpointProto.newBuilder();
                    input.readMessage(sub6, registry);
                    startCheckpoint_ = sub6.buildPartial();
                    bits |= 0x20;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public RouteRequestBuilder setEndCheckpoint(CheckpointProto value) {
        if (value == null) throw new NullPointerException();
        endCheckpoint_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public RouteRequestBuilder setEndCheckpoint(CheckpointProtoBuilder builder) {
        return setEndCheckpoint(builder.build());
    }

    public RouteRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public RouteRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public RouteRequestBuilder setNoToll(boolean value) {
        noToll_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public RouteRequestBuilder setRouteId(int value) {
        routeId_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public RouteRequestBuilder setRouteType(int value) {
        routeType_ = value;
        bits |= 0x10;
        onChanged();
        return this;
    }

    public RouteRequestBuilder setStartCheckpoint(CheckpointProto value) {
        if (value == null) throw new NullPointerException();
        startCheckpoint_ = value;
        bits |= 0x20;
        onChanged();
        return this;
    }

    public RouteRequestBuilder setStartCheckpoint(CheckpointProtoBuilder builder) {
        return setStartCheckpoint(builder.build());
    }
}

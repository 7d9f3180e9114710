package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class RecordPositionRequestProtoBuilder extends GeneratedMessage.Builder<RecordPositionRequestProtoBuilder> {
    int bits;
    List<GpsPositionProto> position_ = new ArrayList<GpsPositionProto>();
    int distance_ = 0;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    boolean simulator_ = false;

    RecordPositionRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public RecordPositionRequestProto getDefaultInstanceForType() {
        return RecordPositionRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public RecordPositionRequestProto build() {
        RecordPositionRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    RecordPositionRequestProto buildParsed() throws InvalidProtocolBufferException {
        RecordPositionRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public RecordPositionRequestProto buildPartial() {
        RecordPositionRequestProto result = new RecordPositionRequestProto(this);
        result.bits = bits;
        result.position_ = Collections.unmodifiableList(new ArrayList<GpsPositionProto>(position_));
        result.distance_ = distance_;
        result.header_ = header_;
        result.simulator_ = simulator_;
        onBuilt();
        return result;
    }

    public RecordPositionRequestProtoBuilder mergeFrom(RecordPositionRequestProto other) {
        position_.addAll(other.position_);
        if ((other.bits & 0x2) != 0) distance_ = other.distance_;
        if ((other.bits & 0x4) != 0) header_ = other.header_;
        if ((other.bits & 0x8) != 0) simulator_ = other.simulator_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public RecordPositionRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    GpsPositionProtoBuilder sub1 = GpsPositionProto.newBuilder();
                    input.readMessage(sub1, registry);
                    position_.add(sub1.buildPartial());
                    break;
                case 16:
                    distance_ = input.readInt32();
                    bits |= 0x2;
                    break;
                case 26:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub3 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub3, registry);
                    header_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                case 32:
                    simulator_ = input.readBool();
                    bits |= 0x8;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public RecordPositionRequestProtoBuilder addPosition(GpsPositionProto value) {
        if (value == null) throw new NullPointerException();
        position_.add(value);
        onChanged();
        return this;
    }

    public RecordPositionRequestProtoBuilder addPosition(GpsPositionProtoBuilder builder) {
        return addPosition(builder.build());
    }

    public RecordPositionRequestProtoBuilder addAllPosition(Iterable<? extends GpsPositionProto> values) {
        for (GpsPositionProto v : values) addPosition(v);
        return this;
    }

    public RecordPositionRequestProtoBuilder setDistance(int value) {
        distance_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public RecordPositionRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public RecordPositionRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public RecordPositionRequestProtoBuilder setSimulator(boolean value) {
        simulator_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }
}

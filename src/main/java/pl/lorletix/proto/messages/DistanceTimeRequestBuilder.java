package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DistanceTimeRequestBuilder extends GeneratedMessage.Builder<DistanceTimeRequestBuilder> {
    int bits;
    long endValue_ = 0L;
    ServiceHeaderProto header_ = ServiceHeaderProto.getDefaultInstance();
    long startValue_ = 0L;

    DistanceTimeRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public DistanceTimeRequestProto getDefaultInstanceForType() {
        return DistanceTimeRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public DistanceTimeRequestProto build() {
        DistanceTimeRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    DistanceTimeRequestProto buildParsed() throws InvalidProtocolBufferException {
        DistanceTimeRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public DistanceTimeRequestProto buildPartial() {
        DistanceTimeRequestProto result = new DistanceTimeRequestProto(this);
        result.bits = bits;
        result.endValue_ = endValue_;
        result.header_ = header_;
        result.startValue_ = startValue_;
        onBuilt();
        return result;
    }

    public DistanceTimeRequestBuilder mergeFrom(DistanceTimeRequestProto other) {
        if ((other.bits & 0x1) != 0) endValue_ = other.endValue_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) startValue_ = other.startValue_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DistanceTimeRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 8:
                    endValue_ = input.readInt64();
                    bits |= 0x1;
                    break;
                case 18:
                    ServiceHeaderProtoBuilder sub2 = ServiceHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 24:
                    startValue_ = input.readInt64();
                    bits |= 0x4;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DistanceTimeRequestBuilder setEndValue(long value) {
        endValue_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public DistanceTimeRequestBuilder setHeader(ServiceHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public DistanceTimeRequestBuilder setHeader(ServiceHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public DistanceTimeRequestBuilder setStartValue(long value) {
        startValue_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }
}

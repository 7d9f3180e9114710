package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationSectionPoiRequestProtoBuilder extends GeneratedMessage.Builder<GamificationSectionPoiRequestProtoBuilder> {
    int bits;
    String email_ = "";
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int operationType_ = 0;

    GamificationSectionPoiRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public GamificationSectionPoiRequestProto getDefaultInstanceForType() {
        return GamificationSectionPoiRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public GamificationSectionPoiRequestProto build() {
        GamificationSectionPoiRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    GamificationSectionPoiRequestProto buildParsed() throws InvalidProtocolBufferException {
        GamificationSectionPoiRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public GamificationSectionPoiRequestProto buildPartial() {
        GamificationSectionPoiRequestProto result = new GamificationSectionPoiRequestProto(this);
        result.bits = bits;
        result.email_ = email_;
        result.header_ = header_;
        result.operationType_ = operationType_;
        onBuilt();
        return result;
    }

    public GamificationSectionPoiRequestProtoBuilder mergeFrom(GamificationSectionPoiRequestProto other) {
        if ((other.bits & 0x1) != 0) email_ = other.email_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) operationType_ = other.operationType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GamificationSectionPoiRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    email_ = input.readString();
                    bits |= 0x1;
                    break;
                case 18:
                    CukHeaderProtoBuilder sub2 = CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 24:
                    operationType_ = input.readInt32();
                    bits |= 0x4;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GamificationSectionPoiRequestProtoBuilder setEmail(String value) {
        if (value == null) throw new NullPointerException();
        email_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public GamificationSectionPoiRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public GamificationSectionPoiRequestProtoBuilder setHeader(CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public GamificationSectionPoiRequestProtoBuilder setOperationType(int value) {
        operationType_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }
}

package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserStatisticsRequestProtoBuilder extends GeneratedMessage.Builder<UserStatisticsRequestProtoBuilder> {
    int bits;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    String nick_ = "";

    UserStatisticsRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public UserStatisticsRequestProto getDefaultInstanceForType() {
        return UserStatisticsRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public UserStatisticsRequestProto build() {
        UserStatisticsRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    UserStatisticsRequestProto buildParsed() throws InvalidProtocolBufferException {
        UserStatisticsRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public UserStatisticsRequestProto buildPartial() {
        UserStatisticsRequestProto result = new UserStatisticsRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    public UserStatisticsRequestProtoBuilder mergeFrom(UserStatisticsRequestProto other) {
        if ((other.bits & 0x1) != 0) header_ = other.header_;
        if ((other.bits & 0x2) != 0) nick_ = other.nick_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UserStatisticsRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub1 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub1, registry);
                    header_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 18:
                    nick_ = input.readString();
                    bits |= 0x2;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UserStatisticsRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public UserStatisticsRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public UserStatisticsRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }
}

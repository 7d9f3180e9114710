package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CountBuilder extends GeneratedMessage.Builder<CountBuilder> {
    int bits;
    int count_ = 0;
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();

    CountBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public CountProto getDefaultInstanceForType() {
        return CountProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public CountProto build() {
        CountProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    CountProto buildParsed() throws InvalidProtocolBufferException {
        CountProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public CountProto buildPartial() {
        CountProto result = new CountProto(this);
        result.bits = bits;
        result.count_ = count_;
        result.header_ = header_;
        onBuilt();
        return result;
    }

    public CountBuilder mergeFrom(CountProto other) {
        if ((other.bits & 0x1) != 0) count_ = other.count_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 8:
                    count_ = input.readInt32();
                    bits |= 0x1;
                    break;
                case 18:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CountBuilder setCount(int value) {
        count_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public CountBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public CountBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }
}

package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class BackupRequestBuilder extends GeneratedMessage.Builder<BackupRequestBuilder> {
    int bits;
    String data_ = "";
    BackupHeaderProto header_ = BackupHeaderProto.getDefaultInstance();
    int operationType_ = 0;

    BackupRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public BackupRequestProto getDefaultInstanceForType() {
        return BackupRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public BackupRequestProto build() {
        BackupRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    BackupRequestProto buildParsed() throws InvalidProtocolBufferException {
        BackupRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public BackupRequestProto buildPartial() {
        BackupRequestProto result = new BackupRequestProto(this);
        result.bits = bits;
        result.data_ = data_;
        result.header_ = header_;
        result.operationType_ = operationType_;
        onBuilt();
        return result;
    }

    public BackupRequestBuilder mergeFrom(BackupRequestProto other) {
        if ((other.bits & 0x1) != 0) data_ = other.data_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) operationType_ = other.operationType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public BackupRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    data_ = input.readString();
                    bits |= 0x1;
                    break;
                case 18:
                    BackupHeaderProtoBuilder sub2 = BackupHeaderProto.newBuilder();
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

    public BackupRequestBuilder setData(String value) {
        if (value == null) throw new NullPointerException();
        data_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public BackupRequestBuilder setHeader(BackupHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public BackupRequestBuilder setHeader(BackupHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public BackupRequestBuilder setOperationType(int value) {
        operationType_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }
}

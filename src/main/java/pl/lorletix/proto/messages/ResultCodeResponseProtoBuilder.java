package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ResultCodeResponseProtoBuilder extends GeneratedMessage.Builder<ResultCodeResponseProtoBuilder> {
    int bits;
    int resultCode_ = 0;

    ResultCodeResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public ResultCodeResponseProto getDefaultInstanceForType() {
        return ResultCodeResponseProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public ResultCodeResponseProto build() {
        ResultCodeResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    ResultCodeResponseProto buildParsed() throws InvalidProtocolBufferException {
        ResultCodeResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public ResultCodeResponseProto buildPartial() {
        ResultCodeResponseProto result = new ResultCodeResponseProto(this);
        result.bits = bits;
        result.resultCode_ = resultCode_;
        onBuilt();
        return result;
    }

    public ResultCodeResponseProtoBuilder mergeFrom(ResultCodeResponseProto other) {
        if ((other.bits & 0x1) != 0) resultCode_ = other.resultCode_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ResultCodeResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 8:
                    resultCode_ = input.readInt32();
                    bits |= 0x1;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ResultCodeResponseProtoBuilder setResultCode(int value) {
        resultCode_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }
}

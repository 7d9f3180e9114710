package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class SurveyValuesRequestBuilder extends GeneratedMessage.Builder<SurveyValuesRequestBuilder> {
    int bits;
    String description_ = "";
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    int kind_ = 0;
    String name_ = "";
    long timeStamp_ = 0L;

    SurveyValuesRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public SurveyValuesRequestProto getDefaultInstanceForType() {
        return SurveyValuesRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public SurveyValuesRequestProto build() {
        SurveyValuesRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    SurveyValuesRequestProto buildParsed() throws InvalidProtocolBufferException {
        SurveyValuesRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public SurveyValuesRequestProto buildPartial() {
        SurveyValuesRequestProto result = new SurveyValuesRequestProto(this);
        result.bits = bits;
        result.description_ = description_;
        result.header_ = header_;
        result.kind_ = kind_;
        result.name_ = name_;
        result.timeStamp_ = timeStamp_;
        onBuilt();
        return result;
    }

    public SurveyValuesRequestBuilder mergeFrom(SurveyValuesRequestProto other) {
        if ((other.bits & 0x1) != 0) description_ = other.description_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) kind_ = other.kind_;
        if ((other.bits & 0x8) != 0) name_ = other.name_;
        if ((other.bits & 0x10) != 0) timeStamp_ = other.timeStamp_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SurveyValuesRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    description_ = input.readString();
                    bits |= 0x1;
                    break;
                case 18:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 24:
                    kind_ = input.readInt32();
                    bits |= 0x4;
                    break;
                case 34:
                    name_ = input.readString();
                    bits |= 0x8;
                    break;
                case 40:
                    timeStamp_ = input.readInt64();
                    bits |= 0x10;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SurveyValuesRequestBuilder setDescription(String value) {
        if (value == null) throw new NullPointerException();
        description_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public SurveyValuesRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public SurveyValuesRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public SurveyValuesRequestBuilder setKind(int value) {
        kind_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public SurveyValuesRequestBuilder setName(String value) {
        if (value == null) throw new NullPointerException();
        name_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public SurveyValuesRequestBuilder setTimeStamp(long value) {
        timeStamp_ = value;
        bits |= 0x10;
        onChanged();
        return this;
    }
}

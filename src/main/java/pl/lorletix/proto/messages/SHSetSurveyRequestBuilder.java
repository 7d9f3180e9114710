package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SHSetSurveyRequestBuilder extends GeneratedMessage.Builder<SHSetSurveyRequestBuilder> {
    int bits;
    List<CoordinatesProto> mops_ = new ArrayList<CoordinatesProto>();
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    long inTime_ = 0L;
    long outTime_ = 0L;
    int rate_ = 0;
    int surveyType_ = 0;

    SHSetSurveyRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public SHSetSurveyRequestProto getDefaultInstanceForType() {
        return SHSetSurveyRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public SHSetSurveyRequestProto build() {
        SHSetSurveyRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    SHSetSurveyRequestProto buildParsed() throws InvalidProtocolBufferException {
        SHSetSurveyRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public SHSetSurveyRequestProto buildPartial() {
        SHSetSurveyRequestProto result = new SHSetSurveyRequestProto(this);
        result.bits = bits;
        result.mops_ = Collections.unmodifiableList(new ArrayList<CoordinatesProto>(mops_));
        result.header_ = header_;
        result.inTime_ = inTime_;
        result.outTime_ = outTime_;
        result.rate_ = rate_;
        result.surveyType_ = surveyType_;
        onBuilt();
        return result;
    }

    public SHSetSurveyRequestBuilder mergeFrom(SHSetSurveyRequestProto other) {
        mops_.addAll(other.mops_);
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) inTime_ = other.inTime_;
        if ((other.bits & 0x8) != 0) outTime_ = other.outTime_;
        if ((other.bits & 0x10) != 0) rate_ = other.rate_;
        if ((other.bits & 0x20) != 0) surveyType_ = other.surveyType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SHSetSurveyRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    CoordinatesProtoBuilder sub1 = CoordinatesProto.newBuilder();
                    input.readMessage(sub1, registry);
                    mops_.add(sub1.buildPartial());
                    break;
                case 18:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 24:
                    inTime_ = input.readInt64();
                    bits |= 0x4;
                    break;
                case 32:
                    outTime_ = input.readInt64();
                    bits |= 0x8;
                    break;
                case 40:
                    rate_ = input.readInt32();
                    bits |= 0x10;
                    break;
                case 48:
                    surveyType_ = input.readInt32();
                    bits |= 0x20;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SHSetSurveyRequestBuilder addMops(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        mops_.add(value);
        onChanged();
        return this;
    }

    public SHSetSurveyRequestBuilder addMops(CoordinatesProtoBuilder builder) {
        return addMops(builder.build());
    }

    public SHSetSurveyRequestBuilder addAllMops(Iterable<? extends CoordinatesProto> values) {
        for (CoordinatesProto v : values) addMops(v);
        return this;
    }

    public SHSetSurveyRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public SHSetSurveyRequestBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public SHSetSurveyRequestBuilder setInTime(long value) {
        inTime_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public SHSetSurveyRequestBuilder setOutTime(long value) {
        outTime_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public SHSetSurveyRequestBuilder setRate(int value) {
        rate_ = value;
        bits |= 0x10;
        onChanged();
        return this;
    }

    public SHSetSurveyRequestBuilder setSurveyType(int value) {
        surveyType_ = value;
        bits |= 0x20;
        onChanged();
        return this;
    }
}

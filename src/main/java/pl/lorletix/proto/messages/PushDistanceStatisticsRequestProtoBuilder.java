package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class PushDistanceStatisticsRequestProtoBuilder extends GeneratedMessage.Builder<PushDistanceStatisticsRequestProtoBuilder> {
    int bits;
    DayDistanceProto currentDay_ = DayDistanceProto.getDefaultInstance();
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    DayDistanceProto lastDay_ = DayDistanceProto.getDefaultInstance();
    int total_ = 0;
    int total10_ = 0;
    int total30_ = 0;

    PushDistanceStatisticsRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public PushDistanceStatisticsRequestProto getDefaultInstanceForType() {
        return PushDistanceStatisticsRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public PushDistanceStatisticsRequestProto build() {
        PushDistanceStatisticsRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    PushDistanceStatisticsRequestProto buildParsed() throws InvalidProtocolBufferException {
        PushDistanceStatisticsRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public PushDistanceStatisticsRequestProto buildPartial() {
        PushDistanceStatisticsRequestProto result = new PushDistanceStatisticsRequestProto(this);
        result.bits = bits;
        result.currentDay_ = currentDay_;
        result.header_ = header_;
        result.lastDay_ = lastDay_;
        result.total_ = total_;
        result.total10_ = total10_;
        result.total30_ = total30_;
        onBuilt();
        return result;
    }

    public PushDistanceStatisticsRequestProtoBuilder mergeFrom(PushDistanceStatisticsRequestProto other) {
        if ((other.bits & 0x1) != 0) currentDay_ = other.currentDay_;
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) lastDay_ = other.lastDay_;
        if ((other.bits & 0x8) != 0) total_ = other.total_;
        if ((other.bits & 0x10) != 0) total10_ = other.total10_;
        if ((other.bits & 0x20) != 0) total30_ = other.total30_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PushDistanceStatisticsRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    DayDistanceProtoBuilder sub1 = DayDistanceProto.newBuilder();
                    input.readMessage(sub1, registry);
                    currentDay_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 18:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 26:
                    DayDistanceProtoBuilder sub3 = DayDistanceProto.newBuilder();
                    input.readMessage(sub3, registry);
                    lastDay_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                case 32:
                    total_ = input.readInt32();
                    bits |= 0x8;
                    break;
                case 40:
                    total10_ = input.readInt32();
                    bits |= 0x10;
                    break;
                case 48:
                    total30_ = input.readInt32();
                    bits |= 0x20;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PushDistanceStatisticsRequestProtoBuilder setCurrentDay(DayDistanceProto value) {
        if (value == null) throw new NullPointerException();
        currentDay_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public PushDistanceStatisticsRequestProtoBuilder setCurrentDay(DayDistanceProtoBuilder builder) {
        return setCurrentDay(builder.build());
    }

    public PushDistanceStatisticsRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public PushDistanceStatisticsRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public PushDistanceStatisticsRequestProtoBuilder setLastDay(DayDistanceProto value) {
        if (value == null) throw new NullPointerException();
        lastDay_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public PushDistanceStatisticsRequestProtoBuilder setLastDay(DayDistanceProtoBuilder builder) {
        return setLastDay(builder.build());
    }

    public PushDistanceStatisticsRequestProtoBuilder setTotal(int value) {
        total_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public PushDistanceStatisticsRequestProtoBuilder setTotal10(int value) {
        total10_ = value;
        bits |= 0x10;
        onChanged();
        return this;
    }

    public PushDistanceStatisticsRequestProtoBuilder setTotal30(int value) {
        total30_ = value;
        bits |= 0x20;
        onChanged();
        return this;
    }
}

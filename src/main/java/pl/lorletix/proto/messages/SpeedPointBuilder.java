package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class SpeedPointBuilder extends GeneratedMessage.Builder<SpeedPointBuilder> {
    int bits;
    pl.lorletix.messages.Coordinate position_ = pl.lorletix.messages.Coordinate.getDefaultInstance();
    float speed_ = 0F;

    SpeedPointBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public SpeedPoint getDefaultInstanceForType() {
        return SpeedPoint.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public SpeedPoint build() {
        SpeedPoint result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    SpeedPoint buildParsed() throws InvalidProtocolBufferException {
        SpeedPoint result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public SpeedPoint buildPartial() {
        SpeedPoint result = new SpeedPoint(this);
        result.bits = bits;
        result.position_ = position_;
        result.speed_ = speed_;
        onBuilt();
        return result;
    }

    public SpeedPointBuilder mergeFrom(SpeedPoint other) {
        if ((other.bits & 0x1) != 0) position_ = other.position_;
        if ((other.bits & 0x2) != 0) speed_ = other.speed_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SpeedPointBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.messages.CoordinateBuilder sub1 = pl.lorletix.messages.Coordinate.newBuilder();
                    input.readMessage(sub1, registry);
                    position_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 21:
                    speed_ = input.readFloat();
                    bits |= 0x2;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SpeedPointBuilder setPosition(pl.lorletix.messages.Coordinate value) {
        if (value == null) throw new NullPointerException();
        position_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public SpeedPointBuilder setPosition(pl.lorletix.messages.CoordinateBuilder builder) {
        return setPosition(builder.build());
    }

    public SpeedPointBuilder setSpeed(float value) {
        speed_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }
}

package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SendTrackRequestProtoBuilder extends GeneratedMessage.Builder<SendTrackRequestProtoBuilder> {
    int bits;
    List<TrackDataProto> track_ = new ArrayList<TrackDataProto>();
    CoordinatesProto endPosition_ = CoordinatesProto.getDefaultInstance();
    long endTime_ = 0L;
    ObdHeaderProto header_ = ObdHeaderProto.getDefaultInstance();
    String sessionId_ = "";
    CoordinatesProto startPosition_ = CoordinatesProto.getDefaultInstance();
    long startTime_ = 0L;

    SendTrackRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public SendTrackRequestProto getDefaultInstanceForType() {
        return SendTrackRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public SendTrackRequestProto build() {
        SendTrackRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    SendTrackRequestProto buildParsed() throws InvalidProtocolBufferException {
        SendTrackRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public SendTrackRequestProto buildPartial() {
        SendTrackRequestProto result = new SendTrackRequestProto(this);
        result.bits = bits;
        result.track_ = Collections.unmodifiableList(new ArrayList<TrackDataProto>(track_));
        result.endPosition_ = endPosition_;
        result.endTime_ = endTime_;
        result.header_ = header_;
        result.sessionId_ = sessionId_;
        result.startPosition_ = startPosition_;
        result.startTime_ = startTime_;
        onBuilt();
        return result;
    }

    public SendTrackRequestProtoBuilder mergeFrom(SendTrackRequestProto other) {
        track_.addAll(other.track_);
        if ((other.bits & 0x2) != 0) endPosition_ = other.endPosition_;
        if ((other.bits & 0x4) != 0) endTime_ = other.endTime_;
        if ((other.bits & 0x8) != 0) header_ = other.header_;
        if ((other.bits & 0x10) != 0) sessionId_ = other.sessionId_;
        if ((other.bits & 0x20) != 0) startPosition_ = other.startPosition_;
        if ((other.bits & 0x40) != 0) startTime_ = other.startTime_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SendTrackRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    TrackDataProtoBuilder sub1 = TrackDataProto.newBuilder();
                    input.readMessage(sub1, registry);
                    track_.add(sub1.buildPartial());
                    break;
                case 18:
                    CoordinatesProtoBuilder sub2 = CoordinatesProto.newBuilder();
                    input.readMessage(sub2, registry);
                    endPosition_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 24:
                    endTime_ = input.readInt64();
                    bits |= 0x4;
                    break;
                case 34:
                    ObdHeaderProtoBuilder sub4 = ObdHeaderProto.newBuilder();
                    input.readMessage(sub4, registry);
                    header_ = sub4.buildPartial();
                    bits |= 0x8;
                    break;
                case 42:
                    sessionId_ = input.readString();
                    bits |= 0x10;
                    break;
                case 50:
                    CoordinatesProtoBuilder sub6 = CoordinatesProto.newBuilder();
                    input.readMessage(sub6, registry);
                    startPosition_ = sub6.buildPartial();
                    bits |= 0x20;
                    break;
                case 56:
                    startTime_ = input.readInt64();
                    bits |= 0x40;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SendTrackRequestProtoBuilder addTrack(TrackDataProto value) {
        if (value == null) throw new NullPointerException();
        track_.add(value);
        onChanged();
        return this;
    }

    public SendTrackRequestProtoBuilder addTrack(TrackDataProtoBuilder builder) {
        return addTrack(builder.build());
    }

    public SendTrackRequestProtoBuilder addAllTrack(Iterable<? extends TrackDataProto> values) {
        for (TrackDataProto v : values) addTrack(v);
        return this;
    }

    public SendTrackRequestProtoBuilder setEndPosition(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        endPosition_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public SendTrackRequestProtoBuilder setEndPosition(CoordinatesProtoBuilder builder) {
        return setEndPosition(builder.build());
    }

    public SendTrackRequestProtoBuilder setEndTime(long value) {
        endTime_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public SendTrackRequestProtoBuilder setHeader(ObdHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x8;
        onChanged();
        return this;
    }

    public SendTrackRequestProtoBuilder setHeader(ObdHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public SendTrackRequestProtoBuilder setSessionId(String value) {
        if (value == null) throw new NullPointerException();
        sessionId_ = value;
        bits |= 0x10;
        onChanged();
        return this;
    }

    public SendTrackRequestProtoBuilder setStartPosition(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        startPosition_ = value;
        bits |= 0x20;
        onChanged();
        return this;
    }

    public SendTrackRequestProtoBuilder setStartPosition(CoordinatesProtoBuilder builder) {
        return setStartPosition(builder.build());
    }

    public SendTrackRequestProtoBuilder setStartTime(long value) {
        startTime_ = value;
        bits |= 0x40;
        onChanged();
        return this;
    }
}

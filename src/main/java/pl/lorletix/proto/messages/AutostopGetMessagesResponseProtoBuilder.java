package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class AutostopGetMessagesResponseProtoBuilder extends GeneratedMessage.Builder<AutostopGetMessagesResponseProtoBuilder> {
    int bits;
    List<pl.lorletix.messages.AutostopMessageProto> messages_ = new ArrayList<pl.lorletix.messages.AutostopMessageProto>();
    int status_ = 0;
    List<pl.lorletix.messages.AutostopMessageProto> trackOffers_ = new ArrayList<pl.lorletix.messages.AutostopMessageProto>();

    AutostopGetMessagesResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public AutostopGetMessagesResponseProto getDefaultInstanceForType() {
        return AutostopGetMessagesResponseProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AutostopGetMessagesResponseProto build() {
        AutostopGetMessagesResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    AutostopGetMessagesResponseProto buildParsed() throws InvalidProtocolBufferException {
        AutostopGetMessagesResponseProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public AutostopGetMessagesResponseProto buildPartial() {
        AutostopGetMessagesResponseProto result = new AutostopGetMessagesResponseProto(this);
        result.bits = bits;
        result.messages_ = Collections.unmodifiableList(new ArrayList<pl.lorletix.messages.AutostopMessageProto>(messages_));
        result.status_ = status_;
        result.trackOffers_ = Collections.unmodifiableList(new ArrayList<pl.lorletix.messages.AutostopMessageProto>(trackOffers_));
        onBuilt();
        return result;
    }

    public AutostopGetMessagesResponseProtoBuilder mergeFrom(AutostopGetMessagesResponseProto other) {
        messages_.addAll(other.messages_);
        if ((other.bits & 0x2) != 0) status_ = other.status_;
        trackOffers_.addAll(other.trackOffers_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopGetMessagesResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.messages.AutostopMessageBuilder sub1 = pl.lorletix.messages.AutostopMessageProto.newBuilder();
                    input.readMessage(sub1, registry);
                    messages_.add(sub1.buildPartial());
                    break;
                case 16:
                    status_ = input.readInt32();
                    bits |= 0x2;
                    break;
                case 26:
                    pl.lorletix.messages.AutostopMessageBuilder sub3 = pl.lorletix.messages.AutostopMessageProto.newBuilder();
                    input.readMessage(sub3, registry);
                    trackOffers_.add(sub3.buildPartial());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopGetMessagesResponseProtoBuilder addMessages(pl.lorletix.messages.AutostopMessageProto value) {
        if (value == null) throw new NullPointerException();
        messages_.add(value);
        onChanged();
        return this;
    }

    public AutostopGetMessagesResponseProtoBuilder addMessages(pl.lorletix.messages.AutostopMessageBuilder builder) {
        return addMessages(builder.build());
    }

    public AutostopGetMessagesResponseProtoBuilder addAllMessages(Iterable<? extends pl.lorletix.messages.AutostopMessageProto> values) {
        for (pl.lorletix.messages.AutostopMessageProto v : values) addMessages(v);
        return this;
    }

    public AutostopGetMessagesResponseProtoBuilder setStatus(int value) {
        status_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public AutostopGetMessagesResponseProtoBuilder addTrackOffers(pl.lorletix.messages.AutostopMessageProto value) {
        if (value == null) throw new NullPointerException();
        trackOffers_.add(value);
        onChanged();
        return this;
    }

    public AutostopGetMessagesResponseProtoBuilder addTrackOffers(pl.lorletix.messages.AutostopMessageBuilder builder) {
        return addTrackOffers(builder.build());
    }

    public AutostopGetMessagesResponseProtoBuilder addAllTrackOffers(Iterable<? extends pl.lorletix.messages.AutostopMessageProto> values) {
        for (pl.lorletix.messages.AutostopMessageProto v : values) addTrackOffers(v);
        return this;
    }
}

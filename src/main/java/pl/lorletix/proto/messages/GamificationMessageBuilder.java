package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationMessageBuilder extends GeneratedMessage.Builder<GamificationMessageBuilder> {
    int bits;
    pl.lorletix.protocol.messages.OneTimeActionTicketsProto tickets_ = pl.lorletix.protocol.messages.OneTimeActionTicketsProto.getDefaultInstance();
    GamificationUserProfileProto userProfile_ = GamificationUserProfileProto.getDefaultInstance();

    GamificationMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public GamificationMessage getDefaultInstanceForType() {
        return GamificationMessage.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public GamificationMessage build() {
        GamificationMessage result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    GamificationMessage buildParsed() throws InvalidProtocolBufferException {
        GamificationMessage result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public GamificationMessage buildPartial() {
        GamificationMessage result = new GamificationMessage(this);
        result.bits = bits;
        result.tickets_ = tickets_;
        result.userProfile_ = userProfile_;
        onBuilt();
        return result;
    }

    public GamificationMessageBuilder mergeFrom(GamificationMessage other) {
        if ((other.bits & 0x1) != 0) tickets_ = other.tickets_;
        if ((other.bits & 0x2) != 0) userProfile_ = other.userProfile_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GamificationMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.protocol.messages.OneTimeActionTicketsProtoBuilder sub1 = pl.lorletix.protocol.messages.OneTimeActionTicketsProto.newBuilder();
                    input.readMessage(sub1, registry);
                    tickets_ = sub1.buildPartial();
                    bits |= 0x1;
                    break;
                case 18:
                    GamificationUserProfileProtoBuilder sub2 = GamificationUserProfileProto.newBuilder();
                    input.readMessage(sub2, registry);
                    userProfile_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GamificationMessageBuilder setTickets(pl.lorletix.protocol.messages.OneTimeActionTicketsProto value) {
        if (value == null) throw new NullPointerException();
        tickets_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public GamificationMessageBuilder setTickets(pl.lorletix.protocol.messages.OneTimeActionTicketsProtoBuilder builder) {
        return setTickets(builder.build());
    }

    public GamificationMessageBuilder setUserProfile(GamificationUserProfileProto value) {
        if (value == null) throw new NullPointerException();
        userProfile_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public GamificationMessageBuilder setUserProfile(GamificationUserProfileProtoBuilder builder) {
        return setUserProfile(builder.build());
    }
}

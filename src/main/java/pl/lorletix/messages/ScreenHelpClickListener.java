package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ScreenHelpClickListener extends GeneratedMessage.Builder<ScreenHelpClickListener> {
    int bits;
    String mac_ = "";
    boolean remove_ = false;
    BarListener header_ = pl.lorletix.proto.messages.ObdHeaderProto.getDefaultInstance();

    ScreenHelpClickListener() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public ScreenModeCheckedListener getDefaultInstanceForType() {
        return ScreenModeCheckedListener.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public ScreenModeCheckedListener build() {
        ScreenModeCheckedListener result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    ScreenModeCheckedListener buildParsed() throws InvalidProtocolBufferException {
        ScreenModeCheckedListener result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public ScreenModeCheckedListener buildPartial() {
        ScreenModeCheckedListener result = new ScreenModeCheckedListener(this);
        result.bits = bits;
        result.mac_ = mac_;
        result.remove_ = remove_;
        result.header_ = header_;
        onBuilt();
        return result;
    }

    public ScreenHelpClickListener mergeFrom(ScreenModeCheckedListener other) {
        if ((other.bits & 0x1) != 0) mac_ = other.mac_;
        if ((other.bits & 0x2) != 0) remove_ = other.remove_;
        if ((other.bits & 0x4) != 0) header_ = other.header_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ScreenHelpClickListener mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    mac_ = input.readString();
                    bits |= 0x1;
                    break;
                case 16:
                    remove_ = input.readBool();
                    bits |= 0x2;
                    break;
                case 26:
                    pl.lorletix.proto.messages.ObdHeaderProtoBuilder sub3 = pl.lorletix.proto.messages.ObdHeaderProto.newBuilder();
                    input.readMessage(sub3, registry);
                    header_ = sub3.buildPartial();
                    bits |= 0x4;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ScreenHelpClickListener setMac(String value) {
        if (value == null) throw new NullPointerException();
        mac_ = value;
        bits |= 0x1;
        onChanged();
        return this;
    }

    public ScreenHelpClickListener setRemove(boolean value) {
        remove_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public ScreenHelpClickListener setHeader(BarListener value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }

    public ScreenHelpClickListener setHeader(pl.lorletix.proto.messages.ObdHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }
}

package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class DashboardCustomizeRequestProtoBuilder extends GeneratedMessage.Builder<DashboardCustomizeRequestProtoBuilder> {
    int bits;
    List<DashboardWidgetProto> widgets_ = new ArrayList<DashboardWidgetProto>();
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    String nick_ = "";

    DashboardCustomizeRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public DashboardCustomizeRequestProto getDefaultInstanceForType() {
        return DashboardCustomizeRequestProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public DashboardCustomizeRequestProto build() {
        DashboardCustomizeRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    DashboardCustomizeRequestProto buildParsed() throws InvalidProtocolBufferException {
        DashboardCustomizeRequestProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public DashboardCustomizeRequestProto buildPartial() {
        DashboardCustomizeRequestProto result = new DashboardCustomizeRequestProto(this);
        result.bits = bits;
        result.widgets_ = Collections.unmodifiableList(new ArrayList<DashboardWidgetProto>(widgets_));
        result.header_ = header_;
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    public DashboardCustomizeRequestProtoBuilder mergeFrom(DashboardCustomizeRequestProto other) {
        widgets_.addAll(other.widgets_);
        if ((other.bits & 0x2) != 0) header_ = other.header_;
        if ((other.bits & 0x4) != 0) nick_ = other.nick_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DashboardCustomizeRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    DashboardWidgetProtoBuilder sub1 = DashboardWidgetProto.newBuilder();
                    input.readMessage(sub1, registry);
                    widgets_.add(sub1.buildPartial());
                    break;
                case 18:
                    pl.lorletix.messages.CukHeaderProtoBuilder sub2 = pl.lorletix.messages.CukHeaderProto.newBuilder();
                    input.readMessage(sub2, registry);
                    header_ = sub2.buildPartial();
                    bits |= 0x2;
                    break;
                case 26:
                    nick_ = input.readString();
                    bits |= 0x4;
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DashboardCustomizeRequestProtoBuilder addWidgets(DashboardWidgetProto value) {
        if (value == null) throw new NullPointerException();
        widgets_.add(value);
        onChanged();
        return this;
    }

    public DashboardCustomizeRequestProtoBuilder addWidgets(DashboardWidgetProtoBuilder builder) {
        return addWidgets(builder.build());
    }

    public DashboardCustomizeRequestProtoBuilder addAllWidgets(Iterable<? extends DashboardWidgetProto> values) {
        for (DashboardWidgetProto v : values) addWidgets(v);
        return this;
    }

    public DashboardCustomizeRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value;
        bits |= 0x2;
        onChanged();
        return this;
    }

    public DashboardCustomizeRequestProtoBuilder setHeader(pl.lorletix.messages.CukHeaderProtoBuilder builder) {
        return setHeader(builder.build());
    }

    public DashboardCustomizeRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value;
        bits |= 0x4;
        onChanged();
        return this;
    }
}

package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class StatisticsWidgetProtoBuilder extends GeneratedMessage.Builder<StatisticsWidgetProtoBuilder> {
    int bits;
    List<pl.lorletix.proto.messages.StatisticsData> items_ = new ArrayList<pl.lorletix.proto.messages.StatisticsData>();

    StatisticsWidgetProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public StatisticsWidgetProto getDefaultInstanceForType() {
        return StatisticsWidgetProto.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public StatisticsWidgetProto build() {
        StatisticsWidgetProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    StatisticsWidgetProto buildParsed() throws InvalidProtocolBufferException {
        StatisticsWidgetProto result = buildPartial();
        if (!result.isInitialized()) throw new UninitializedMessageException(result).asInvalidProtocolBufferException();
        return result;
    }

    public StatisticsWidgetProto buildPartial() {
        StatisticsWidgetProto result = new StatisticsWidgetProto(this);
        result.bits = bits;
        result.items_ = Collections.unmodifiableList(new ArrayList<pl.lorletix.proto.messages.StatisticsData>(items_));
        onBuilt();
        return result;
    }

    public StatisticsWidgetProtoBuilder mergeFrom(StatisticsWidgetProto other) {
        items_.addAll(other.items_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public StatisticsWidgetProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return setUnknownFields(unknown.build());
                case 10:
                    pl.lorletix.proto.messages.StatisticsDataBuilder sub1 = pl.lorletix.proto.messages.StatisticsData.newBuilder();
                    input.readMessage(sub1, registry);
                    items_.add(sub1.buildPartial());
                    break;
                default:
                    if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public StatisticsWidgetProtoBuilder addItems(pl.lorletix.proto.messages.StatisticsData value) {
        if (value == null) throw new NullPointerException();
        items_.add(value);
        onChanged();
        return this;
    }

    public StatisticsWidgetProtoBuilder addItems(pl.lorletix.proto.messages.StatisticsDataBuilder builder) {
        return addItems(builder.build());
    }

    public StatisticsWidgetProtoBuilder clearItems() {
        items_.clear();
        onChanged();
        return this;
    }

    public StatisticsWidgetProtoBuilder addAllItems(Iterable<? extends pl.lorletix.proto.messages.StatisticsData> values) {
        for (pl.lorletix.proto.messages.StatisticsData v : values) addItems(v);
        return this;
    }
}

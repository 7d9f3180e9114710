/*
 * Collects StatisticsData items in a mutable list and turns them into StatisticsWidgetProto. Items
 * come in one by one, from another message, or by parsing wire data. buildPartial snapshots the
 * list, so the builder can keep changing without affecting messages already built. Parsing and
 * merging append to what the builder already holds rather than replacing it.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.StatisticsData;
import pl.lorletix.proto.messages.StatisticsDataBuilder;

public final class StatisticsWidgetProtoBuilder extends GeneratedMessage.Builder<StatisticsWidgetProtoBuilder> {
    int bits;
    List<StatisticsData> items_ = new ArrayList<StatisticsData>();

    StatisticsWidgetProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public StatisticsWidgetProto getDefaultInstanceForType() { return StatisticsWidgetProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public StatisticsWidgetProto build() { return buildPartial(); }
    StatisticsWidgetProto buildParsed() { return buildPartial(); }

    public StatisticsWidgetProto buildPartial() {
        StatisticsWidgetProto result = new StatisticsWidgetProto(this);
        result.bits = bits;
        result.items_ = Collections.unmodifiableList(new ArrayList<StatisticsData>(items_));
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
        // Starts from the unknown fields already held, so repeated merges keep the earlier ones.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means end of input; the collected unknown fields are stored and the
                // builder returned.
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2, a length-delimited value: (1 << 3) | 2 = 10.
                // The embedded StatisticsData is parsed into its own builder and appended.
                case 10: StatisticsDataBuilder sub1 = StatisticsData.newBuilder(); input.readMessage(sub1, registry); items_.add(sub1.buildPartial()); break;
                // Other tags are kept as unknown fields; parseUnknownField returns false on an
                // end-group tag, which also ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public StatisticsWidgetProtoBuilder addItems(StatisticsData value) {
        // Rejecting null here keeps null entries out of every built list. addAllItems goes through
        // this method, so a null in its iterable throws after the earlier values were already
        // added.
        if (value == null) throw new NullPointerException();
        items_.add(value); onChanged(); return this;
    }

    public StatisticsWidgetProtoBuilder clearItems() {
        items_.clear();
        onChanged();
        return this;
    }

    public StatisticsWidgetProtoBuilder addAllItems(Iterable<? extends StatisticsData> values) {
        for (StatisticsData v : values) addItems(v);
        return this;
    }
}

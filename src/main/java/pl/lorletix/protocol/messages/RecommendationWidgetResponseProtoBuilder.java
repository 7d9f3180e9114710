/*
 * Builds RecommendationWidgetResponseProto messages around a mutable, builder-owned list of
 * DashboardWidgetDataProto entries. Entries are appended by addWidgets, addAllWidgets, mergeFrom
 * of another message, or wire parsing. clearWidgets empties the list so the builder can be reused.
 * Each buildPartial snapshots the current list into an unmodifiable copy, so changes made after a
 * build never reach messages already produced.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class RecommendationWidgetResponseProtoBuilder extends GeneratedMessage.Builder<RecommendationWidgetResponseProtoBuilder> {
    int bits;
    List<DashboardWidgetDataProto> widgets_ = new ArrayList<DashboardWidgetDataProto>();

    RecommendationWidgetResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public RecommendationWidgetResponseProto getDefaultInstanceForType() { return RecommendationWidgetResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public RecommendationWidgetResponseProto build() { return buildPartial(); }
    RecommendationWidgetResponseProto buildParsed() { return buildPartial(); }

    public RecommendationWidgetResponseProto buildPartial() {
        RecommendationWidgetResponseProto result = new RecommendationWidgetResponseProto(this);
        result.bits = bits;
        // Copy, then wrap: clearing or adding after this call leaves the returned message intact.
        result.widgets_ = Collections.unmodifiableList(new ArrayList<DashboardWidgetDataProto>(widgets_));
        onBuilt();
        return result;
    }

    public RecommendationWidgetResponseProtoBuilder mergeFrom(RecommendationWidgetResponseProto other) {
        // Appends other's entries after the existing ones rather than replacing them.
        widgets_.addAll(other.widgets_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public RecommendationWidgetResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Keeps the unknown fields already held.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2. Each record is decoded by a fresh
                // DashboardWidgetDataProtoBuilder and appended in stream order.
                case 10: DashboardWidgetDataProtoBuilder sub1 = DashboardWidgetDataProto.newBuilder(); input.readMessage(sub1, registry); widgets_.add(sub1.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public RecommendationWidgetResponseProtoBuilder addWidgets(DashboardWidgetDataProto value) {
        if (value == null) throw new NullPointerException();
        widgets_.add(value); onChanged(); return this;
    }

    public RecommendationWidgetResponseProtoBuilder clearWidgets() {
        // Empties the list in place; messages built earlier keep their own copies.
        widgets_.clear();
        onChanged();
        return this;
    }

    public RecommendationWidgetResponseProtoBuilder addAllWidgets(Iterable<? extends DashboardWidgetDataProto> values) {
        // A null element throws NullPointerException via addWidgets after the earlier elements
        // were already added.
        for (DashboardWidgetDataProto v : values) addWidgets(v);
        return this;
    }
}

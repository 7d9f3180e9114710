/*
 * Collects a request's header, widget list, nick and title and turns them into
 * DashboardWidgetsRequestProto instances. The builder owns a mutable ArrayList of widgets that
 * addWidgets, mergeFrom and parsing all append to. buildPartial snapshots that list into an
 * unmodifiable copy, so later additions never reach a message already built. Header, nick and
 * title store a value plus a presence bit, and the header is merged field by field when both sides
 * carry one.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class DashboardWidgetsRequestProtoBuilder extends GeneratedMessage.Builder<DashboardWidgetsRequestProtoBuilder> {
    int bits;
    /**
     * Defaults to CukHeaderProto's default instance, so the header is not null even while bit 0x1
     * is clear.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    List<DashboardWidgetProto> widgets_ = new ArrayList<DashboardWidgetProto>();
    String nick_ = "";
    String title_ = "";

    DashboardWidgetsRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DashboardWidgetsRequestProto getDefaultInstanceForType() { return DashboardWidgetsRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DashboardWidgetsRequestProto build() { return buildPartial(); }
    DashboardWidgetsRequestProto buildParsed() { return buildPartial(); }

    public DashboardWidgetsRequestProto buildPartial() {
        DashboardWidgetsRequestProto result = new DashboardWidgetsRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        // Copying before wrapping separates the message from widgets_, which this builder keeps
        // mutating. If one widget is added, the builder is built, and a second widget is added
        // before building again, the two messages hold one and two widgets.
        result.widgets_ = Collections.unmodifiableList(new ArrayList<DashboardWidgetProto>(widgets_));
        result.nick_ = nick_;
        result.title_ = title_;
        onBuilt();
        return result;
    }

    public DashboardWidgetsRequestProtoBuilder mergeFrom(DashboardWidgetsRequestProto other) {
        // When both this builder and other have a header, the two are merged through
        // CukHeaderProto's builder, so fields set only in the current header survive. Otherwise
        // other's header replaces the current value.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Widgets are appended, never replaced: merging a message with 2 widgets into a builder
        // holding 3 leaves 5.
        widgets_.addAll(other.widgets_);
        if ((other.bits & 0x4) != 0) nick_ = other.nick_;
        if ((other.bits & 0x8) != 0) title_ = other.title_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DashboardWidgetsRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Unknown fields already held are carried forward.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited. The header is decoded into a new
                // sub-builder, so a second header record in the stream replaces the earlier one as
                // a whole.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Each tag 18 record appends one widget parsed by DashboardWidgetProtoBuilder, so
                // stream order becomes list order.
                case 18: DashboardWidgetProtoBuilder sub2 = DashboardWidgetProto.newBuilder(); input.readMessage(sub2, registry); widgets_.add(sub2.buildPartial()); break;
                case 26: nick_ = input.readString(); bits |= 0x4; break;
                case 34: title_ = input.readString(); bits |= 0x8; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DashboardWidgetsRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    /**
     * Appends without setting a bit, since the list's size alone decides what is written.
     */
    public DashboardWidgetsRequestProtoBuilder addWidgets(DashboardWidgetProto value) {
        if (value == null) throw new NullPointerException();
        widgets_.add(value); onChanged(); return this;
    }

    public DashboardWidgetsRequestProtoBuilder addAllWidgets(Iterable<? extends DashboardWidgetProto> values) {
        // Goes through addWidgets for each element, so a null element throws partway through and
        // the widgets before it stay added.
        for (DashboardWidgetProto v : values) addWidgets(v);
        return this;
    }

    /**
     * An empty string is accepted and, because bit 0x4 is set, is still written as field 3.
     */
    public DashboardWidgetsRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x4; onChanged(); return this;
    }

    public DashboardWidgetsRequestProtoBuilder setTitle(String value) {
        if (value == null) throw new NullPointerException();
        title_ = value; bits |= 0x8; onChanged(); return this;
    }
}

/*
 * Mutable builder for DashboardCustomizeRequestProto: header and nick are set together with
 * presence bits 0x1 and 0x4, while widgets collect in an ArrayList. Adding a widget, parsing a
 * field-2 message or merging from a message appends to that list after the entries already held.
 * buildPartial hands the result a snapshot of the list, so the builder stays usable afterwards.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class DashboardCustomizeRequestProtoBuilder extends GeneratedMessage.Builder<DashboardCustomizeRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Mutable list owned by this builder; addWidgets, addAllWidgets, mergeFrom and parsing append
     * to it.
     */
    List<DashboardWidgetProto> widgets_ = new ArrayList<DashboardWidgetProto>();
    String nick_ = "";

    DashboardCustomizeRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DashboardCustomizeRequestProto getDefaultInstanceForType() { return DashboardCustomizeRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DashboardCustomizeRequestProto build() { return buildPartial(); }
    DashboardCustomizeRequestProto buildParsed() { return buildPartial(); }

    public DashboardCustomizeRequestProto buildPartial() {
        DashboardCustomizeRequestProto result = new DashboardCustomizeRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        // Copies the list before wrapping it, so widgets added to this builder afterwards do not
        // appear in messages already built.
        result.widgets_ = Collections.unmodifiableList(new ArrayList<DashboardWidgetProto>(widgets_));
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    public DashboardCustomizeRequestProtoBuilder mergeFrom(DashboardCustomizeRequestProto other) {
        // When both sides carry a header, the two are merged field by field; otherwise other's
        // header is taken if it has one.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Widgets are appended, not replaced: merging a message with 2 widgets into a builder
        // holding 1 leaves 3.
        widgets_.addAll(other.widgets_);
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
                case 0: return setUnknownFields(unknown.build());
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 18 is field 2, length-delimited; each occurrence parses one widget and
                // appends it, so entries keep their wire order.
                case 18: DashboardWidgetProtoBuilder sub2 = DashboardWidgetProto.newBuilder(); input.readMessage(sub2, registry); widgets_.add(sub2.buildPartial()); break;
                case 26: nick_ = input.readString(); bits |= 0x4; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DashboardCustomizeRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public DashboardCustomizeRequestProtoBuilder addWidgets(DashboardWidgetProto value) {
        if (value == null) throw new NullPointerException();
        widgets_.add(value); onChanged(); return this;
    }

    /**
     * Adds through addWidgets one at a time, so a null element throws NullPointerException with
     * the earlier elements already added.
     */
    public DashboardCustomizeRequestProtoBuilder addAllWidgets(Iterable<? extends DashboardWidgetProto> values) {
        for (DashboardWidgetProto v : values) addWidgets(v);
        return this;
    }

    public DashboardCustomizeRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x4; onChanged(); return this;
    }
}

/*
 * Mutable builder for DashboardResponseProto: widgets collect in an ArrayList through addWidgets,
 * addAllWidgets, merging and parsing, and email is set with presence bit 0x2. buildPartial gives
 * the message an unmodifiable copy of the list, so the builder can keep adding without affecting
 * built messages.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class DashboardResponseProtoBuilder extends GeneratedMessage.Builder<DashboardResponseProtoBuilder> {
    int bits;
    List<DashboardWidgetProto> widgets_ = new ArrayList<DashboardWidgetProto>();
    String email_ = "";

    DashboardResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DashboardResponseProto getDefaultInstanceForType() { return DashboardResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DashboardResponseProto build() { return buildPartial(); }
    DashboardResponseProto buildParsed() { return buildPartial(); }

    public DashboardResponseProto buildPartial() {
        DashboardResponseProto result = new DashboardResponseProto(this);
        result.bits = bits;
        result.widgets_ = Collections.unmodifiableList(new ArrayList<DashboardWidgetProto>(widgets_));
        result.email_ = email_;
        onBuilt();
        return result;
    }

    public DashboardResponseProtoBuilder mergeFrom(DashboardResponseProto other) {
        // Appends other's widgets after ours rather than replacing them, then takes other's email
        // only if it has one; ours [A] merged with [B, C] gives [A, B, C].
        widgets_.addAll(other.widgets_);
        if ((other.bits & 0x2) != 0) email_ = other.email_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DashboardResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited: each occurrence is parsed as one widget and
                // appended; 18 is field 2, the email string.
                case 10: DashboardWidgetProtoBuilder sub1 = DashboardWidgetProto.newBuilder(); input.readMessage(sub1, registry); widgets_.add(sub1.buildPartial()); break;
                case 18: email_ = input.readString(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DashboardResponseProtoBuilder addWidgets(DashboardWidgetProto value) {
        // Refuses null, so null entries do not reach the list through this method.
        if (value == null) throw new NullPointerException();
        widgets_.add(value); onChanged(); return this;
    }

    /**
     * A null element stops the loop with NullPointerException, leaving the elements before it
     * already added.
     */
    public DashboardResponseProtoBuilder addAllWidgets(Iterable<? extends DashboardWidgetProto> values) {
        for (DashboardWidgetProto v : values) addWidgets(v);
        return this;
    }

    public DashboardResponseProtoBuilder setEmail(String value) {
        if (value == null) throw new NullPointerException();
        email_ = value; bits |= 0x2; onChanged(); return this;
    }
}

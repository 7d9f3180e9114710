/*
 * Mutable counterpart of DashboardWidgetProto. It collects id, type and four flags from setters,
 * from an existing message, or from wire-format bytes, and copies them into a new message on each
 * build. Every write path both stores the value and sets the field's bit in bits, and buildPartial
 * hands that mask to the message, where it decides which fields are serialized. Parsing keeps
 * unknown tags, so a message that is read and rewritten still carries fields this code does not
 * model.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DashboardWidgetProtoBuilder extends GeneratedMessage.Builder<DashboardWidgetProtoBuilder> {
    /**
     * Same bit layout as the message: 0x1 closable through 0x20 type, with 0x10 for movable (field
     * 5).
     */
    int bits;
    boolean closable_;
    boolean enabled_;
    boolean extended_;
    int id_;
    boolean movable_;
    int type_;

    DashboardWidgetProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DashboardWidgetProto getDefaultInstanceForType() { return DashboardWidgetProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DashboardWidgetProto build() { return buildPartial(); }
    /**
     * Used on the parse path; it is identical to build because nothing needs validation.
     */
    DashboardWidgetProto buildParsed() { return buildPartial(); }

    public DashboardWidgetProto buildPartial() {
        DashboardWidgetProto result = new DashboardWidgetProto(this);
        result.bits = bits;
        result.closable_ = closable_;
        result.enabled_ = enabled_;
        result.extended_ = extended_;
        result.id_ = id_;
        result.movable_ = movable_;
        result.type_ = type_;
        // Library hook run after building. The builder keeps its values, so a second build yields
        // an equal but separate message.
        onBuilt();
        return result;
    }

    /**
     * Only fields flagged in other overwrite this builder. Merging a message that set just enabled
     * (bits 0x2) leaves closable_, id_ and the rest untouched, and OR-ing the masks keeps
     * previously set bits.
     */
    public DashboardWidgetProtoBuilder mergeFrom(DashboardWidgetProto other) {
        if ((other.bits & 0x1) != 0) closable_ = other.closable_;
        if ((other.bits & 0x2) != 0) enabled_ = other.enabled_;
        if ((other.bits & 0x4) != 0) extended_ = other.extended_;
        if ((other.bits & 0x8) != 0) id_ = other.id_;
        if ((other.bits & 0x10) != 0) movable_ = other.movable_;
        if ((other.bits & 0x20) != 0) type_ = other.type_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DashboardWidgetProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already collected, so parsing in several steps
        // accumulates them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags 8, 16, 24, 32, 40 and 48 are fields 1 to 6 with wire type 0 (varint), since
                // tag = field << 3. If a field is repeated, the last value read wins.
                case 8: closable_ = input.readBool(); bits |= 0x1; break;
                case 16: enabled_ = input.readBool(); bits |= 0x2; break;
                case 24: extended_ = input.readBool(); bits |= 0x4; break;
                case 32: id_ = input.readInt32(); bits |= 0x8; break;
                case 40: movable_ = input.readBool(); bits |= 0x10; break;
                case 48: type_ = input.readInt32(); bits |= 0x20; break;
                // Unknown tags are stored. parseUnknownField returns false on an end-group tag,
                // which ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setters store the value and set the presence bit even for false or 0, so that value is still
     * written. They return this for chaining.
     */
    public DashboardWidgetProtoBuilder setClosable(boolean value) { closable_ = value; bits |= 0x1; onChanged(); return this; }
    public DashboardWidgetProtoBuilder setEnabled(boolean value) { enabled_ = value; bits |= 0x2; onChanged(); return this; }
    public DashboardWidgetProtoBuilder setExtended(boolean value) { extended_ = value; bits |= 0x4; onChanged(); return this; }
    public DashboardWidgetProtoBuilder setId(int value) { id_ = value; bits |= 0x8; onChanged(); return this; }
    public DashboardWidgetProtoBuilder setMovable(boolean value) { movable_ = value; bits |= 0x10; onChanged(); return this; }
    public DashboardWidgetProtoBuilder setType(int value) { type_ = value; bits |= 0x20; onChanged(); return this; }
}

/*
 * Accumulates the five optional fields of a DashboardWidgetDataProto (a byte payload, two flags
 * and two ints) and copies them into a new message on each build. Values arrive through the
 * setters, by copying from another message, or by decoding protobuf wire format. Each of these
 * paths stores the value and sets the matching bit in bits. buildPartial passes both the values
 * and that mask to the message, so the mask decides which fields the message later treats as
 * present.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DashboardWidgetDataProtoBuilder extends GeneratedMessage.Builder<DashboardWidgetDataProtoBuilder> {
    /**
     * Presence mask: 0x1 data, 0x2 updated, 0x4 extended, 0x8 id, 0x10 type. Nothing in this
     * builder clears a bit once it is set.
     */
    int bits;
    ByteString data_ = ByteString.EMPTY;
    boolean updated_;
    boolean extended_;
    int id_;
    int type_;

    DashboardWidgetDataProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DashboardWidgetDataProto getDefaultInstanceForType() { return DashboardWidgetDataProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DashboardWidgetDataProto build() { return buildPartial(); }
    /**
     * Used on the parse path; it returns the same result as build because there is nothing to
     * validate.
     */
    DashboardWidgetDataProto buildParsed() { return buildPartial(); }

    public DashboardWidgetDataProto buildPartial() {
        DashboardWidgetDataProto result = new DashboardWidgetDataProto(this);
        result.bits = bits;
        result.data_ = data_;
        result.updated_ = updated_;
        result.extended_ = extended_;
        result.id_ = id_;
        result.type_ = type_;
        // onBuilt is the library hook run after each build. The builder keeps its values, so
        // building again yields an equal but separate message.
        onBuilt();
        return result;
    }

    /**
     * Copies only the fields whose presence bit is set in other, so unset fields never overwrite
     * values already here. For example, other.bits = 0x9 copies data_ and id_ and leaves updated_,
     * extended_ and type_ untouched. OR-ing the masks keeps bits that were already set, and
     * unknown fields are merged last.
     */
    public DashboardWidgetDataProtoBuilder mergeFrom(DashboardWidgetDataProto other) {
        if ((other.bits & 0x1) != 0) data_ = other.data_;
        if ((other.bits & 0x2) != 0) updated_ = other.updated_;
        if ((other.bits & 0x4) != 0) extended_ = other.extended_;
        if ((other.bits & 0x8) != 0) id_ = other.id_;
        if ((other.bits & 0x10) != 0) type_ = other.type_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DashboardWidgetDataProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with the unknown fields already held, so parsing into a non-empty builder keeps
        // them instead of discarding them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input, so the collected unknown fields are stored and
                // the loop ends.
                case 0: return setUnknownFields(unknown.build());
                // A tag is the field number shifted left by 3, OR the wire type. Tag 10 is field 1
                // length-delimited, and 16, 24, 32 and 40 are fields 2 to 5 as varints. If a field
                // appears twice, the last value read is kept.
                case 10: data_ = input.readBytes(); bits |= 0x1; break;
                case 16: updated_ = input.readBool(); bits |= 0x2; break;
                case 24: extended_ = input.readBool(); bits |= 0x4; break;
                case 32: id_ = input.readInt32(); bits |= 0x8; break;
                case 40: type_ = input.readInt32(); bits |= 0x10; break;
                // Unrecognised tags are kept in unknown so they survive re-serialization. A false
                // return, from an end-group tag, also stops the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DashboardWidgetDataProtoBuilder setData(ByteString value) {
        // Null is rejected before any state changes. An empty payload must be passed as
        // ByteString.EMPTY, which still marks field 1 as present.
        if (value == null) throw new NullPointerException();
        data_ = value; bits |= 0x1; onChanged(); return this;
    }

    public DashboardWidgetDataProtoBuilder setUpdated(boolean value) { updated_ = value; bits |= 0x2; onChanged(); return this; }
    public DashboardWidgetDataProtoBuilder setExtended(boolean value) { extended_ = value; bits |= 0x4; onChanged(); return this; }
    public DashboardWidgetDataProtoBuilder setId(int value) { id_ = value; bits |= 0x8; onChanged(); return this; }
    public DashboardWidgetDataProtoBuilder setType(int value) { type_ = value; bits |= 0x10; onChanged(); return this; }
}

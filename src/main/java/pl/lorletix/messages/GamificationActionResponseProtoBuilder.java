/*
 * Gathers the message text, operation type and status type of a gamification action reply and
 * produces a GamificationActionResponseProto. Setters, the merge from another message and the
 * stream parser each store a value and set its bit. buildPartial copies values and mask together,
 * so the message writes exactly the fields that were set. Merging overwrites per field and keeps
 * unknown fields from both sides.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationActionResponseProtoBuilder extends GeneratedMessage.Builder<GamificationActionResponseProtoBuilder> {
    /**
     * Presence mask matching the message: 0x1 is the message text, 0x2 the operation type and 0x4
     * the status type.
     */
    int bits;
    String message_ = "";
    int operationType_;
    int statusType_;

    GamificationActionResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GamificationActionResponseProto getDefaultInstanceForType() { return GamificationActionResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GamificationActionResponseProto build() { return buildPartial(); }
    GamificationActionResponseProto buildParsed() { return buildPartial(); }

    public GamificationActionResponseProto buildPartial() {
        GamificationActionResponseProto result = new GamificationActionResponseProto(this);
        // Copying the mask is what makes the values visible to the message's writeTo.
        result.bits = bits;
        result.message_ = message_;
        result.operationType_ = operationType_;
        result.statusType_ = statusType_;
        onBuilt();
        return result;
    }

    public GamificationActionResponseProtoBuilder mergeFrom(GamificationActionResponseProto other) {
        // Each field is replaced only when other has it set. Example: status type 2 here (bits
        // 0x4) with other carrying only operation type 5 (bits 0x2) yields both values and bits
        // 0x6.
        if ((other.bits & 0x1) != 0) message_ = other.message_;
        if ((other.bits & 0x2) != 0) operationType_ = other.operationType_;
        if ((other.bits & 0x4) != 0) statusType_ = other.statusType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GamificationActionResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with the current unknown fields so earlier ones are kept.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 is end of input and returns the builder with unknown fields attached.
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). Tags 16 and 24 below are
                // fields 2 and 3 as varints.
                case 10: message_ = input.readString(); bits |= 0x1; break;
                case 16: operationType_ = input.readInt32(); bits |= 0x2; break;
                case 24: statusType_ = input.readInt32(); bits |= 0x4; break;
                // Other tags are kept as unknown fields. A false return from parseUnknownField,
                // meaning an end-group tag, ends the message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GamificationActionResponseProtoBuilder setMessage(String value) {
        // Null is refused before the field or bit changes.
        if (value == null) throw new NullPointerException();
        message_ = value; bits |= 0x1; onChanged(); return this;
    }

    /**
     * Accepts any int without checking it against a set of known values.
     */
    public GamificationActionResponseProtoBuilder setOperationType(int value) { operationType_ = value; bits |= 0x2; onChanged(); return this; }
    public GamificationActionResponseProtoBuilder setStatusType(int value) { statusType_ = value; bits |= 0x4; onChanged(); return this; }
}

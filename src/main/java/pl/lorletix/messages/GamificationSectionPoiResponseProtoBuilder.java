/*
 * Gathers the message text, operation type and result status of a GamificationSectionPoi reply and
 * turns them into a GamificationSectionPoiResponseProto. Setters, the merge from another message
 * and the stream parser each store a value and set its bit. buildPartial copies values and mask
 * together, so the message emits exactly the fields marked present. A merge overwrites only the
 * fields set in the other message and keeps unknown fields from both.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationSectionPoiResponseProtoBuilder extends GeneratedMessage.Builder<GamificationSectionPoiResponseProtoBuilder> {
    /**
     * Presence mask: 0x1 is the message text, 0x2 the operation type and 0x4 the result status.
     */
    int bits;
    String message_ = "";
    int operationType_;
    int resultStatus_;

    GamificationSectionPoiResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GamificationSectionPoiResponseProto getDefaultInstanceForType() { return GamificationSectionPoiResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GamificationSectionPoiResponseProto build() { return buildPartial(); }
    /**
     * Same as build, used by the message's parseFrom.
     */
    GamificationSectionPoiResponseProto buildParsed() { return buildPartial(); }

    public GamificationSectionPoiResponseProto buildPartial() {
        GamificationSectionPoiResponseProto result = new GamificationSectionPoiResponseProto(this);
        // Without the mask the built message would treat every field as unset and write none of
        // them.
        result.bits = bits;
        result.message_ = message_;
        result.operationType_ = operationType_;
        result.resultStatus_ = resultStatus_;
        onBuilt();
        return result;
    }

    public GamificationSectionPoiResponseProtoBuilder mergeFrom(GamificationSectionPoiResponseProto other) {
        // A field is replaced only when other has it set. Example: message text set here (0x1) and
        // result status 3 in other (0x4) gives both values and bits 0x5.
        if ((other.bits & 0x1) != 0) message_ = other.message_;
        if ((other.bits & 0x2) != 0) operationType_ = other.operationType_;
        if ((other.bits & 0x4) != 0) resultStatus_ = other.resultStatus_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GamificationSectionPoiResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with existing unknown fields so earlier ones are kept.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 ends the input and returns the builder with its unknown fields.
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 length-delimited (1 << 3 | 2). Tags 16 and 24 below are fields
                // 2 and 3 as varints.
                case 10: message_ = input.readString(); bits |= 0x1; break;
                case 16: operationType_ = input.readInt32(); bits |= 0x2; break;
                case 24: resultStatus_ = input.readInt32(); bits |= 0x4; break;
                // Other tags become unknown fields. A false return from parseUnknownField, meaning
                // an end-group tag, stops the parse.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GamificationSectionPoiResponseProtoBuilder setMessage(String value) {
        // Null is refused before the text or its bit changes.
        if (value == null) throw new NullPointerException();
        message_ = value; bits |= 0x1; onChanged(); return this;
    }

    public GamificationSectionPoiResponseProtoBuilder setOperationType(int value) { operationType_ = value; bits |= 0x2; onChanged(); return this; }
    /**
     * Any int is stored; the result status is not checked against known values.
     */
    public GamificationSectionPoiResponseProtoBuilder setResultStatus(int value) { resultStatus_ = value; bits |= 0x4; onChanged(); return this; }
}

/*
 * Assembles a GamificationSectionPoi request from a header, an email and an operation type. The
 * setters, the merge from another message and the stream parser each store a value and set its bit
 * in bits. buildPartial copies values and mask onto a new GamificationSectionPoiRequestProto,
 * whose writeTo sends only the flagged fields. The header merges deeply when both sides have one;
 * the email and operation type are overwritten.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationSectionPoiRequestProtoBuilder extends GeneratedMessage.Builder<GamificationSectionPoiRequestProtoBuilder> {
    /**
     * Presence mask: 0x1 is the header, 0x2 the email and 0x4 the operation type.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String email_ = "";
    int operationType_;

    GamificationSectionPoiRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GamificationSectionPoiRequestProto getDefaultInstanceForType() { return GamificationSectionPoiRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GamificationSectionPoiRequestProto build() { return buildPartial(); }
    /**
     * Same result as build, used by the message's parseFrom.
     */
    GamificationSectionPoiRequestProto buildParsed() { return buildPartial(); }

    public GamificationSectionPoiRequestProto buildPartial() {
        GamificationSectionPoiRequestProto result = new GamificationSectionPoiRequestProto(this);
        // The mask is copied with the values; a message with bits 0 writes only its unknown
        // fields.
        result.bits = bits;
        result.header_ = header_;
        result.email_ = email_;
        result.operationType_ = operationType_;
        onBuilt();
        return result;
    }

    public GamificationSectionPoiRequestProtoBuilder mergeFrom(GamificationSectionPoiRequestProto other) {
        // With a header on both sides, the fields are combined through a header builder, with
        // other's set fields taking precedence. Otherwise other's header replaces the current one.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Email and operation type are replaced only when other has them set.
        if ((other.bits & 0x2) != 0) email_ = other.email_;
        if ((other.bits & 0x4) != 0) operationType_ = other.operationType_;
        // Example: bits 0x1 here and 0x6 in other give 0x7.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GamificationSectionPoiRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the existing unknown fields, so they accumulate across merges.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2. A fresh header builder means a repeated
                // header replaces the earlier one.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18), the email string.
                case 18: email_ = input.readString(); bits |= 0x2; break;
                // Tag 24 is field 3 as a varint (3 << 3 | 0).
                case 24: operationType_ = input.readInt32(); bits |= 0x4; break;
                // Unknown tags are preserved. An end-group tag makes parseUnknownField return
                // false and ends the parse.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GamificationSectionPoiRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Null is rejected before the header or its bit changes.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public GamificationSectionPoiRequestProtoBuilder setEmail(String value) {
        // Null is rejected before the email or its bit changes.
        if (value == null) throw new NullPointerException();
        email_ = value; bits |= 0x2; onChanged(); return this;
    }

    /**
     * Any int is accepted without a range check.
     */
    public GamificationSectionPoiRequestProtoBuilder setOperationType(int value) { operationType_ = value; bits |= 0x4; onChanged(); return this; }
}

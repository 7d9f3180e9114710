/*
 * Assembles a gamification action request from a header, category, email and operation type. Each
 * value is stored together with a bit in bits by its setter, by the merge from another message or
 * by the stream parser. buildPartial copies the values and the mask onto a new
 * GamificationActionRequestProto, whose writeTo relies on the mask to choose which fields to send.
 * The nested header is the only field merged deeply; the other fields are simply overwritten.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationActionRequestProtoBuilder extends GeneratedMessage.Builder<GamificationActionRequestProtoBuilder> {
    /**
     * Presence mask: 0x1 is the header, 0x2 the category, 0x4 the email and 0x8 the operation
     * type.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int category_;
    String email_ = "";
    int operationType_;

    GamificationActionRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GamificationActionRequestProto getDefaultInstanceForType() { return GamificationActionRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GamificationActionRequestProto build() { return buildPartial(); }
    /**
     * Gives the same result as build and is used by the message's parseFrom.
     */
    GamificationActionRequestProto buildParsed() { return buildPartial(); }

    public GamificationActionRequestProto buildPartial() {
        GamificationActionRequestProto result = new GamificationActionRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.category_ = category_;
        result.email_ = email_;
        result.operationType_ = operationType_;
        onBuilt();
        return result;
    }

    public GamificationActionRequestProtoBuilder mergeFrom(GamificationActionRequestProto other) {
        // When both sides already carry a header, their fields are combined through a header
        // builder, with other's set fields winning. Otherwise other's header is taken as is.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Category, email and operation type are replaced only when set in other, so values that
        // other lacks stay in place.
        if ((other.bits & 0x2) != 0) category_ = other.category_;
        if ((other.bits & 0x4) != 0) email_ = other.email_;
        if ((other.bits & 0x8) != 0) operationType_ = other.operationType_;
        // OR-ing keeps every field present on either side marked present. Example: bits 0x3 here
        // and 0x4 in other give 0x7.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GamificationActionRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already collected, so repeated merges accumulate them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A fresh header builder is used,
                // so a repeated header replaces the earlier one rather than merging with it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0).
                case 16: category_ = input.readInt32(); bits |= 0x2; break;
                // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26), a length-delimited string.
                case 26: email_ = input.readString(); bits |= 0x4; break;
                // Tag 32 is field 4 as a varint (4 << 3 | 0).
                case 32: operationType_ = input.readInt32(); bits |= 0x8; break;
                // Unknown tags are preserved. parseUnknownField returns false for an end-group
                // tag, which stops the parse.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GamificationActionRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Null is rejected before any state changes.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    /**
     * Any int is accepted; the category is not checked against a range.
     */
    public GamificationActionRequestProtoBuilder setCategory(int value) { category_ = value; bits |= 0x2; onChanged(); return this; }

    public GamificationActionRequestProtoBuilder setEmail(String value) {
        if (value == null) throw new NullPointerException();
        email_ = value; bits |= 0x4; onChanged(); return this;
    }

    public GamificationActionRequestProtoBuilder setOperationType(int value) { operationType_ = value; bits |= 0x8; onChanged(); return this; }
}

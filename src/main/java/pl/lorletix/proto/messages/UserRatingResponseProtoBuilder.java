/*
 * Accumulates the five optional fields of a user rating response and produces
 * UserRatingResponseProto instances. The setters, mergeFrom of another message and the
 * wire-reading mergeFrom each set a field and its bit in bits. buildPartial copies fields and mask
 * in one step and calls onBuilt, leaving the builder reusable.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserRatingResponseProtoBuilder extends GeneratedMessage.Builder<UserRatingResponseProtoBuilder> {
    /**
     * Mask layout: 0x1 creandiId, 0x2 nick, 0x4 rating, 0x8 registered, 0x10
     * vitayBeneficentPercent, matching the message's checks.
     */
    int bits;
    long creandiId_;
    String nick_ = "";
    int rating_;
    boolean registered_;
    int vitayBeneficentPercent_;

    UserRatingResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UserRatingResponseProto getDefaultInstanceForType() { return UserRatingResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UserRatingResponseProto build() { return buildPartial(); }
    UserRatingResponseProto buildParsed() { return buildPartial(); }

    public UserRatingResponseProto buildPartial() {
        UserRatingResponseProto result = new UserRatingResponseProto(this);
        result.bits = bits;
        result.creandiId_ = creandiId_;
        result.nick_ = nick_;
        result.rating_ = rating_;
        result.registered_ = registered_;
        result.vitayBeneficentPercent_ = vitayBeneficentPercent_;
        onBuilt();
        return result;
    }

    /**
     * Fields absent from other keep their current values here. The OR below then marks the union
     * of both masks, so 0x1 here and 0x4 in other give 0x5.
     */
    public UserRatingResponseProtoBuilder mergeFrom(UserRatingResponseProto other) {
        if ((other.bits & 0x1) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x2) != 0) nick_ = other.nick_;
        if ((other.bits & 0x4) != 0) rating_ = other.rating_;
        if ((other.bits & 0x8) != 0) registered_ = other.registered_;
        if ((other.bits & 0x10) != 0) vitayBeneficentPercent_ = other.vitayBeneficentPercent_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UserRatingResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with the unknown fields already held, so parsing twice keeps both sets.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // 8 is field 1 with varint wire type, read as a 64-bit value. 24, 32 and 40 are
                // fields 3 to 5 as varints, and 18 is field 2 as a string.
                case 8: creandiId_ = input.readInt64(); bits |= 0x1; break;
                case 18: nick_ = input.readString(); bits |= 0x2; break;
                case 24: rating_ = input.readInt32(); bits |= 0x4; break;
                case 32: registered_ = input.readBool(); bits |= 0x8; break;
                case 40: vitayBeneficentPercent_ = input.readInt32(); bits |= 0x10; break;
                // Unrecognised tags go into the unknown set. Parsing stops when parseUnknownField
                // returns false, as for an end-group tag.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UserRatingResponseProtoBuilder setCreandiId(long value) { creandiId_ = value; bits |= 0x1; onChanged(); return this; }

    public UserRatingResponseProtoBuilder setNick(String value) {
        // Null is rejected before nick_ or the mask changes; the primitive setters need no such
        // check.
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x2; onChanged(); return this;
    }

    /**
     * Setting a rating, even 0, sets bit 0x4, which the message's hasRating then reports.
     */
    public UserRatingResponseProtoBuilder setRating(int value) { rating_ = value; bits |= 0x4; onChanged(); return this; }
    public UserRatingResponseProtoBuilder setRegistered(boolean value) { registered_ = value; bits |= 0x8; onChanged(); return this; }
    public UserRatingResponseProtoBuilder setVitayBeneficentPercent(int value) { vitayBeneficentPercent_ = value; bits |= 0x10; onChanged(); return this; }
}

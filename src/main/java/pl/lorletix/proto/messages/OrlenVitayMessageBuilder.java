/*
 * Mutable counterpart of the five-field message. Setters, a message merge and a wire parser all
 * write the fields and set the matching bit in bits. buildPartial copies everything into a new
 * message, and build adds no checks on top of it.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class OrlenVitayMessageBuilder extends GeneratedMessage.Builder<OrlenVitayMessageBuilder> {
    /**
     * Bit per field: 0x1 beneficentPoints_, 0x2 beneficentPointsDate_, 0x4 couponUrl_, 0x8
     * userPoints_, 0x10 cardSent_.
     */
    int bits;
    long beneficentPoints_;
    long beneficentPointsDate_;
    String couponUrl_ = "";
    int userPoints_;
    boolean cardSent_;

    OrlenVitayMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public OrlenVitayMessage getDefaultInstanceForType() { return OrlenVitayMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public OrlenVitayMessage build() { return buildPartial(); }
    OrlenVitayMessage buildParsed() { return buildPartial(); }

    public OrlenVitayMessage buildPartial() {
        // Values are copied after construction, so later changes to this builder do not reach the
        // result.
        OrlenVitayMessage result = new OrlenVitayMessage(this);
        result.bits = bits;
        result.beneficentPoints_ = beneficentPoints_;
        result.beneficentPointsDate_ = beneficentPointsDate_;
        result.couponUrl_ = couponUrl_;
        result.userPoints_ = userPoints_;
        result.cardSent_ = cardSent_;
        onBuilt();
        return result;
    }

    public OrlenVitayMessageBuilder mergeFrom(OrlenVitayMessage other) {
        // Only fields present in other overwrite; others keep this builder's values. Example:
        // other.bits 0x11 copies beneficentPoints_ and cardSent_ only.
        if ((other.bits & 0x1) != 0) beneficentPoints_ = other.beneficentPoints_;
        if ((other.bits & 0x2) != 0) beneficentPointsDate_ = other.beneficentPointsDate_;
        if ((other.bits & 0x4) != 0) couponUrl_ = other.couponUrl_;
        if ((other.bits & 0x8) != 0) userPoints_ = other.userPoints_;
        if ((other.bits & 0x10) != 0) cardSent_ = other.cardSent_;
        // Union of masks, so nothing already marked here is cleared.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public OrlenVitayMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Keeps unknown fields collected before this call.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint (1<<3 | 0).
                case 8: beneficentPoints_ = input.readInt64(); bits |= 0x1; break;
                case 16: beneficentPointsDate_ = input.readInt64(); bits |= 0x2; break;
                // Tag 26 is field 3, length-delimited (3<<3 | 2); readString decodes the bytes as
                // UTF-8.
                case 26: couponUrl_ = input.readString(); bits |= 0x4; break;
                case 32: userPoints_ = input.readInt32(); bits |= 0x8; break;
                // Tag 40 is field 5 as a varint; readBool treats any nonzero value as true.
                case 40: cardSent_ = input.readBool(); bits |= 0x10; break;
                // Unmatched tags become unknown fields; an end-group tag ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setters mark the field present and call onChanged, even for default values.
     */
    public OrlenVitayMessageBuilder setBeneficentPoints(long value) { beneficentPoints_ = value; bits |= 0x1; onChanged(); return this; }
    public OrlenVitayMessageBuilder setBeneficentPointsDate(long value) { beneficentPointsDate_ = value; bits |= 0x2; onChanged(); return this; }

    public OrlenVitayMessageBuilder setCouponUrl(String value) {
        // Null is rejected before couponUrl_ or bit 0x4 changes.
        if (value == null) throw new NullPointerException();
        couponUrl_ = value; bits |= 0x4; onChanged(); return this;
    }

    public OrlenVitayMessageBuilder setUserPoints(int value) { userPoints_ = value; bits |= 0x8; onChanged(); return this; }
    public OrlenVitayMessageBuilder setCardSent(boolean value) { cardSent_ = value; bits |= 0x10; onChanged(); return this; }
}

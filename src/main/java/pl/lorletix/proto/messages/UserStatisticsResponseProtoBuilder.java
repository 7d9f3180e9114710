/*
 * Accumulates the fifteen optional fields of a user statistics response and turns them into
 * UserStatisticsResponseProto instances. The setters, mergeFrom of another message and the
 * wire-reading mergeFrom each store a value and set that field's bit in bits. buildPartial copies
 * every field and the mask into a new message and calls onBuilt, so the message serialises only
 * the fields marked here. The builder keeps its state after building and can be changed and built
 * again.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserStatisticsResponseProtoBuilder extends GeneratedMessage.Builder<UserStatisticsResponseProtoBuilder> {
    /**
     * Same layout as the message's mask, one bit per field in declaration order, from 0x1 for
     * availableUsersPoints to 0x4000 for nick. Bits are only ever added.
     */
    int bits;
    int availableUsersPoints_;
    /**
     * String fields start at the empty default, never null, and the setters refuse null to keep it
     * so.
     */
    String cardNumber_ = "";
    String countryName_ = "";
    String couponUrl_ = "";
    int lastMonthPoints_;
    int points_;
    String regionName_ = "";
    int thisMonthPoints_;
    long totalBeneficentPoints_;
    long totalBeneficentPointsDate_;
    int totalPoints_;
    int tracks_;
    int usedBeneficentPointsPercent_;
    int usedPointsPercent_;
    String nick_ = "";

    UserStatisticsResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UserStatisticsResponseProto getDefaultInstanceForType() { return UserStatisticsResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UserStatisticsResponseProto build() { return buildPartial(); }
    UserStatisticsResponseProto buildParsed() { return buildPartial(); }

    /**
     * Every field is copied even when its bit is clear. The message decides what to write from the
     * copied mask.
     */
    public UserStatisticsResponseProto buildPartial() {
        UserStatisticsResponseProto result = new UserStatisticsResponseProto(this);
        result.bits = bits;
        result.availableUsersPoints_ = availableUsersPoints_;
        result.cardNumber_ = cardNumber_;
        result.countryName_ = countryName_;
        result.couponUrl_ = couponUrl_;
        result.lastMonthPoints_ = lastMonthPoints_;
        result.points_ = points_;
        result.regionName_ = regionName_;
        result.thisMonthPoints_ = thisMonthPoints_;
        result.totalBeneficentPoints_ = totalBeneficentPoints_;
        result.totalBeneficentPointsDate_ = totalBeneficentPointsDate_;
        result.totalPoints_ = totalPoints_;
        result.tracks_ = tracks_;
        result.usedBeneficentPointsPercent_ = usedBeneficentPointsPercent_;
        result.usedPointsPercent_ = usedPointsPercent_;
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    /**
     * Each field is overwritten only when its bit is set in other, so merging a message with just
     * nick set changes only nick_.
     */
    public UserStatisticsResponseProtoBuilder mergeFrom(UserStatisticsResponseProto other) {
        if ((other.bits & 0x1) != 0) availableUsersPoints_ = other.availableUsersPoints_;
        if ((other.bits & 0x2) != 0) cardNumber_ = other.cardNumber_;
        if ((other.bits & 0x4) != 0) countryName_ = other.countryName_;
        if ((other.bits & 0x8) != 0) couponUrl_ = other.couponUrl_;
        if ((other.bits & 0x10) != 0) lastMonthPoints_ = other.lastMonthPoints_;
        if ((other.bits & 0x20) != 0) points_ = other.points_;
        if ((other.bits & 0x40) != 0) regionName_ = other.regionName_;
        if ((other.bits & 0x80) != 0) thisMonthPoints_ = other.thisMonthPoints_;
        if ((other.bits & 0x100) != 0) totalBeneficentPoints_ = other.totalBeneficentPoints_;
        if ((other.bits & 0x200) != 0) totalBeneficentPointsDate_ = other.totalBeneficentPointsDate_;
        if ((other.bits & 0x400) != 0) totalPoints_ = other.totalPoints_;
        if ((other.bits & 0x800) != 0) tracks_ = other.tracks_;
        if ((other.bits & 0x1000) != 0) usedBeneficentPointsPercent_ = other.usedBeneficentPointsPercent_;
        if ((other.bits & 0x2000) != 0) usedPointsPercent_ = other.usedPointsPercent_;
        if ((other.bits & 0x4000) != 0) nick_ = other.nick_;
        // The masks are ORed, so 0x20 here and 0x4000 in other give 0x4020.
        bits |= other.bits;
        onChanged();
        // Unknown fields of other are merged in as well, and the builder is returned for chaining.
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UserStatisticsResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with the builder's current unknown fields, which setUnknownFields below would
        // otherwise drop.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means end of input; the gathered unknown fields are then installed.
                case 0: return setUnknownFields(unknown.build());
                // Each tag is field number times 8 plus wire type. So 8 is field 1 as a varint, 18
                // is field 2 length-delimited, and so on up to 122 for field 15 as a string.
                case 8: availableUsersPoints_ = input.readInt32(); bits |= 0x1; break;
                case 18: cardNumber_ = input.readString(); bits |= 0x2; break;
                case 26: countryName_ = input.readString(); bits |= 0x4; break;
                case 34: couponUrl_ = input.readString(); bits |= 0x8; break;
                case 40: lastMonthPoints_ = input.readInt32(); bits |= 0x10; break;
                case 48: points_ = input.readInt32(); bits |= 0x20; break;
                case 58: regionName_ = input.readString(); bits |= 0x40; break;
                case 64: thisMonthPoints_ = input.readInt32(); bits |= 0x80; break;
                // Fields 9 and 10 are read as 64-bit varints; all other numeric fields are read as
                // 32-bit.
                case 72: totalBeneficentPoints_ = input.readInt64(); bits |= 0x100; break;
                case 80: totalBeneficentPointsDate_ = input.readInt64(); bits |= 0x200; break;
                case 88: totalPoints_ = input.readInt32(); bits |= 0x400; break;
                case 96: tracks_ = input.readInt32(); bits |= 0x800; break;
                case 104: usedBeneficentPointsPercent_ = input.readInt32(); bits |= 0x1000; break;
                case 112: usedPointsPercent_ = input.readInt32(); bits |= 0x2000; break;
                case 122: nick_ = input.readString(); bits |= 0x4000; break;
                // Unrecognised tags are stored as unknown fields. A false return from
                // parseUnknownField, as for an end-group tag, stops the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Each primitive setter stores the value, marks its bit and calls onChanged. A value of 0
     * still counts as set and is written.
     */
    public UserStatisticsResponseProtoBuilder setAvailableUsersPoints(int value) { availableUsersPoints_ = value; bits |= 0x1; onChanged(); return this; }

    /**
     * Null throws before the field or mask changes, so a failed call leaves the builder as it was.
     */
    public UserStatisticsResponseProtoBuilder setCardNumber(String value) {
        if (value == null) throw new NullPointerException();
        cardNumber_ = value; bits |= 0x2; onChanged(); return this;
    }

    public UserStatisticsResponseProtoBuilder setCountryName(String value) {
        if (value == null) throw new NullPointerException();
        countryName_ = value; bits |= 0x4; onChanged(); return this;
    }

    public UserStatisticsResponseProtoBuilder setCouponUrl(String value) {
        if (value == null) throw new NullPointerException();
        couponUrl_ = value; bits |= 0x8; onChanged(); return this;
    }

    public UserStatisticsResponseProtoBuilder setLastMonthPoints(int value) { lastMonthPoints_ = value; bits |= 0x10; onChanged(); return this; }
    public UserStatisticsResponseProtoBuilder setPoints(int value) { points_ = value; bits |= 0x20; onChanged(); return this; }

    public UserStatisticsResponseProtoBuilder setRegionName(String value) {
        if (value == null) throw new NullPointerException();
        regionName_ = value; bits |= 0x40; onChanged(); return this;
    }

    public UserStatisticsResponseProtoBuilder setThisMonthPoints(int value) { thisMonthPoints_ = value; bits |= 0x80; onChanged(); return this; }
    public UserStatisticsResponseProtoBuilder setTotalBeneficentPoints(long value) { totalBeneficentPoints_ = value; bits |= 0x100; onChanged(); return this; }
    /**
     * The long is kept as given, with no range or unit check.
     */
    public UserStatisticsResponseProtoBuilder setTotalBeneficentPointsDate(long value) { totalBeneficentPointsDate_ = value; bits |= 0x200; onChanged(); return this; }
    public UserStatisticsResponseProtoBuilder setTotalPoints(int value) { totalPoints_ = value; bits |= 0x400; onChanged(); return this; }
    public UserStatisticsResponseProtoBuilder setTracks(int value) { tracks_ = value; bits |= 0x800; onChanged(); return this; }
    public UserStatisticsResponseProtoBuilder setUsedBeneficentPointsPercent(int value) { usedBeneficentPointsPercent_ = value; bits |= 0x1000; onChanged(); return this; }
    public UserStatisticsResponseProtoBuilder setUsedPointsPercent(int value) { usedPointsPercent_ = value; bits |= 0x2000; onChanged(); return this; }

    public UserStatisticsResponseProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x4000; onChanged(); return this;
    }
}

/*
 * Holds a user statistics response of fifteen optional fields (ints, longs and strings numbered 1
 * to 15), each with one presence bit in bits. Instances come only from
 * UserStatisticsResponseProtoBuilder or from parseFrom, which decodes through that builder.
 * writeTo and getSerializedSize test the same bits in the same order, so the cached size matches
 * the bytes written. Both also append the unknown fields kept from parsing.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UserStatisticsResponseProto extends GeneratedMessage {
    /**
     * Shared message with no bits set; serialising it writes no fields.
     */
    private static final UserStatisticsResponseProto defaultInstance = new UserStatisticsResponseProto();
    /**
     * The bit for field number n is 1 shifted left by n minus 1: 0x1 is availableUsersPoints,
     * 0x100 totalBeneficentPoints and 0x4000 nick. The getters do not read it, so unset fields
     * read as 0 or the empty default.
     */
    int bits;
    int availableUsersPoints_;
    String cardNumber_ = "";
    String countryName_ = "";
    String couponUrl_ = "";
    int lastMonthPoints_;
    int points_;
    String regionName_ = "";
    int thisMonthPoints_;
    /**
     * Two 64-bit fields, encoded as int64 under field numbers 9 and 10.
     */
    long totalBeneficentPoints_;
    long totalBeneficentPointsDate_;
    int totalPoints_;
    int tracks_;
    int usedBeneficentPointsPercent_;
    int usedPointsPercent_;
    String nick_ = "";
    /**
     * Cached serialised size; -1 means not computed yet.
     */
    private int size = -1;

    private UserStatisticsResponseProto() {
    }

    UserStatisticsResponseProto(UserStatisticsResponseProtoBuilder builder) { super(builder); }
    public static UserStatisticsResponseProto getDefaultInstance() { return defaultInstance; }
    public UserStatisticsResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getAvailableUsersPoints() { return availableUsersPoints_; }
    public String getCardNumber() { return cardNumber_; }
    public String getCountryName() { return countryName_; }
    public String getCouponUrl() { return couponUrl_; }
    public int getLastMonthPoints() { return lastMonthPoints_; }
    public int getPoints() { return points_; }
    public String getRegionName() { return regionName_; }
    public int getThisMonthPoints() { return thisMonthPoints_; }
    public long getTotalBeneficentPoints() { return totalBeneficentPoints_; }
    public long getTotalBeneficentPointsDate() { return totalBeneficentPointsDate_; }
    public int getTotalPoints() { return totalPoints_; }
    public int getTracks() { return tracks_; }
    public int getUsedBeneficentPointsPercent() { return usedBeneficentPointsPercent_; }
    public int getUsedPointsPercent() { return usedPointsPercent_; }
    public String getNick() { return nick_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number, which protobuf parsers accept but do not
        // require.
        if ((bits & 0x1) != 0) output.writeInt32(1, availableUsersPoints_);
        if ((bits & 0x2) != 0) output.writeString(2, cardNumber_);
        if ((bits & 0x4) != 0) output.writeString(3, countryName_);
        if ((bits & 0x8) != 0) output.writeString(4, couponUrl_);
        if ((bits & 0x10) != 0) output.writeInt32(5, lastMonthPoints_);
        if ((bits & 0x20) != 0) output.writeInt32(6, points_);
        if ((bits & 0x40) != 0) output.writeString(7, regionName_);
        if ((bits & 0x80) != 0) output.writeInt32(8, thisMonthPoints_);
        if ((bits & 0x100) != 0) output.writeInt64(9, totalBeneficentPoints_);
        if ((bits & 0x200) != 0) output.writeInt64(10, totalBeneficentPointsDate_);
        if ((bits & 0x400) != 0) output.writeInt32(11, totalPoints_);
        if ((bits & 0x800) != 0) output.writeInt32(12, tracks_);
        if ((bits & 0x1000) != 0) output.writeInt32(13, usedBeneficentPointsPercent_);
        if ((bits & 0x2000) != 0) output.writeInt32(14, usedPointsPercent_);
        if ((bits & 0x4000) != 0) output.writeString(15, nick_);
        // Unknown fields kept from parsing are written back unchanged after the known ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The cache relies on the fields staying as buildPartial set them.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, availableUsersPoints_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, cardNumber_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, countryName_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, couponUrl_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, lastMonthPoints_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, points_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeStringSize(7, regionName_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, thisMonthPoints_);
        // An int64 costs 1 tag byte plus 1 to 10 varint bytes; a value of 300 takes 2, giving 3 in
        // all.
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt64Size(9, totalBeneficentPoints_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeInt64Size(10, totalBeneficentPointsDate_);
        if ((bits & 0x400) != 0) n += CodedOutputStream.computeInt32Size(11, totalPoints_);
        if ((bits & 0x800) != 0) n += CodedOutputStream.computeInt32Size(12, tracks_);
        if ((bits & 0x1000) != 0) n += CodedOutputStream.computeInt32Size(13, usedBeneficentPointsPercent_);
        if ((bits & 0x2000) != 0) n += CodedOutputStream.computeInt32Size(14, usedPointsPercent_);
        if ((bits & 0x4000) != 0) n += CodedOutputStream.computeStringSize(15, nick_);
        // Example with only points 10 and a three-letter ASCII nick: field 6 costs 2 bytes, and
        // field 15 costs 1 tag byte plus 1 length byte plus 3, giving 7 in total.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UserStatisticsResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decoding runs through the builder's wire-reading mergeFrom. Bad input ends in
        // InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UserStatisticsResponseProtoBuilder newBuilder() { return new UserStatisticsResponseProtoBuilder(); }
    public UserStatisticsResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Every set field and its bit carries over into the new builder.
     */
    public UserStatisticsResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UserStatisticsResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}

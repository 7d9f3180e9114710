/*
 * Decodes a user-statistics reply into ten read-only fields. parseFrom copies each value out of
 * UserStatisticsResponseProto one to one, and the getters return the last parsed values. Point
 * counts and percentages are int, the two beneficent totals are long, and the card number and
 * coupon URL are strings.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.UserStatisticsResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.MergeableMessage;

public class UserStatisticsResponseMessage extends MergeableMessage {

    /**
     * Java defaults apply until parseFrom succeeds: 0 for the numbers and null for cardNumber and
     * couponUrl.
     */
    private int thisMonthPoints;
    private int lastMonthPoints;
    private int totalPoints;
    private int usedPointsPercent;
    private int availableUsersPoints;
    private int usedBeneficentPointsPercent;
    /**
     * Declared long, so values beyond the int range fit here.
     */
    private long totalBeneficentPoints;
    private long totalBeneficentPointsDate;
    private String cardNumber;
    private String couponUrl;


    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // A malformed buffer throws InvalidProtocolBufferException here, before any field is
        // overwritten, so the values from an earlier successful parse stay intact.
        UserStatisticsResponseProto userStatisticsResponse = UserStatisticsResponseProto.parseFrom(data);
        // Each assignment copies one proto field to its namesake without scaling or validation;
        // for example, a thisMonthPoints of 120 comes back from getThisMonthPoints as 120.
        this.thisMonthPoints = userStatisticsResponse.getThisMonthPoints();
        this.lastMonthPoints = userStatisticsResponse.getLastMonthPoints();
        this.totalPoints = userStatisticsResponse.getTotalPoints();
        this.usedPointsPercent = userStatisticsResponse.getUsedPointsPercent();
        this.availableUsersPoints = userStatisticsResponse.getAvailableUsersPoints();
        this.usedBeneficentPointsPercent = userStatisticsResponse.getUsedBeneficentPointsPercent();
        this.totalBeneficentPoints = userStatisticsResponse.getTotalBeneficentPoints();
        this.totalBeneficentPointsDate = userStatisticsResponse.getTotalBeneficentPointsDate();
        this.cardNumber = userStatisticsResponse.getCardNumber();
        this.couponUrl = userStatisticsResponse.getCouponUrl();
    }


    /**
     * @return the thisMonthPoints
     */
    public int getThisMonthPoints() {
        return thisMonthPoints;
    }


    /**
     * @return the lastMonthPoints
     */
    public int getLastMonthPoints() {
        return lastMonthPoints;
    }


    /**
     * @return the totalPoints
     */
    public int getTotalPoints() {
        return totalPoints;
    }


    /**
     * @return the usedPointsPercent
     */
    public int getUsedPointsPercent() {
        // Returned as received; the class applies no range check to percentage values.
        return usedPointsPercent;
    }


    /**
     * @return the availableUsersPoints
     */
    public int getAvailableUsersPoints() {
        return availableUsersPoints;
    }


    /**
     * @return the usedBeneficentPointsPercent
     */
    public int getUsedBeneficentPointsPercent() {
        return usedBeneficentPointsPercent;
    }


    /**
     * @return the totalBeneficentPoints
     */
    public long getTotalBeneficentPoints() {
        return totalBeneficentPoints;
    }


    /**
     * @return the totalBeneficentPointsDate
     */
    public long getTotalBeneficentPointsDate() {
        // A long taken directly from the proto; its unit is not converted here.
        return totalBeneficentPointsDate;
    }


    /**
     * @return the cardNumber
     */
    public String getCardNumber() {
        return cardNumber;
    }


    /**
     * @return the couponUrl
     */
    public String getCouponUrl() {
        // Returned as the raw string from the reply; the class does not parse it or check it as a
        // URL.
        return couponUrl;
    }


    @Override
    public String toString() {
        // Lists all ten fields for logging, with null for the strings if nothing has been parsed.
        return "OrlenVitayUserStatisticsResponseMessage [thisMonthPoints=" + thisMonthPoints + ", lastMonthPoints=" + lastMonthPoints + ", totalPoints=" + totalPoints
                + ", usedPointsPercent=" + usedPointsPercent + ", availableUsersPoints=" + availableUsersPoints + ", usedBeneficentPointsPercent="
                + usedBeneficentPointsPercent + ", totalBeneficentPoints=" + totalBeneficentPoints + ", totalBeneficentPointsDate=" + totalBeneficentPointsDate
                + ", cardNumber=" + cardNumber + ", couponUrl=" + couponUrl + "]";
    }


}

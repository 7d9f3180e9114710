/*
 * A Parcelable ranking entry for one car detail category, holding a value plus minimum and maximum
 * strings taken from a CukRankingData message. Parcelling writes the type as a Serializable,
 * followed by value, max and min. The private Parcel constructor, reached through the nested
 * CREATOR, reads them back in that same order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails;

import android.os.Parcel;
import android.os.Parcelable;

import pl.lorletix.proto.messages.CukRankingData;

public class CukRanking implements Parcelable {
    private CarDetailsType type;
    private int value;
    private String maxValue;
    private String minValue;

    /**
     * Leaves every field unset: type, maxValue and minValue are null and value is 0.
     */
    public CukRanking() {
    }

    public CukRanking(CukRankingData ranking) {
        // Unrecognised category codes become CarDetailsType.UNKNOWN rather than null.
        this.type = CarDetailsType.fromCode(ranking.getType());
        this.value = ranking.getValue();
        this.maxValue = ranking.getMaxValue();
        this.minValue = ranking.getMinValue();
    }

    public CarDetailsType getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private CukRanking(final Parcel source) {
        this.type = (CarDetailsType) source.readSerializable();
        this.value = source.readInt();
        this.maxValue = source.readString();
        this.minValue = source.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Enums are Serializable, so the type is written whole rather than as its numeric code.
        dest.writeSerializable(type);
        dest.writeInt(value);
        dest.writeString(maxValue);
        dest.writeString(minValue);
    }

    @Override
    public String toString() {
        return "CukRanking{" +
                "type=" + type +
                ", value=" + value +
                ", maxValue='" + maxValue + '\'' +
                ", minValue='" + minValue + '\'' +
                '}';
    }

    public static final Parcelable.Creator<CukRanking> CREATOR = new Parcelable.Creator<CukRanking>() {
        @Override
        public CukRanking createFromParcel(final Parcel source) {
            return new CukRanking(source);
        }

        @Override
        public CukRanking[] newArray(final int size) {
            return new CukRanking[size];
        }
    };

}

/*
 * Wraps an HWMessage so it can travel in an Android Parcel, holding its own copy of the five
 * fields in original. writeToParcel writes category code, image id, time, message and title. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The getters
 * only delegate to the copy.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.RoadEventType;

public class HWMessageParcel implements Parcelable {
    public final static Parcelable.Creator<HWMessageParcel> CREATOR = new Parcelable.Creator<HWMessageParcel>() {

        @Override
        public HWMessageParcel createFromParcel(final Parcel in) {
            return new HWMessageParcel(in);
        }

        @Override
        public HWMessageParcel[] newArray(final int size) {
            return new HWMessageParcel[size];
        }
    };

    /**
     * Do not use directly, only useable for Parcelable Interface
     */
    private HWMessageParcel(final Parcel in) {
        // Reads must follow writeToParcel's order exactly; swapping two readString calls would
        // silently swap fields. original is usable here because field initializers run before any
        // constructor body, even though it is declared further down.
        original.setCategoryMessage(RoadEventType.fromCode(in.readInt()));
        original.setImageId(in.readInt());
        original.setTime(in.readString());
        original.setMessage(in.readString());
        original.setTitle(in.readString());
    }

    public static HWMessageParcel newMessageParcel(final HWMessage in) {
        // Copies the fields, so later changes to the source HWMessage do not reach the parcel.
        return new HWMessageParcel(in);
    }

    private HWMessage original = new HWMessage();

    private HWMessageParcel(HWMessage hwm) {
        original.setCategoryMessage(hwm.getCategoryMessage());
        original.setImageId(hwm.getImageId());
        original.setTime(hwm.getTime());
        original.setMessage(hwm.getMessage());
        original.setTitle(hwm.getTitle());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel aOut, final int flags) {
        // Throws if the category is null; the category travels as its numeric code and is mapped
        // back with fromCode.
        aOut.writeInt(original.getCategoryMessage().getCode());
        aOut.writeInt(original.getImageId());
        aOut.writeString(original.getTime());
        aOut.writeString(original.getMessage());
        aOut.writeString(original.getTitle());
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return original.getMessage();
    }

    /**
     * @return the time
     */
    public String getTime() {
        return original.getTime();
    }

    /**
     * @return the imageId
     */
    public int getImageId() {
        return original.getImageId();
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return original.getTitle();
    }

    /**
     * @return the categoryMessage
     */
    public RoadEventType getCategoryMessage() {
        return original.getCategoryMessage();
    }

    @Override
    public String toString() {
        return "Parcel " + "[original=" + original + "]";
    }

}

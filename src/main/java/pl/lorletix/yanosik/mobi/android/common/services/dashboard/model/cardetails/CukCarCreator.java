/*
 * Lets the Android parcel machinery rebuild CukCar objects and arrays of them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds CukCar through its Parcel constructor, which defines the read order.
 */
final class CukCarCreator implements Parcelable.Creator<CukCar> {
    public final CukCar createFromParcel(Parcel in) {
        return new CukCar(in);
    }

    /**
     * Returns an array of nulls of the given size, for the caller to fill.
     */
    public final CukCar[] newArray(int size) {
        return new CukCar[size];
    }
}

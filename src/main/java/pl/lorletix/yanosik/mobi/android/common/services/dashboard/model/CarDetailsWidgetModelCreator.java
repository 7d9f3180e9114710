/*
 * Rebuilds CarDetailsWidgetModel instances from a Parcel by passing it to the model's Parcel
 * constructor, and allocates typed arrays of the requested size with every entry null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CarDetailsWidgetModelCreator implements Parcelable.Creator<CarDetailsWidgetModel> {
     public final CarDetailsWidgetModel createFromParcel(Parcel paramParcel) {
        return new CarDetailsWidgetModel(paramParcel);
    }

    public final CarDetailsWidgetModel[] newArray(int paramInt) {
        return new CarDetailsWidgetModel[paramInt];
    }
}

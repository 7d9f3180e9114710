/*
 * Rebuilds BenefiaWidgetModel instances from a Parcel by passing it to the model's Parcel
 * constructor, and allocates typed arrays of the requested size with every entry null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

final class BenefiaWidgetModelCreator implements Parcelable.Creator<BenefiaWidgetModel> {
     public final BenefiaWidgetModel createFromParcel(Parcel paramParcel) {
        return new BenefiaWidgetModel(paramParcel);
    }

    public final BenefiaWidgetModel[] newArray(int paramInt) {
        return new BenefiaWidgetModel[paramInt];
    }
}

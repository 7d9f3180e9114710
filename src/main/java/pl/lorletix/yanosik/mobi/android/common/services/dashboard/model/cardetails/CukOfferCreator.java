/*
 * Rebuilds CukOffer objects by passing the Parcel to the offer's Parcel constructor, and allocates
 * CukOffer arrays of the requested size.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails;

import android.os.Parcel;
import android.os.Parcelable;

final class CukOfferCreator implements Parcelable.Creator<CukOffer> {
     public final CukOffer createFromParcel(Parcel paramParcel) {
        return new CukOffer(paramParcel);
    }

    public final CukOffer[] newArray(int paramInt) {
        return new CukOffer[paramInt];
    }
}

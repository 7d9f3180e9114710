/*
 * Rebuilds PoiRideResult objects from a Parcel. The raw-typed interface methods delegate to typed
 * helpers, so callers can get a PoiRideResult without casting.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.os.Parcel;
import android.os.Parcelable;

final class PoiRideResultCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		return createRideResult(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newRideResultArray(size);
	}

	public PoiRideResult createRideResult(Parcel parcel) {
		return new PoiRideResult(parcel);
	}

	public PoiRideResult[] newRideResultArray(int size) {
		return new PoiRideResult[size];
	}
}

/*
 * Pairs a section POI result with its POI and can cross a Parcel. The result is written as its
 * ordinal, with -1 for null, followed by the POI. The Parcel constructor reads them back in that
 * order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.os.Parcel;
import android.os.Parcelable;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.TopBarInfoModel;

public class PoiRideResult implements Parcelable, TopBarInfoModel {
    public static final Parcelable.Creator<PoiRideResult> CREATOR = new PoiRideResultCreator();
    private SectionPoiResultType result;
    private Poi poi;

    public SectionPoiResultType getResult() {
        return result;
    }

    public Poi getPoi() {
        return poi;
    }

    public PoiRideResult(SectionPoiResultType result, Poi poi) {
        this.result = result;
        this.poi = poi;
    }

    public PoiRideResult(SectionPoiResultType result, PoiType type) {
        this.result = result;
        // Wraps only a type. The POI gets a newly built Coordinates object and that type.
        this.poi = new Poi(new Coordinates(), type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result == null ? -1 : this.result.ordinal());
        dest.writeParcelable(this.poi, 0);
    }

    protected PoiRideResult(Parcel in) {
        int tmpResult = in.readInt();
        // The ordinal lookup needs the same SectionPoiResultType order on the writing and reading
        // sides. A value of -1 restores null.
        this.result = tmpResult == -1 ? null : SectionPoiResultType.values()[tmpResult];
        this.poi = (Poi) in.readParcelable(Poi.class.getClassLoader());
    }
}

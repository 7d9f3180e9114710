/*
 * Parcelable car detail model holding insurance end and inspection dates, the car, its offer and
 * an offer-enabled flag. Unlike the read-only CukInfoModel, its insurance end date, car and
 * valuated flag can be set after creation.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

import android.os.Parcelable;

import java.util.Date;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukOffer;

public interface CukDetailInfoModel extends Parcelable{
    void setInsuranceEndDate(Date date);

    void setCar(CukCar cukCar);

    void setValuated(boolean valuated);

    Date getInsuranceEndDate();

    Date getInspectionDate();

    boolean isOfferEnabled();

    CukCar getCar();

    CukOffer getOffer();
}

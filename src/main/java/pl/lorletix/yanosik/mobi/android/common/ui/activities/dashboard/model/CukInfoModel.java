/*
 * Read-only Parcelable view of a car with its insurance end date, inspection date and offer, so it
 * can travel inside Android Intents or Bundles.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

import android.os.Parcelable;

import java.util.Date;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukOffer;

public interface CukInfoModel extends Parcelable {

    Date getInsuranceEndDate();

    Date getInspectionDate();

    CukCar getCar();

    CukOffer getOffer();
}

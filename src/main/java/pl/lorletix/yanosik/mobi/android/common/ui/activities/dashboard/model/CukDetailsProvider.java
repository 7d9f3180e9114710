/*
 * Supplies the car, insurance end and inspection dates, offer and a list of CukRanking entries,
 * read-only and not Parcelable, so it covers the CukInfoModel data plus rankings.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

import java.util.Date;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukCar;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukOffer;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukRanking;

public interface CukDetailsProvider {

    CukCar getCar();

    Date getInsuranceEndDate();

    Date getInspectionDate();

    CukOffer getOffer();

    List<CukRanking> getRankings();

}

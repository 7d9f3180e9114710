/*
 * Contract of the offer detail presenter, implemented by CukDetailPresenter. The view, navigator
 * and detail model are injected through setters, and onStart and onStop bracket bus registration
 * and status polling. The other methods are user actions or read the current offer state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.OfferResultCode;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.CukMenuView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukActionListener;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;

public interface CukView {

    void sendPhoneNumber(String number);

    void setView(CukMenuView view);

    void setNavigator(CukActionListener listener);

    void setDetailModel(CukDetailInfoModel model);

    void setProgress(boolean progress);

    void callHelpline();

    void sendEmail(String email);

    void closeView();

    void openPlaceOnMap();

    void onStart();

    void onStop();

    CukDetailInfoModel getDetailModel();

    boolean isOfferEnabled();

    OfferResultCode getOfferState();

    long getOfferDate();

    boolean onBackClick();

    void onRefreshClick();
}

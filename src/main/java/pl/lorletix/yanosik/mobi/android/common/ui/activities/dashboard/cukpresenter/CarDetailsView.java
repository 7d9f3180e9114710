/*
 * Actions a car details presenter answers from its screen: pickers, selection, scanning, bus
 * registration and scanned codes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

public interface CarDetailsView {
    void showDriverLicense();
    void showSaved();
    void showLoading();
    void showProgress();
    void hideLoading();
    void setSelection(int offerType, int registrationYear);
    void showMessage(String message);

}

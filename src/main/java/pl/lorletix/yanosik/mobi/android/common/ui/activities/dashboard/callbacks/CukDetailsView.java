/*
 * Declares what a details screen offers its controller: replacing or appending list items of any
 * type, toggling loading, refresh, progress and empty states, reporting licence, premium and
 * connection status, and opening offer or detail screens. Only signatures live here, so call order
 * and threading are left to implementers and callers.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.InsuranceCompany;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.DrivingLicenseYear;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukMode;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;

public interface CukDetailsView {
    /**
     * The list is typed as Object, so each implementer must check element types itself.
     */
    void setItems(List<Object> list);
    void appendItems(List<Object> list);
    void setLoading(boolean value);
    void hideLoading();
    void setVisible(boolean value);
    void setRefreshing(boolean value);
    boolean hasLicense();
    boolean isPremium();
    boolean isConnected();
    boolean isRefreshing();
    DrivingLicenseYear getLicenseYear();
    InsuranceCompany getConnectionState();
    void showProgress();
    void hideProgress();
    void showEmptyState();
    void hideEmptyState();
    void onRetry();
    void showOffer(int vehicles, int parking, boolean premium, CukMode mode);
    void showOfferDetails(CukMode mode);
    void showDetailInfo(CukDetailInfoModel model);
}

/*
 * Callbacks a Benefia presenter answers: refresh clicks, errors, incoming scanned text, model
 * binding and the empty state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;

public interface BenefiaView {
    void onRefreshClick();
    void showError();
    void showMessage(String data);
    void showData(DashboardState model);
    void showEmpty();
}

/*
 * Commands a Benefia screen sends to its controller: bind a dashboard state, retry, submit text
 * and cancel.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;

public interface BenefiaController {
    void bindData(DashboardState model);
    void onRetry();
    void submitText(String key);
    void cancel();
}

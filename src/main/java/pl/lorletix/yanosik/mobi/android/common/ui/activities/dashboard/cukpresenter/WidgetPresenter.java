/*
 * Binds a dashboard state to a progress widget and resets that widget.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;

public interface WidgetPresenter {

    void bindModel(DashboardState model);
    void reset();
}

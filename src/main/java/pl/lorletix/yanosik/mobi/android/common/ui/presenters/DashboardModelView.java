/*
 * Contract for a dashboard data presenter: register for events, show data of one
 * DashboardDataType, unregister when finished.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public interface DashboardModelView{

    void register();

    void showData(DashboardDataType type);

    void unregister();
}

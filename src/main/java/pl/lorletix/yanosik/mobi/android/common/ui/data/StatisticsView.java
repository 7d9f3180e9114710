package pl.lorletix.yanosik.mobi.android.common.ui.data;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.ObdSample;

/**
 * Callbacks from StatisticsInteractorImpl. showEmptyItems is also called when sync ends with nothing
 * to show, and showAuthorizationRemoved after a successful OBD authorization removal.
 */
public interface StatisticsView {
    void showObdConnectionState(ConnectionState connectionState);

    void showAuthorizationRemoved();

    void showEmptyItems();

    void showTotals(List<ObdSample> obdSamples);

    void showDashboardItems(List<DashboardItem> dashboardItems);

    void showSyncFinished();

    void showObdErrors(List<String> obdErrors);

    void showAuthorizationFailed();

    void showConnectionStep(ConnectionStatus value);
}

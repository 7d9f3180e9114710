/*
 * Defines the events that DashboardService and its message listener pass to a UI client. The force
 * flag is true when the data comes from the file cache rather than from a live response.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;

public interface DashboardCallback {

    void onDashboardRequested();

    void onWidgetsReceived(List<DashboardWidget> widgets, boolean force);

    /**
     * widgetsPending carries the service flag as it stood before the next queued widgets request
     * is taken from the queue.
     */
    void onWidgetDataReceived(List<DashboardWidgetData> widgetData, boolean force, boolean widgetsPending);

    void onRequest(NetworkMessage request);

    void onResponse(NetworkMessage2 response, NetworkMessage request);

    void onCustomizeResponse(boolean status, String reason);

}

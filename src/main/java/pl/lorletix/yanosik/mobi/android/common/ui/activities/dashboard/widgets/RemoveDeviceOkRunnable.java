/*
 * Runnable for a successful device removal: it asks the dashboard to update the statistics widget,
 * then shows a short success toast.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

class RemoveDeviceOkRunnable implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     */
    RemoveDeviceOkRunnable(StatisticsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        // Only STATISTICS_WIDGET is listed, so other widgets are left as they are. setCallbacks
        // must have been called on the widget beforehand, or getCallbacks returns null here.
        widget.getCallbacks().updateWidgets(new DashboardWidget2[] {DashboardWidget2.STATISTICS_WIDGET});
        Toast.makeText(MainApplication.getContext(), StringRes.obd_widget_remove_device_response_ok, Toast.LENGTH_SHORT).show();
    }
}

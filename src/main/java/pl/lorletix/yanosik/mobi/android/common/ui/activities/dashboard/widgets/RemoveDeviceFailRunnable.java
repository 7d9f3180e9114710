/*
 * Runnable that shows a short toast with the remove-device failure message, using the application
 * context; it reads nothing from the widget.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;

class RemoveDeviceFailRunnable implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     */
    RemoveDeviceFailRunnable(StatisticsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        // Toast.makeText needs a thread with a Looper, such as the UI thread, to run on.
        Toast.makeText(MainApplication.getContext(), StringRes.obd_widget_remove_device_response_fail, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runnable that shows a short toast with the remove-device not response message, using the
 * application context rather than an activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;

class RemoveDeviceNotRunnable implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     */
    RemoveDeviceNotRunnable(StatisticsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        // Run this on a thread with a Looper, such as the main thread, because Toast.makeText
        // requires one.
        Toast.makeText(MainApplication.getContext(), StringRes.obd_widget_remove_device_response_not, Toast.LENGTH_SHORT).show();
    }
}

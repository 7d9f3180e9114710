/*
 * Pushes the dashboard's connected flag to each widget view whose tag is an OnToggleListener. If
 * the flag is true but no widget views exist yet, it schedules a ConnectionStateRetry instead.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.os.Handler;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class ConnectionStateNotifier implements Runnable {

    final DashboardControl control;

    ConnectionStateNotifier(DashboardControl dashboardControl) {
        control = dashboardControl;
    }

    @Override
    public void run() {
        // The loop runs when disconnected or when widgets exist. With no widgets a disconnect
        // passes through an empty loop, and only a true flag with an empty container is retried.
        if (!control.connected || control.widgetContainer.getChildCount() != 0) {
            for (int i = 0; i < control.widgetContainer.getChildCount(); i++) {
                Object tag = control.widgetContainer.getChildAt(i).getTag();
                if (tag instanceof OnToggleListener) {
                    OnToggleListener listener = (OnToggleListener) tag;
                    DebugLog.debug("DashboardControl - onDashboardConnectionStateChanged listener state: " + control.connected);
                    listener.onToggle(control.connected);
                }
            }
        } else {
            // Widgety nie sa jeszcze dodane - ponow powiadomienie po chwili
            new Handler().postDelayed(new ConnectionStateRetry(this), 100);
        }
    }
}

/*
 * Shows the download-failure toast and stops the refresh indicators, choosing the message by
 * whether any widget views are already on screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class DownloadFailToastRunnable implements Runnable {
    final DashboardListener listener;

    DownloadFailToastRunnable(DashboardListener dashboardListener) {
        this.listener = dashboardListener;
    }

    public void run() {
        Toast toast;
        try {
            this.listener.control.setFooterRefreshing(false);
            // With existing child views the cached-data message is used; with none, the plain
            // failure message is used and the refresh button is made visible.
            if (this.listener.control.widgetContainer.getChildCount() > 0) {
                toast = Toast.makeText(this.listener.control.activity, StringRes.dashboard_download_fail_cached, Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(this.listener.control.activity, StringRes.dashboard_download_fail, Toast.LENGTH_SHORT);
                this.listener.control.refreshButton.setVisibility(View.VISIBLE);
            }
            // getView() can return null, and a message view that is not a TextView throws
            // ClassCastException, which is logged and skips the toast.
            TextView textView = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
            if (textView != null) {
                textView.setGravity(Gravity.CENTER);
            }
            toast.show();
        } catch (ClassCastException e) {
            DebugLog.error(e);
        }
        // Placed outside the try, so the progress view is hidden even when building the toast
        // fails.
        this.listener.control.refreshProgress.setVisibility(View.GONE);
    }
}

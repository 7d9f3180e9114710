/*
 * Shows the download-success toast with centred text and stops the footer refresh indicator;
 * DashboardListener posts it to the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class DownloadOkToastRunnable implements Runnable {
    final DashboardListener listener;

    DownloadOkToastRunnable(DashboardListener dashboardListener) {
        this.listener = dashboardListener;
    }

    public void run() {
        try {
            this.listener.control.setFooterRefreshing(false);
            Toast toast = Toast.makeText(this.listener.control.activity, StringRes.dashboard_download_ok, Toast.LENGTH_SHORT);
            // getView() may return null for plain text toasts; a message view that is not a
            // TextView raises ClassCastException, which is only logged and skips the toast.
            TextView textView = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
            if (textView != null) {
                // Centring is skipped when the toast view has no message field.
                textView.setGravity(Gravity.CENTER);
            }
            toast.show();
        } catch (ClassCastException e) {
            DebugLog.error(e);
        }
    }
}

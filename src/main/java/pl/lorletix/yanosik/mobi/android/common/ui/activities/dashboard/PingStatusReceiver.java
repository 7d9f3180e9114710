/*
 * Turns ping status broadcasts into dashboard connection changes. The int extra "rst", which
 * defaults to -1 when absent, is mapped to a ConnectionStatus, and UNKNOWN results or missing
 * extras are ignored. Only a change of status acts. A switch to CONNECTED notifies connected and
 * refreshes the dashboard if it is stale. Any other new status notifies disconnected, but only
 * while the dashboard still counts itself connected.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class PingStatusReceiver extends BroadcastReceiver {

    final DashboardControl control;

    PingStatusReceiver(DashboardControl dashboardControl) {
        control = dashboardControl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            ConnectionStatus status = ConnectionStatus.fromCode(intent.getExtras().getInt("rst", -1));
            if (status != ConnectionStatus.UNKNOWN) {
                DebugLog.debug("pingStatusReceiver: " + status);
                if (control.connectionStatus != status) {
                    if (status == ConnectionStatus.CONNECTED) {
                        control.onConnectionStateChanged(true);
                        // Stale means now is past the sum of the two stored values. For example,
                        // 600000 plus 1000000 gives 1600000, so a broadcast at 1700000 ms calls
                        // refresh(false).
                        if (System.currentTimeMillis() > AppPreferences.getLong(PreferenceKey.DASHBOARD_REFRESH_TIME) + AppPreferences.getLong(PreferenceKey.DASHBOARD_LAST_REFRESH_TIME)) {
                            DebugLog.debug("DashbaordControl - dashboard too old - downloading from server - pingStatus");
                            control.refresh(false);
                        } else {
                            DebugLog.debug("DashbaordControl - dashboard not too old - pingStatus");
                        }
                    } else if (control.connected) {
                        control.onConnectionStateChanged(false);
                    }
                }
                // Stored even when unchanged, so the next broadcast is compared with the latest
                // known status.
                control.connectionStatus = status;
            }
        }
    }
}

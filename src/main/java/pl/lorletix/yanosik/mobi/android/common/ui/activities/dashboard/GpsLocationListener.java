/*
 * Uses GPS fixes to close the dashboard automatically while driving. Each fix on a
 * DashboardActivity with all widgets ready either resets and hides the countdown, or shows the
 * time left since lastRefreshMillis and leaves the dashboard after ten seconds. The loading flag
 * set on leaving stops later fixes from starting the exit again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GpsLocationListener implements LocationCallback {
    final DashboardControl control;

    GpsLocationListener(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void onGpsLocationChanged(Location location) {
        DebugLog.debug("DashboardControl - onGpsLocationChange");
        if ((this.control.activity instanceof DashboardActivity) && this.control.allWidgetsReady()) {
            DebugLog.debug("DashboardControl - autoClose: " + this.control.pendingAdd + " lastActionTimestamp " + this.control.lastRefreshMillis + " currentTimeMillis " + System.currentTimeMillis());
            // 5.5 m/s is about 19.8 km/h. Low speed, search mode, no pendingAdd or an
            // open dialog each reset the countdown and hide it.
            if (((double) location.getSpeed()) <= 5.5d || ((DashboardActivity) this.control.activity).isSearchMode() || !this.control.pendingAdd || (this.control.currentDialog != null && this.control.currentDialog.isShowing())) {
                this.control.resetTimeout();
                this.control.timeoutListener.onVisibilityChanged(false);
                return;
            }
            DebugLog.debug("DashboardControl - closeTimer start");
            this.control.timeoutListener.onVisibilityChanged(true);
            // The remaining time is 10000 minus the elapsed time: a refresh 3000 ms ago gives
            // 7000, and one 12000 ms ago gives -2000.
            this.control.timeoutListener.onTimeout(10000L - (System.currentTimeMillis() - this.control.lastRefreshMillis));
            // Leaving needs the full ten seconds, no exit already under way and an application
            // that is not stopped.
            if (System.currentTimeMillis() - this.control.lastRefreshMillis >= 10000 && !this.control.loading && !MainApplication.isStopped) {
                if (!this.control.scrollEnabled) {
                    // With scrolling off, the second activity class is started with
                    // FLAG_ACTIVITY_SINGLE_TOP (536870912) instead of finishing this activity.
                    Intent intent = new Intent(MainApplication.context, AppConfig.getSecondActivityClass());
                    intent.addFlags(536870912);
                    this.control.activity.startActivity(intent);
                    ActivityHelper.transitionBack(this.control.activity);
                    this.control.loading = true;
                    return;
                }
                // With scrolling on, the control is stopped before the activity finishes.
                this.control.stop();
                this.control.activity.finish();
                ActivityHelper.transitionBack(this.control.activity);
                this.control.loading = true;
            }
        }
    }

    public void onCoarseLocationChanged(Location location) {
    }

    public void onGpsStatusChanged(GpsStatus status) {
    }
}

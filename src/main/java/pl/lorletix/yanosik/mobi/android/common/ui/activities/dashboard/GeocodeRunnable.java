/*
 * Runs one geocode search with the current search text in lower case, and does nothing while the
 * geocode service is unbound.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GeocodeRunnable implements Runnable {
    final CloseCountDownTimer timer;

    GeocodeRunnable(CloseCountDownTimer closeCountDownTimer) {
        this.timer = closeCountDownTimer;
    }

    public void run() {
        if (this.timer.control.geocodeService != null) {
            String query = this.timer.control.searchEditText.getText().toString().toLowerCase();
            DebugLog.debug("DashboardControl - getGeocodeResponse: " + query);
            // Results come back through DashboardGeocodeListener rather than as a return value.
            this.timer.control.geocodeService.searchGeocodes(query);
        }
    }
}

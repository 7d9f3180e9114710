/*
 * Receives geocode search results and hands them to the UI thread, where GeocodeResultRunnable
 * replaces the control's result list; coordinate and change notifications are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class DashboardGeocodeListener implements GeocodeListener {
    final DashboardControl control;

    DashboardGeocodeListener(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void onResultsUpdated(boolean isCache, List<GeocodeDescription> results) {
        DebugLog.debug("DashboardControl - onGeocodeResponse: " + results.size());
        // Results can arrive off the UI thread, so the list update is posted; the isCache flag is
        // not used, and results must be non-null because size() is called first.
        this.control.activity.runOnUiThread(new GeocodeResultRunnable(this, results));
    }

    public void onCoordinatesChanged(Coordinates coordinates) {
    }

    public void onChanged() {
    }
}

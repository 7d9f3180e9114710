/*
 * Replaces the control's geocode results with the new list and tells the favourites adapter to
 * redraw, so it must run on the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import java.util.List;

class GeocodeResultRunnable implements Runnable {
    final DashboardGeocodeListener listener;
    final List results;

    GeocodeResultRunnable(DashboardGeocodeListener geocodeListener, List list) {
        this.listener = geocodeListener;
        this.results = list;
    }

    public void run() {
        this.listener.control.geocodeItems.clear();
        this.listener.control.geocodeItems.addAll(this.results);
        this.listener.control.favouritesAdapter.notifyDataSetChanged();
    }
}

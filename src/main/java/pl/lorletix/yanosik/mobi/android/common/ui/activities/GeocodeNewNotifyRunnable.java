/*
 * Refreshes the results list by telling the activity's results adapter that its data changed, then
 * writes a debug log line.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GeocodeNewNotifyRunnable implements Runnable {

    final GeocodeNewActivity activity;

    GeocodeNewNotifyRunnable(final GeocodeNewActivity geocodeNewActivity) {
        this.activity = geocodeNewActivity;
    }

    @Override
    public void run() {
        activity.resultsAdapter.notifyDataSetChanged();
        DebugLog.info("____notify listview");
    }
}

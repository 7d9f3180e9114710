/*
 * Tells the activity's list adapter that its data changed, so the expandable results list redraws
 * from its current groups.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class GeocodeParrotNotifyRunnable implements Runnable {

    final GeocodeParrotActivity activity;

    GeocodeParrotNotifyRunnable(final GeocodeParrotActivity geocodeParrotActivity) {
        this.activity = geocodeParrotActivity;
    }

    @Override
    public void run() {
        activity.listAdapter.notifyDataSetChanged();
    }
}

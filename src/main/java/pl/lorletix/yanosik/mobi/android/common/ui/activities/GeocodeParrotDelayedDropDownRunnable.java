/*
 * When run, opens the drop-down of the activity's search field; its run method is the same as
 * GeocodeParrotDropDownRunnable's.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class GeocodeParrotDelayedDropDownRunnable implements Runnable {

    final GeocodeParrotActivity activity;

    GeocodeParrotDelayedDropDownRunnable(final GeocodeParrotActivity geocodeParrotActivity) {
        this.activity = geocodeParrotActivity;
    }

    @Override
    public void run() {
        activity.searchField.showDropDown();
    }
}

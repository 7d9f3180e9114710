/*
 * When run, opens the drop-down of the activity's search field so the current suggestions are
 * shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class GeocodeParrotDropDownRunnable implements Runnable {

    final GeocodeParrotActivity activity;

    GeocodeParrotDropDownRunnable(final GeocodeParrotActivity geocodeParrotActivity) {
        this.activity = geocodeParrotActivity;
    }

    @Override
    public void run() {
        activity.searchField.showDropDown();
    }
}

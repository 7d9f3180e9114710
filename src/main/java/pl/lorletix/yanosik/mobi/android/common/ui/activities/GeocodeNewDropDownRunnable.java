/*
 * When run, opens the suggestion drop-down of the activity's search field.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class GeocodeNewDropDownRunnable implements Runnable {

    final GeocodeNewActivity activity;

    GeocodeNewDropDownRunnable(final GeocodeNewActivity geocodeNewActivity) {
        this.activity = geocodeNewActivity;
    }

    @Override
    public void run() {
        activity.searchEdit.showDropDown();
    }
}

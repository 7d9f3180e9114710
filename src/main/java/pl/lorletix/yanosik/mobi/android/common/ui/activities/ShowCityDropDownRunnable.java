/*
 * Reopens the start field's drop-down, reaching the activity through the row-click listener that
 * posted it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class ShowCityDropDownRunnable implements Runnable {

    final CityItemClickListener parent;

    ShowCityDropDownRunnable(CityItemClickListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.owner.tripFromView.showDropDown();
    }
}

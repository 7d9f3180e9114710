/*
 * Checkbox listener that lets GeocodeResultActivity show or hide its favourite name field as the
 * box toggles.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.CompoundButton;

class FavouriteCheckListener implements CompoundButton.OnCheckedChangeListener {

    final GeocodeResultActivity activity;

    /**
     * Holds the activity for as long as the checkbox keeps this listener.
     */
    FavouriteCheckListener(final GeocodeResultActivity geocodeResultActivity) {
        this.activity = geocodeResultActivity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The checkbox state is passed straight through: checked shows the favourite name
        // field, unchecked hides it.
        activity.showFavouriteNameField(isChecked);
    }
}

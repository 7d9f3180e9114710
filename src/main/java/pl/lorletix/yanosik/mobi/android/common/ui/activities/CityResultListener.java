/*
 * Puts the name of a selected geocode result into the start field with the cursor at its end;
 * unlike the row-click handler it leaves the start track and drop-down untouched.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.services.geocode.GeocodeSelectListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class CityResultListener implements GeocodeSelectListener {

    final AutostopTracksActivity owner;

    CityResultListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void onSelected(GeocodeDescription description) {
        owner.tripFromView.setText(description.getCityName());
        owner.tripFromView.setSelection(description.getCityName().length());
    }
}

/*
 * Puts the name of a selected geocode result into the destination field with the cursor at its
 * end; unlike the row-click handler it leaves the end track and drop-down untouched.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.services.geocode.GeocodeSelectListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class DestinationResultListener implements GeocodeSelectListener {

    final AutostopTracksActivity owner;

    DestinationResultListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void onSelected(GeocodeDescription description) {
        owner.tripToView.setText(description.getCityName());
        owner.tripToView.setSelection(description.getCityName().length());
    }
}

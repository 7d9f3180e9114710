/*
 * Handles a tap on a start-city suggestion row. A row with extra state 1 is removed and the
 * drop-down reopened, while any other selectable row becomes the start track and fills the field.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class CityItemClickListener implements AdapterView.OnItemClickListener {

    final AutostopTracksActivity owner;

    CityItemClickListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GeocodeDescription description = owner.fromAdapter.getDescription(position);
        // Extra state 1 expands the list; rows with extra state 2 or 3 cannot be selected.
        if (description.getExtraState() == 1) {
            // Removes index 0 rather than the tapped position, so the expanding row is expected at
            // the top.
            owner.fromAdapter.removeDescription(0);
            // Setting the same text again runs the field's filtering against the changed adapter.
            owner.tripFromView.setText(owner.tripFromView.getText());
            owner.tripFromView.setSelection(owner.tripFromView.getText().length());
            // Posted so the drop-down opens after this click has been handled.
            owner.tripFromView.post(new ShowCityDropDownRunnable(this));
        } else if (description.getExtraState() != 3 && description.getExtraState() != 2) {
            // The false flag writes the name without filtering, so choosing a row starts no new
            // suggestion lookup.
            owner.tripFromView.setText(description.getCityName(), false);
            owner.tripFromView.setSelection(description.getCityName().length());
            owner.tripFromView.dismissDropDown();
            owner.startTrack = description;
            AutostopTracksActivity.hideKeyboard(owner, owner.tripFromView);
        }
    }
}

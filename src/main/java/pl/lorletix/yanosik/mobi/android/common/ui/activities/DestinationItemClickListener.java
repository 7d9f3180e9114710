/*
 * Handles a tap on a destination suggestion row. A row with extra state 1 is removed and the
 * drop-down reopened, while any other selectable row becomes the end track and fills the field.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class DestinationItemClickListener implements AdapterView.OnItemClickListener {

    final AutostopTracksActivity owner;

    DestinationItemClickListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GeocodeDescription description = owner.toAdapter.getDescription(position);
        // Extra state 1 expands the list; rows with extra state 2 or 3 cannot be selected.
        if (description.getExtraState() == 1) {
            // Removes index 0 rather than the tapped position, so the expanding row is expected at
            // the top.
            owner.toAdapter.removeDescription(0);
            // Setting the same text again runs the field's filtering against the changed adapter.
            owner.tripToView.setText(owner.tripToView.getText());
            owner.tripToView.setSelection(owner.tripToView.getText().length());
            // Posted so the drop-down opens after this click has been handled.
            owner.tripToView.post(new ShowDestinationDropDownRunnable(this));
        } else if (description.getExtraState() != 3 && description.getExtraState() != 2) {
            // The false flag writes the name without filtering, so choosing a row starts no new
            // suggestion lookup.
            owner.tripToView.setText(description.getCityName(), false);
            owner.tripToView.setSelection(description.getCityName().length());
            owner.endTrack = description;
            owner.tripToView.dismissDropDown();
            AutostopTracksActivity.hideKeyboard(owner, owner.tripToView);
        }
    }
}

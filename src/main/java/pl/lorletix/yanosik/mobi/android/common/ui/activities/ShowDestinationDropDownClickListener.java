/*
 * Opens the destination field's suggestion drop-down when the attached view is clicked, leaving
 * text and adapter unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class ShowDestinationDropDownClickListener implements View.OnClickListener {

    final AutostopTracksActivity owner;

    ShowDestinationDropDownClickListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.tripToView.showDropDown();
    }
}

/*
 * Opens the start field's suggestion drop-down when the attached view is clicked, leaving text and
 * adapter unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class ShowCityDropDownClickListener implements View.OnClickListener {

    final AutostopTracksActivity owner;

    ShowCityDropDownClickListener(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.tripFromView.showDropDown();
    }
}

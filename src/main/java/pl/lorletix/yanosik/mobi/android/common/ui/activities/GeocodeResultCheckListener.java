package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.CompoundButton;

class GeocodeResultCheckListener implements CompoundButton.OnCheckedChangeListener {

    final GeocodeResultActivity activity;

    GeocodeResultCheckListener(final GeocodeResultActivity geocodeResultActivity) {
        this.activity = geocodeResultActivity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The checkbox state is passed straight through to showShortcutNameField.
        activity.showShortcutNameField(isChecked);
    }
}

/*
 * Checkbox listener that lets GeocodeResultActivity show or hide its shortcut name field as the
 * box toggles.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.CompoundButton;

class ShortcutCheckListener implements CompoundButton.OnCheckedChangeListener {

    final GeocodeResultActivity activity;

    /**
     * Holds the activity while the checkbox keeps this listener.
     */
    ShortcutCheckListener(final GeocodeResultActivity geocodeResultActivity) {
        this.activity = geocodeResultActivity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The checkbox state is passed straight through to showShortcutNameField.
        activity.showShortcutNameField(isChecked);
    }
}

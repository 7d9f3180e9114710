/*
 * Writes the checkbox state to app preferences under APP_CLOSE_WITHOUT on every change; the
 * CloseActivity it holds is not used by the handler.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.CompoundButton;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class CloseActivityCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final CloseActivity activity;

    CloseActivityCheckedListener(final CloseActivity closeActivity) {
        this.activity = closeActivity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Both checking and unchecking write the value, so the stored flag always matches the
        // latest state.
        AppPreferences.putBoolean(PreferenceKey.APP_CLOSE_WITHOUT, isChecked);
    }
}

/*
 * Reacts to the DVR profile switch, where checked means profile mode, and keeps the preference,
 * the activity's user settings checkbox and the visible layout in step with it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.CompoundButton;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class DvrSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final DvrSettingsActivity activity;
    
    DvrSwitchListener(final DvrSettingsActivity dvrSettingsActivity) {
        this.activity = dvrSettingsActivity;
    }
    
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean profileView) {
        // The preference is stored inverted, so a checked switch (true) saves false for
        // DVR_USER_SETTINGS. The checkbox then gets the same inverted value.
        AppPreferences.putBoolean(PreferenceKey.DVR_USER_SETTINGS, !profileView);
        this.activity.userSettingsCheck.setChecked(!profileView);
        this.activity.setLayoutChildrenVisible(this.activity.profilesLayout, profileView);
        this.activity.setLayoutChildrenVisible(this.activity.userSettingsLayout, !profileView);
    }
}

/*
 * Switches between manual settings and preset profiles. It stores the choice under
 * DVR_USER_SETTINGS, sets the profiles box to the opposite state and shows the children of the
 * matching layout only.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.CompoundButton;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class UserSettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DvrSettingsActivity activity;

    UserSettingsCheckListener(DvrSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppPreferences.putBoolean(PreferenceKey.DVR_USER_SETTINGS, isChecked);
        // setChecked notifies the profiles box's own change listener when its state actually
        // changes.
        activity.profilesCheck.setChecked(!isChecked);
        activity.setLayoutChildrenVisible(activity.profilesLayout, !isChecked);
        activity.setLayoutChildrenVisible(activity.userSettingsLayout, isChecked);
    }
}

/*
 * Keeps the notify view preference in step with its switch, and starts or stops background alerts
 * to match.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.CompoundButton;
import pl.lorletix.yanosik.mobi.android.common.services.background.BackgroundAlertsControl;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class NotifyViewCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AppPreferenceActivity activity;

    NotifyViewCheckListener(final AppPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            // The preference is written before alerts are started or stopped, so anything that
            // reads it during start or stop sees the new value.
            AppPreferences.putBoolean(PreferenceKey.NOTIFY_VIEW, true);
            BackgroundAlertsControl.start();
        }
        else {
            AppPreferences.putBoolean(PreferenceKey.NOTIFY_VIEW, false);
            BackgroundAlertsControl.stop();
        }
    }
}

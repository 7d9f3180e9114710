/*
 * Stores the spinner position chosen for the app icon color scheme as an int preference. It writes
 * only when the position differs from the stored value.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;
import android.widget.AdapterView;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class AppIconColorSelectListener implements AdapterView.OnItemSelectedListener {
    final AppPreferenceActivity activity;

    AppIconColorSelectListener(final AppPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Comparing first skips a redundant write when the spinner reports the position already
        // stored, as spinners do when first laid out. For example, position 2 with 2 stored causes
        // no write.
        if (position != AppPreferences.getInt(PreferenceKey.APP_ICON_COLOR_SCHEME)) {
            AppPreferences.putInt(PreferenceKey.APP_ICON_COLOR_SCHEME, position);
        }
    }

    /**
     * Clearing the selection leaves the stored scheme unchanged.
     */
    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}

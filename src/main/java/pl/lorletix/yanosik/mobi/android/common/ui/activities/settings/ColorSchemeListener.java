/*
 * Saves the map color scheme picked in a spinner, then ends the app's own process, but only when
 * the choice differs from the saved one.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.os.Process;
import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class ColorSchemeListener implements AdapterView.OnItemSelectedListener {
    final MapPreferenceActivity mapActivity;

    ColorSchemeListener(MapPreferenceActivity mapPreferenceActivity) {
        mapActivity = mapPreferenceActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int color = position;
        // A selection equal to the saved value writes nothing and leaves the process alive. The
        // item position is stored as the scheme value, so the list order must match the scheme
        // numbers.
        if (position != AppPreferences.getInt(PreferenceKey.MAP_COLOR_SCHEME)) {
            AppPreferences.putInt(PreferenceKey.MAP_COLOR_SCHEME, color);
            // Restart the app so the new color scheme is applied
            Process.killProcess(Process.myPid());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

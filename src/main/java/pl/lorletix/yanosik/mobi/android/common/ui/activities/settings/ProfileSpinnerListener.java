/*
 * Saves the spinner's selected position as the DVR profile preference each time the user picks an
 * item.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class ProfileSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final DvrSettingsActivity activity;
    
    ProfileSpinnerListener(final DvrSettingsActivity dvrSettingsActivity) {
        this.activity = dvrSettingsActivity;
    }
    
    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // Writes only when the position differs from the stored one. Reselecting the saved
        // profile, for example position 2 while 2 is stored, leaves the preferences untouched.
        if (position != AppPreferences.getInt(PreferenceKey.DVR_PROFILE)) {
            AppPreferences.putInt(PreferenceKey.DVR_PROFILE, position);
        }
    }
    
    /**
     * Clearing the selection keeps the stored profile as it is.
     */
    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
}

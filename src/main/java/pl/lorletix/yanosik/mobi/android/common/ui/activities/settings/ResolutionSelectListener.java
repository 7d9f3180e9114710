/*
 * Stores the chosen resolution spinner position under DVR_RESOLUTION; it is the index of a preview
 * size in the list built by fillResolutionSpinner.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

final class ResolutionSelectListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
                               long id) {
        // Skips the write when the position already matches the stored value.
        if (position != AppPreferences.getInt(PreferenceKey.DVR_RESOLUTION)) {
            AppPreferences.putInt(PreferenceKey.DVR_RESOLUTION, position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}

/*
 * Stores the chosen quality spinner position under DVR_QUALITY; onCreate reads the same key to
 * restore the selection.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class QualitySelectListener implements AdapterView.OnItemSelectedListener {
    final DvrSettingsActivity activity;

    QualitySelectListener(DvrSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
                               long id) {
        // Writes only when the position differs from the stored one, so a callback for the item
        // already selected leaves the preference untouched.
        if (position != AppPreferences.getInt(PreferenceKey.DVR_QUALITY)) {
            AppPreferences.putInt(PreferenceKey.DVR_QUALITY, position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}

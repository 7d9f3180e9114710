/*
 * Turns the chosen save-minutes label back into a number and stores it under DVR_SAVE_MIN.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class SaveMinSelectListener implements AdapterView.OnItemSelectedListener {
    final DvrSettingsActivity activity;
    /**
     * The same list the spinner adapter was built from, so spinner positions map straight to its
     * strings.
     */
    final List saveMinChoices;

    SaveMinSelectListener(DvrSettingsActivity activity, List saveMinChoices) {
        this.activity = activity;
        this.saveMinChoices = saveMinChoices;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
                               long id) {
        // Compares the label as a string against the stored int. Picking "4" while 4 is stored
        // writes nothing; picking "2" stores the int 2.
        if (!saveMinChoices.get(position).equals(String.valueOf(AppPreferences.getInt(PreferenceKey.DVR_SAVE_MIN)))) {
            AppPreferences.putInt(PreferenceKey.DVR_SAVE_MIN, Integer.valueOf((String) saveMinChoices.get(position)));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}

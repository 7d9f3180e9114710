/*
 * Tapping the stats panel toggles the NAVI_TIME_MODE preference: 1 becomes 0 and any other stored
 * value becomes 1. The shown time changes on the next NaviStatsView update, which reads the
 * preference again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class NaviStatsClickListener implements View.OnClickListener {
    final NaviStatsView owner;
    NaviStatsClickListener(NaviStatsView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (AppPreferences.getInt(PreferenceKey.NAVI_TIME_MODE) == 1) {
            AppPreferences.putInt(PreferenceKey.NAVI_TIME_MODE, 0);
        } else {
            AppPreferences.putInt(PreferenceKey.NAVI_TIME_MODE, 1);
        }
    }
}

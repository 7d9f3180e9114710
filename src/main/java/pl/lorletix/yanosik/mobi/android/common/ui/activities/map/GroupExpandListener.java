/*
 * Records in preferences that a side-menu group was expanded by writing true under that group's
 * key; GroupCollapseListener writes false under the same keys.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.widget.ExpandableListView;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    @Override
    public void onGroupExpand(int i) {
        // Group position i maps to MENU_GROUP_(i+1) for i from 0 to 2, so expanding a fourth or
        // later group stores nothing.
        if (i == 0)
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_1, true);
        else if (i == 1)
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_2, true);
        else if (i == 2)
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_3, true);
    }

    GroupExpandListener(MapController listener) {
        super();
        this.listener = listener;
    }

    final MapController listener;
}

/*
 * Records in preferences that a side-menu group was collapsed by writing false under that group's
 * key; GroupExpandListener writes true under the same keys.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.widget.ExpandableListView;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    @Override
    public void onGroupCollapse(int i) {
        // Only positions 0, 1 and 2 map to MENU_GROUP_1, MENU_GROUP_2 and MENU_GROUP_3; any other
        // position is ignored and nothing is saved.
        if (i == 0)
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_1, false);
        else if (i == 1)
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_2, false);
        else if (i == 2)
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_3, false);
    }

    GroupCollapseListener(MapController listener) {
        super();
        this.listener = listener;
    }

    final MapController listener;
}

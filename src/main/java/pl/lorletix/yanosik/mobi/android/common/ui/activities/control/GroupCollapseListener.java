/*
 * Stores in app preferences that one of the first three menu groups was collapsed, writing false
 * to that group's key. GroupExpandListener writes true to the same keys, so the pair keeps a saved
 * open or closed flag per group.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.widget.ExpandableListView;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    final MainControl control;

    GroupCollapseListener(MainControl control) {
        this.control = control;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // Any position other than 0, 1 or 2 leaves preferences untouched.
        if (groupPosition == 0) {
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_1, false);
        } else if (groupPosition == 1) {
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_2, false);
        } else if (groupPosition == 2) {
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_3, false);
        }
    }
}

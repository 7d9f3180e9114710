/*
 * Stores in app preferences that one of the first three menu groups was expanded, writing true to
 * that group's key. GroupCollapseListener writes false to the same keys, and MainControl.start
 * reads the first key back to reopen group 0.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.widget.ExpandableListView;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final MainControl control;

    GroupExpandListener(MainControl control) {
        this.control = control;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Any position other than 0, 1 or 2 writes nothing.
        if (groupPosition == 0) {
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_1, true);
        } else if (groupPosition == 1) {
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_2, true);
        } else if (groupPosition == 2) {
            AppPreferences.putBoolean(PreferenceKey.MENU_GROUP_3, true);
        }
    }
}

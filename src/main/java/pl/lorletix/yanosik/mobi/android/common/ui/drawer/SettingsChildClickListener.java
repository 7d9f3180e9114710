/*
 * Handles a tap on a drawer menu item: it looks up the tapped item through its group position and
 * child position in the list's adapter and lets the item react, passing the activity given at
 * construction.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.drawer;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.ExpandableMenuAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.MenuItem;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.MenuGroup;

class SettingsChildClickListener implements ExpandableListView.OnChildClickListener{
    final DrawerSettingsController owner;
    final Activity activity;

    SettingsChildClickListener(DrawerSettingsController owner, Activity activity){
        this.owner = owner;
        this.activity = activity;
    }

    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id){
        // The adapter is cast to ExpandableMenuAdapter, so a list backed by another adapter type
        // throws ClassCastException here.
        MenuGroup group = (MenuGroup)((ExpandableMenuAdapter)parent.getExpandableListAdapter()).getGroup(groupPosition);
        MenuItem item = group.getChildren().get(childPosition);
        item.onItemClick(this.activity, view);
        // Returning true marks the click as handled.
        return true;
    }
}

/*
 * Builds a grid menu in the activity's ViewPager: the constructor attaches a GridPagerAdapter over
 * an initially empty list, and later calls add items or change an existing item's text or icon
 * through that adapter. Each GridItem is given this pager, whose activity and callback fields are
 * package-visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.MenuLayoutController;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public final class MapMenuPager {
    Activity activity;
    private ViewPager menuPager;
    MenuLayoutController callback;
    private GridPagerAdapter adapter;

    public MapMenuPager(final Activity activity, MenuLayoutController callback) {
        this.activity = activity;
        menuPager = (ViewPager) activity.findViewById(ResourceIds.map_menuPager);
        this.callback = callback;

        final ArrayList<GridItem> itemsList = new ArrayList<>();
        adapter = new GridPagerAdapter(this, activity, itemsList);
        menuPager.setAdapter(adapter);
    }

    /**
     * Appends to the end; the -1 position tells addPageAt to add rather than insert.
     */
    public void addPage(Class<?> klass, int textId, int iconId, ActivityAction activityAction) {
        addPageAt(-1, klass, textId, iconId, activityAction);
    }

    public void replacePage(int position, int textId) {
        adapter.setItemText(position, textId);
    }

    public void refreshPage (int position, int iconId) {
        adapter.setItemIcon(position, iconId);
    }

    private void updateVisibility(boolean show) {
    }

    private void addPageAt(int position, Class<?> klass, int textId, int iconId, ActivityAction activityAction) {
        // Any negative position appends; zero or more inserts at that index.
        if (position < 0) {
            adapter.addItem(new GridItem(this, klass, textId, iconId, activityAction));
        } else {
            adapter.insertItem(position, new GridItem(this, klass, textId, iconId, activityAction));
        }
        // Passes true while the adapter holds at most one item.
        updateVisibility(adapter.getCount() <= 1);
    }

}

/*
 * Builds a settings menu inside a side drawer, made of groups that each hold tappable items and
 * shown through an ExpandableListView with an ExpandableMenuAdapter. The constructor finds the
 * drawer and the list in the activity, attaches the drawer listener and the child-click listener,
 * calls the subclass's initViews to add groups and items, then calls refresh to redraw. Groups
 * live in one ordered list that is handed to the adapter and are always looked up by id, never by
 * position. The drawer is opened, closed and queried on gravity 3, the same side the shadow is set
 * on.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.drawer;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.ExpandableMenuAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.MenuItem;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.MenuGroup;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public abstract class DrawerSettingsController{
    private ExpandableListView settingsList;
    private ExpandableMenuAdapter adapter;
    /**
     * Passed to the adapter at construction; lookups build a throwaway MenuGroup from an id and
     * rely on MenuGroup equality to find the stored one.
     */
    private List<MenuGroup> groups;
    protected DrawerLayout drawerLayout;
    protected Activity activity;
    /**
     * Starts at 1 and incrementAndGet is called before use, so the first group gets id 2, the next
     * 3, and so on; ids are unique within one controller.
     */
    private final AtomicInteger idGenerator;

    public DrawerSettingsController(Activity activity){
        this.activity = activity;
        this.groups = new LinkedList();
        this.adapter = new ExpandableMenuAdapter(MainApplication.getContext(), this.groups);
        this.drawerLayout = (DrawerLayout)activity.findViewById(ResourceIds.drawer_layout);
        // 3 is Gravity.LEFT, the side the drawer sits on
        this.drawerLayout.setDrawerShadow(DrawableRes.shadow, 3);
        this.drawerLayout.setDrawerListener(new DrawerLayoutListener(this));
        this.idGenerator = new AtomicInteger(1);
        this.settingsList = (ExpandableListView)activity.findViewById(ResourceIds.settings_list);
        this.settingsList.setAdapter(this.adapter);
        this.settingsList.setOnChildClickListener(new SettingsChildClickListener(this, activity));
        // initViews runs inside this constructor, after the list, adapter and id source exist, so
        // fields a subclass initialises in its own constructor or field declarations are still
        // unset when it runs.
        this.initViews();
        // One refresh after initViews makes the groups it added appear.
        this.refresh();
    }

    protected abstract void initViews();

    protected abstract void onDrawerOpened(View view);

    protected abstract void onDrawerClosed(View view);

    public ExpandableMenuAdapter getAdapter(){
        return this.adapter;
    }

    public final int addGroupAtEnd(int icon, int name){
        // Uses the current size as the insert position; with 2 groups the new one goes to index 2.
        return this.addGroup(this.groups.size(), icon, name);
    }

    public final int addGroup(int pos, int icon, int name){
        // The id comes from the counter rather than the position, so it stays valid when other
        // groups are later inserted before this one.
        MenuGroup newGroup = new MenuGroup(this.idGenerator.incrementAndGet());
        newGroup.setIcon(icon);
        newGroup.setName(this.activity.getString(name));
        // pos must lie between 0 and the current size, otherwise List.add throws
        // IndexOutOfBoundsException.
        this.groups.add(pos, newGroup);
        return newGroup.getId();
    }

    public final boolean hasGroup(int group){
        return this.groups.contains(new MenuGroup(group));
    }

    public final List<MenuItem> getGroupItems(int group){
        int idx = this.groups.indexOf(new MenuGroup(group));
        // An unknown id returns a fresh empty list, not null; anything added to that list is not
        // stored in any group.
        return idx != -1?this.groups.get(idx).getChildren():new LinkedList();
    }

    public final MenuGroup getGroup(int group){
        int idx = this.groups.indexOf(new MenuGroup(group));
        // Returns null for an unknown id.
        return idx != -1?this.groups.get(idx):null;
    }

    public final void addChild(int groupId, Class<?> cls, int name, int icon, SettingsItemAction action, boolean isNew){
        int idx = this.groups.indexOf(new MenuGroup(groupId));
        // An unknown group id is ignored: no item is added and nothing is thrown.
        if(idx != -1){
            this.groups.get(idx).addChild(new MenuItem(cls, this.activity.getString(name), icon, isNew, action));
        }

    }

    public final void addChild(int groupId, Class<?> cls, int name, int icon, SettingsItemAction action){
        this.addChild(groupId, cls, name, icon, action, false);
    }

    public final void addChildWithoutActivity(int group, int title, int icon, SettingsItemAction action, boolean isNew){
        // Passes null for the class, so only the action and flag describe the item.
        this.addChild(group, null, title, icon, action, isNew);
    }

    public final void addActivityItem(int group, Class<? extends Activity> activity, int title, int icon){
        // Passes a null action and isNew false; the item carries only the activity class.
        this.addChild(group, activity, title, icon, null);
    }

    public final void refresh(){
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The screen came back: counts may have changed meanwhile.
     */
    public void resume(){
        this.refresh();
    }

    /**
     * The screen is leaving: the drawer does not stay open behind it.
     */
    public void pause(){
        this.closeDrawer();
    }

    public ExpandableListView getSettingsList(){
        return this.settingsList;
    }

    /**
     * Empty by default; subclasses may override it.
     */
    public void onDrawerReady(){}

    public void handleBack(){
        this.closeDrawer();
    }

    public void closeDrawer(){
        this.drawerLayout.closeDrawer(3);
    }

    public void openDrawer(){
        this.drawerLayout.openDrawer(3);
    }

    public void toggleDrawer(){
        // Toggle reads the current state first, so a drawer that is partly open counts by whatever
        // isDrawerOpen reports at that moment.
        if(this.drawerLayout.isDrawerOpen(3)){
            this.closeDrawer();
        } else{
            this.openDrawer();
        }

    }

    public boolean isDrawerClosed(){
        return !this.drawerLayout.isDrawerOpen(3);
    }
}

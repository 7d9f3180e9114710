/*
 * Plain holder for one menu entry. The constructor sets a parent BubbleType, an array of
 * ScreenType items and a starting count. Title, icon, priority, the active flag and a MenuAction
 * callback are set afterwards. notifyListener is the only method that does more than get or set a
 * field.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.graphics.drawable.Drawable;

public class MenuEntry {
    private String title;
    private BubbleType parent;
    /**
     * The array is stored as given, and getItems returns this same array, so changes made through
     * it show up in the entry.
     */
    private ScreenType[] items;
    private int count;
    private int priority;

    private Drawable icon;

    /**
     * Entries start inactive until setActive(true) is called.
     */
    private boolean active = false;

    private MenuAction listener;

    public MenuEntry(BubbleType parent, ScreenType[] items, int count) {
        this.parent = parent;
        this.items = items;
        this.count = count;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public BubbleType getParent() {
        return parent;
    }

    public ScreenType[] getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setListener(MenuAction listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, this returns without effect.
     */
    public void notifyListener() {
        if (this.listener != null) {
            this.listener.execute();
        }
    }
}

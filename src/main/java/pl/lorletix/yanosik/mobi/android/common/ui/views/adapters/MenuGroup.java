/*
 * Holds one menu group for ExpandableMenuAdapter: a numeric id, display name, icon resource,
 * optional stat and the ordered MenuItem children shown under it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import java.util.LinkedList;
import java.util.List;

public class MenuGroup {

    private int id;
    private String name;

    /**
     * -1 means no stat, and ExpandableMenuAdapter then uses the plain group layout.
     */
    private int stat = -1;
    private int icon;
    private List<MenuItem> children = new LinkedList<MenuItem>();

    public MenuGroup(int groupId) {
        this.id = groupId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addChild(MenuItem item) {
        children.add(item);
    }

    /**
     * Returns the live list, so items added here or through addChild appear in the adapter.
     */
    public List<MenuItem> getChildren() {
        return children;
    }

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof MenuGroup)) {
                result = false;
            } else {
                MenuGroup group = (MenuGroup) o;
                if (group.getId() != id) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return id + 113;
    }

}

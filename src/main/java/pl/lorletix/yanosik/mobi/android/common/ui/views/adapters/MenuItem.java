/*
 * Describes one menu entry with a title, icon, stats flag and counters. On a click it either
 * delegates to a given action or opens a given activity class.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.drawer.SettingsItemAction;

public class MenuItem implements SettingsItemAction {
    private String title;
    private int iconRes;
    private boolean stats;
    private int stat;
    /**
     * -1 by default, so ExpandableMenuAdapter shows no count badge until a positive value is set.
     */
    private int extraCount = -1;
    private boolean newFlag;
    private Class<?> target;
    private SettingsItemAction listener;

    public MenuItem(Class<?> target, String title, int icon, boolean stats) {
        this.target = target;
        this.title = title;
        iconRes = icon;
        this.stats = stats;
    }

    public MenuItem(Class<?> target, String name, int icon, boolean stats, SettingsItemAction listener) {
        this(target, name, icon, stats);
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return iconRes;
    }

    public boolean isStats() {
        return stats;
    }

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public int getExtraCount() {
        return extraCount;
    }

    public void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
    }

    public boolean isNew() {
        return newFlag;
    }

    @Override
    public void onItemClick(Activity activity, View itemView) {
        if (listener != null) {
            listener.onItemClick(activity, itemView);
        } else if (target != null) {
            Intent intent = new Intent(activity, target);
            activity.startActivity(intent);
            ActivityHelper.transitionForward(activity);
        }
    }
}

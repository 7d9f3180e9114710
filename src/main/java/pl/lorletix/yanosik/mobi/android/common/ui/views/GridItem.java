/*
 * One entry in the map menu grid. It holds the text and icon resources that the pager adapter puts
 * on its button, and decides what a tap does: run the supplied action, or start the given activity
 * class and then apply the forward transition.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;

class GridItem implements ActivityAction {

    final MapMenuPager owner;

    private ActivityAction action;
    private Class<?> activityClass;
    private int textRes;
    private int iconRes;

    public GridItem(MapMenuPager owner, Class<?> activityClass, int textRes, int iconRes, ActivityAction action) {
        this.owner = owner;
        this.activityClass = activityClass;
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.action = action;
    }

    public int getTextRes() {
        return textRes;
    }

    /**
     * The setters change only this model. The adapter's setItemText and setItemIcon follow them
     * with notifyDataSetChanged so that the pages, and their buttons, are built again.
     */
    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public void onAction(Activity activity, View view) {
        // A non-null action takes precedence, and activityClass is then never read. The Intent
        // branch runs only when action is null.
        if (action != null) {
            action.onAction(activity, view);
        } else {
            activity.startActivity(new Intent(activity, activityClass));
            // This is called right after startActivity, so it acts on the launch just requested.
            ActivityHelper.transitionForward(activity);
        }
    }
}

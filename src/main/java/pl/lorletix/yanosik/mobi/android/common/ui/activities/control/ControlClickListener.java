/*
 * Menu item action that, on any click, only refreshes the owning MainControl's menu; the activity
 * and clicked view it receives are not used.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.app.Activity;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.drawer.SettingsItemAction;

class ControlClickListener implements SettingsItemAction {
    final MainControl control;

    ControlClickListener(MainControl control) {
        this.control = control;
    }

    @Override
    public void onItemClick(Activity context, View view) {
        control.menu.refresh();
    }
}

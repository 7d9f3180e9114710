/*
 * Callback run when a drawer menu item is tapped, given the activity and the tapped view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.drawer;

import android.app.Activity;
import android.view.View;

public interface SettingsItemAction{

    void onItemClick(Activity activity, View view);
}

/*
 * Callback that runs a menu entry's action, given the hosting activity and the tapped view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.app.Activity;
import android.view.View;

public interface ActivityAction {

    void onAction(Activity activity, View view);
}

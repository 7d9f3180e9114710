/*
 * Restarts the dashboard widgets' timeout on every touch of the view it is attached to. It returns
 * false so the touch is not consumed and still reaches the view's normal handling.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.MotionEvent;
import android.view.View;

class DashboardTouchListener implements View.OnTouchListener {

    /**
     * Activity whose widgets controller receives each timeout reset.
     */
    final DashboardActivity activity;

    DashboardTouchListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.getWidgetsController().resetTimeout();
        return false;
    }
}

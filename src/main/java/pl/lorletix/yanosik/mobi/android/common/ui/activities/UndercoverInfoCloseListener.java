/*
 * Close button handler that cancels the pending auto-close timer, if any, and then finishes
 * UndercoverInfoActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class UndercoverInfoCloseListener implements View.OnClickListener {

    final UndercoverInfoActivity activity;

    UndercoverInfoCloseListener(UndercoverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.timer != null) {
            activity.timer.cancel();
            // Clearing the field stops a later close from cancelling the same timer again.
            activity.timer = null;
        }
        activity.finish();
    }
}

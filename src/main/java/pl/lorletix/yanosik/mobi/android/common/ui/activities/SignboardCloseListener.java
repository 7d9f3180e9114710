/*
 * Close-button handler whose static close is also used by SignboardReceiver, so both leave the
 * screen the same way.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

/**
 * Closes the signboard screen; one opened over the app in the background sends the task back.
 */
class SignboardCloseListener implements View.OnClickListener {

    final SignboardInfoActivity activity;

    SignboardCloseListener(SignboardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        close(activity);
    }

    static void close(SignboardInfoActivity activity) {
        if (activity.cameFromBackground) {
            // With true, the whole task moves back even when this activity is not its root.
            activity.moveTaskToBack(true);
        }
        activity.finish();
    }
}

/*
 * Handles the buttons of the activity-recognition autorun prompt: ok stores true and cancel stores
 * false under ACTIVITY_RECOGNITION_AUTORUN, after which the controller's dialog is cancelled.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class AutorunButtonClickListener implements View.OnClickListener {
    final AutorunController controller;

    AutorunButtonClickListener(AutorunController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (ResourceIds.dialog_simple_button_ok == v.getId()) {
            AppPreferences.putBoolean(PreferenceKey.ACTIVITY_RECOGNITION_AUTORUN, true);
        } else if (ResourceIds.dialog_simple_button_cancel == v.getId()) {
            AppPreferences.putBoolean(PreferenceKey.ACTIVITY_RECOGNITION_AUTORUN, false);
        }
        // Runs for every view id, so the dialog closes even when neither preference was written.
        controller.dialog.cancel();
    }
}

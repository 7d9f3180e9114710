/*
 * Routes taps on the auto-configuration dialog's views: yes and no go to the dialog's listener as
 * accept and reject, close dismisses the dialog, and any other view id is ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class AutoConfigClickListener implements View.OnClickListener {

    final AutoConfigurationDialog dialog;

    AutoConfigClickListener(AutoConfigurationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.dialog_autoconfigure_yes) {
            dialog.listener.accept();
        } else if (v.getId() == ResourceIds.dialog_autoconfigure_no) {
            dialog.listener.reject();
        } else if (v.getId() == ResourceIds.dialog_autoconfigure_close) {
            dialog.dismiss();
        }
    }
}

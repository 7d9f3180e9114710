/*
 * Cancel button on the connection step. It stops the OBD services and asks the host to restart the
 * wizard from the intro. The stop happens before the cast, so the services are stopped even when
 * the host is not a ConnectionStepListener and the failed cast is only logged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdServices;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners.ConnectionStepListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class CancelClickListener implements View.OnClickListener {

    final ObdConnectionFragment fragment;

    CancelClickListener(ObdConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ObdServices.stop();
        try {
            ((ConnectionStepListener) fragment.activity).restartWizard();
        } catch (ClassCastException e) {
            DebugLog.error(e);
        }
    }
}

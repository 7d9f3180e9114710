/*
 * Stops OBD work when a cancel broadcast arrives. Either the cancel action sent by
 * ObdServices.stop or an app shutdown action makes the service stop its computation with the
 * STOP_SERVICE recovery action.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.obd.enums.ObdRecoveryAction;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class ObdCancelReceiver extends BroadcastReceiver {

    final ObdConnectionService service;

    ObdCancelReceiver(ObdConnectionService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        // Actions are compared as exact strings, and any other action the receiver gets is
        // ignored.
        if ("ObdConnectionService.ACTION_CANCEL".equals(action) || "APP_SHUTDOWN_ACTION".equals(action)) {
            DebugLog.debug("ObdConnectionService - BroadcastReceiver - [ACTION_CANCEL] OR [APP_SHUTDOWN_ACTION]");
            service.stopComputation(ObdRecoveryAction.STOP_SERVICE);
        }
    }

}

/*
 * Static entry points to start and stop ObdConnectionService from the application context.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ObdServices {

    public static void start() {
        DebugLog.debug("Obd - start");
        MainApplication.getContext().startService(new Intent(MainApplication.getContext(), ObdConnectionService.class));
    }

    public static void stop() {
        DebugLog.debug("Obd - stop()");
        // The broadcast action is the string that ObdCancelReceiver checks, which makes it stop
        // computation with STOP_SERVICE; the broadcast is sent before the stop request.
        MainApplication.getContext().sendBroadcast(new Intent("ObdConnectionService.ACTION_CANCEL"));
        MainApplication.getContext().stopService(new Intent(MainApplication.getContext(), ObdConnectionService.class));
    }
}

/*
 * Static entry points that start and stop the background alerts service through the application
 * context, plus the broadcast action and extra names used to send it show and hide commands.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class BackgroundAlertsControl {

    public static void start() {
        Intent intent = new Intent(MainApplication.getContext(), BackgroundAlertsService.class);
        // startService returns the started component name, or null when no matching service was
        // found, so the line is logged only on success.
        if (MainApplication.getContext().startService(intent) != null)
            DebugLog.debug("BackgroundAlerts - BackgroundAlertsService - start");
    }

    public static void stop() {
        Intent intent = new Intent(MainApplication.getContext(), BackgroundAlertsService.class);
        if (MainApplication.getContext().stopService(intent))
            DebugLog.debug("BackgroundAlerts - BackgroundAlertsService - stop");
    }

    /**
     * CommandReceiver listens on this action and compares the extra under COMMAND_EXTRA with
     * COMMAND_SHOW or COMMAND_HIDE.
     */
    public static String ACTION_NAME = "BACKGROUND_ALERT";
    public static String COMMAND_EXTRA = "command";
    public static String COMMAND_SHOW = "show";
    public static String COMMAND_HIDE = "hide";
}

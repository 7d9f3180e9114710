/*
 * Starts and stops RecordService from static methods through the application context, writing a
 * debug log only when Android reports success. Stopping first calls an unbind method chosen by the
 * stored DVR mode preference and then asks the system to stop the service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.ComponentName;
import android.content.Intent;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa uruchamiająca serwis.
 */
public class RecordServiceLauncher {

    /**
     * Nazwa serwisu.
     */
    public static String RECORD_SERVICE_KEY = "RECORD_SERVICE";

    /**
     * Klucz komendy.
     */
    public static String COMMAND_KEY = "command";

    /**
     * Klucz komendy przycisku.
     */
    public static String CHANGE_BUTTON_KEY = "change_button";


    /**
     * Metoda uruchamiająca serwis.
     */
    public static void startRecordService() {
        Intent intent = new Intent(MainApplication.getContext(), RecordService.class);
        ComponentName componentName = MainApplication.getContext().startService(intent);
        // startService returns null when no matching service component exists, so the debug log is
        // written only for a start that Android resolved.
        if (componentName != null) {
            DebugLog.debug("Record - RecordService - start");
        }
        RecordService.running = false;
    }

    /**
     * Metoda zatrzymująca serwis.
     */
    public static void stopRecordService() {
        // If the stored mode equals the NAVROAD value, RecordServiceConnector handles the
        // unbinding; any other mode goes to DvrController.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            RecordServiceConnector.unbindRecordService();
        } else {
            DvrController.unbindRecordService();
        }
        Intent intent = new Intent(MainApplication.getContext(), RecordService.class);
        boolean serviceIsStop = MainApplication.getContext().stopService(intent);
        // stopService returns true only when a running instance of the service was actually
        // stopped.
        if (serviceIsStop) {
            DebugLog.debug("Record - RecordService - stop");
        }
    }
}

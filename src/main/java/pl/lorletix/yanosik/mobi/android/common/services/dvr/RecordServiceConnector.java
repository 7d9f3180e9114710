package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.ServiceConnection;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Keeps the binding to the record service
 */
public class RecordServiceConnector {

    private static ServiceConnection connection = new RecordServiceConnection();
    static RecordService recordService;
    static RecordListener listener;

    public static void unbindRecordService() {
        // While recording and bound, recording is stopped before the binding is released.
        if (RecordService.running && recordService != null)
            recordService.stopRecording();
        if (recordService != null) {
            try {
                MainApplication.getContext().unbindService(connection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            // Cleared even if the unbind failed, so the next call does nothing.
            recordService = null;
        }
    }

}

/*
 * Handles broadcasts for DvrRecordService. On each one it asks DvrStorage whether recording is
 * possible. The first yes starts recording through the service and unregisters the service's
 * alarm.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;

class RecordingSdCardReceiver extends BroadcastReceiver {
    /**
     * The service whose startRecording and unregisterAlarm this receiver calls. It is set once, in
     * the constructor.
     */
    final DvrRecordService service;

    RecordingSdCardReceiver(DvrRecordService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The log reports the raw mount state, but the decision below uses
        // DvrStorage.isStorageAvailable.
        DebugLog.debug((new StringBuilder()).append("RecordService AlarmManager - receive SDCard -> ").append(StorageUtils.isExternalStorageMounted()).toString());
        if (DvrStorage.canRecord()) {
            // Recording starts once and the alarm is dropped. While storage stays unavailable, the
            // receiver remains registered for later broadcasts.
            service.startRecording();
            service.unregisterAlarm();
        }
    }
}

package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.app.AlarmManager;
import android.view.SurfaceHolder;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Starts recording once the hidden preview surface exists, or polls for storage when it is
 * missing.
 */
class PreviewSurfaceCallback implements SurfaceHolder.Callback {

    final DvrRecordService service;

    PreviewSurfaceCallback(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // && binds tighter than ||, so this is (auto-record AND NAVROAD) OR a recording was left
        // started.
        if (AppPreferences.getBoolean(PreferenceKey.DVR_REC_AUTO) && AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()
                || AppPreferences.getBoolean(PreferenceKey.DVR_REC_STARTED)) {
            if (DvrStorage.isAvailable()) {
                // The start is deferred to the timer rather than done on this callback.
                service.getAutoStopTimer().start();
            } else {
                // storage missing: poll for it with a repeating alarm
                service.broadcastState(RecordingState.STOPEED);
                Toast.makeText(service.context, StringRes.dvr_sdcard_auto_error, Toast.LENGTH_LONG).show();
                // registerAlarm must come first because it creates alarmManager and alarmIntent,
                // used below. The alarm fires every 3000 ms from now and wakes the device.
                service.registerAlarm();
                service.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                        3000L,
                        service.alarmIntent);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        DebugLog.info("RecordService - surfaceView destroyed");
    }
}

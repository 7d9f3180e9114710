/*
 * Routes SurfaceHolder lifecycle events to whichever owner its constructor received; one of
 * service and controller is always null, and each method checks controller first.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.app.AlarmManager;
import android.view.SurfaceHolder;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * For the service: starts recording once the hidden preview surface exists, or polls for storage
 * when it is missing. For the controller: chooses between a camera owned by the controller and the
 * service's own preview, based on previewPending.
 */
class PreviewSurfaceCallback implements SurfaceHolder.Callback {

    final DvrRecordService service;
    final DvrController controller;

    PreviewSurfaceCallback(DvrRecordService service) {
        this.service = service;
        this.controller = null;
    }

    PreviewSurfaceCallback(DvrController controller) {
        this.service = null;
        this.controller = controller;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (controller != null) {
            if (!this.controller.previewPending) {
                this.controller.fitPreviewSize();
                this.controller.openCameraPreview();
            } else {
                this.controller.fitPreviewSize();
                DvrController.recordService.attachPreview(this.controller.previewSurface);
                DvrController.recordService.stopRecording();
            }
            return;
        }
        // && binds before ||, so the test reads (auto-record and NAVROAD mode) or DVR_REC_STARTED.
        if (AppPreferences.getBoolean(PreferenceKey.DVR_REC_AUTO) && AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()
                || AppPreferences.getBoolean(PreferenceKey.DVR_REC_STARTED)) {
            if (DvrStorage.canRecord()) {
                // Only the timer from getAutoStopTimer is started here; this method itself never
                // starts the recorder.
                service.getAutoStopTimer().start();
            } else {
                // storage missing: poll for it with a repeating alarm
                service.broadcastState(RecordingState.STOPEED);
                Toast.makeText(service.context, StringRes.dvr_sdcard_auto_error, Toast.LENGTH_LONG).show();
                service.registerAlarm();
                // The first alarm fires now and then every 3000 ms, RTC_WAKEUP wakes the device
                // for each, and each broadcast reaches the receiver that registerAlarm just
                // registered.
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
        // The service's overlay surface is only logged here; release() removes the window.
        if (controller == null) {
            DebugLog.info("RecordService - surfaceView destroyed");
        } else if (this.controller.camera != null) {
            // lock() takes back a camera that may have been unlocked before release() frees it and
            // the field is cleared.
            this.controller.camera.lock();
            this.controller.camera.release();
            this.controller.camera = null;
        } else {
            if (RecordService.running) {
                DvrController.recordService.detachPreview(null);
            }
            // Clearing previewPending makes the next surfaceCreated open the controller's own
            // camera instead of attaching the service.
            this.controller.previewPending = false;
        }
    }
}

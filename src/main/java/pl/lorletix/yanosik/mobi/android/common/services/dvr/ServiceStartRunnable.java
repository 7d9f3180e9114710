/*
 * Background half of startRecordingFlow: starts recording when the service is running, hands
 * preview display to the UI thread, then notifies the listener.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.app.Activity;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class ServiceStartRunnable implements Runnable {

    final int mode;
    final Activity activity;
    final DvrController controller;

    ServiceStartRunnable(DvrController controller, int mode, Activity activity) {
        this.controller = controller;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        // When running but not bound, it returns early, with no preview and no onServiceStarted.
        // When not running, recording is not started, yet the preview runnable and the callback
        // still run.
        if (RecordService.running) {
            if (DvrController.recordService == null) {
                return;
            }
            DvrController.recordService.startRecording();
            if (this.mode == 1) {
                this.controller.previewPending = true;
            }
        }

        try {
            this.activity.runOnUiThread(new ShowPreviewRunnable(this));
        } catch (Exception ex) {
            DebugLog.error(ex);
        }

        // Called on this background thread, not on the UI thread.
        if (DvrController.listener != null) {
            DvrController.listener.onServiceStarted();
        }
    }

}

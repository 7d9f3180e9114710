/*
 * Runnable that saves the most recent recording segments through the service's segment manager,
 * pausing an active recording around the save and resuming it afterwards. After the attempt,
 * whatever its outcome, it tells the status listener that the service has started.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class RecordingStartTask implements Runnable {
    final DvrRecordService service;
    final int mode;
    final boolean stop;
    final boolean restart;

    RecordingStartTask(DvrRecordService service,
                       int mode,
                       boolean stop,
                       boolean restart) {
        this.service = service;
        this.mode = mode;
        this.stop = stop;
        this.restart = restart;
    }

    @Override
    public void run() {
        try {
            try {
                // The else below pairs with the running check, so when canRecord() is false
                // nothing is stopped or saved.
                if (DvrStorage.canRecord())
                    if (RecordService.running) {
                        // If saveRecentFiles throws, startRecordingInternal still runs, so recording
                        // resumes.
                        service.stopRecordingInternal(false);
                        try {
                            service.segmentManager.saveRecentFiles(mode, stop, restart);
                        } finally {
                            service.startRecordingInternal(false);
                        }
                    } else {
                        // When not recording, files are saved without touching the recorder.
                        service.segmentManager.saveRecentFiles(mode, stop, restart);
                    }
            } catch (IOException ioexception) {
                // I/O errors from saving are logged here; any other exception is caught and logged
                // by the outer handler.
                DebugLog.error(ioexception);
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
        // Reached on every path, even when nothing was saved or saving failed.
        if (service.statusListener != null)
            service.statusListener.onServiceStarted();
    }
}

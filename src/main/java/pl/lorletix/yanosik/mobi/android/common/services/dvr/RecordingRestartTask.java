/*
 * Runnable that captures a mode and the stop and restart flags at construction and forwards them
 * to the service's saveRecording when run, so the save can be queued and executed later.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

class RecordingRestartTask implements Runnable {
    final DvrRecordService service;
    final int mode;
    final boolean stop;
    final boolean restart;

    RecordingRestartTask(DvrRecordService service,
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
        service.saveRecording(mode, stop, restart);
    }
}

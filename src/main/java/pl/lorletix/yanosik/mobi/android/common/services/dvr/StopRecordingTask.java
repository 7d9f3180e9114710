/*
 * Runnable that calls the service's stopRecording when it is run, letting the stop be posted and
 * run later.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

class StopRecordingTask implements Runnable {
    final DvrRecordService service;

    StopRecordingTask(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.stopRecording();
    }
}

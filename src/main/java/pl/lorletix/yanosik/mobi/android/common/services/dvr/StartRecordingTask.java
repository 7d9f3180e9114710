/*
 * Runnable that calls the service's startRecording when it is run, letting the start be posted and
 * run later.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

class StartRecordingTask implements Runnable {
    final DvrRecordService service;

    StartRecordingTask(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.startRecording();
    }
}

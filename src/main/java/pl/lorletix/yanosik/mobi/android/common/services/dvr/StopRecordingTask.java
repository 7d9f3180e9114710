package pl.lorletix.yanosik.mobi.android.common.services.dvr;

class StopRecordingTask implements Runnable {
    final DvrRecordService service;

    StopRecordingTask(DvrRecordService dvrrecordservice) {
        service = dvrrecordservice;
    }

    @Override
    public void run() {
        service.stopRecording();
    }
}

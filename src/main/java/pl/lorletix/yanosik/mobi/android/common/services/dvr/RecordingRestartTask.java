package pl.lorletix.yanosik.mobi.android.common.services.dvr;

class RecordingRestartTask implements Runnable {
    final DvrRecordService service;
    final int mode;
    final boolean stop;
    final boolean restart;

    RecordingRestartTask(DvrRecordService dvrrecordservice,
                         int i,
                         boolean flag,
                         boolean flag1) {
        service = dvrrecordservice;
        mode = i;
        stop = flag;
        restart = flag1;
    }

    @Override
    public void run() {
        // Runs saveRecording on whatever thread executes this task.
        service.saveRecording(mode, stop, restart);
    }
}

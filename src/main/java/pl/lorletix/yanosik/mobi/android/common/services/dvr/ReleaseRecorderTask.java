/*
 * Wraps a call to DvrRecordService.release() as a Runnable, so anything that runs Runnables can
 * trigger it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

class ReleaseRecorderTask implements Runnable {
    final DvrRecordService service;

    ReleaseRecorderTask(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.release();
    }
}

/*
 * Runnable that postRestartPreview queues so that restartWithPreview, which stops, swaps the
 * surface and starts again, runs on the service's looper thread.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.view.SurfaceView;

class RestartPreviewTask implements Runnable {

    final DvrRecordService service;
    final SurfaceView view;

    RestartPreviewTask(DvrRecordService service, SurfaceView view) {
        this.service = service;
        this.view = view;
    }

    @Override
    public void run() {
        service.restartWithPreview(view);
    }
}

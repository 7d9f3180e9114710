/*
 * Runnable that postChangePreview queues on the service's looper thread, where it swaps the
 * preview holder used by the next recording start.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.view.SurfaceView;

class ChangePreviewTask implements Runnable {

    final DvrRecordService service;
    final SurfaceView view;

    ChangePreviewTask(DvrRecordService service, SurfaceView view) {
        this.service = service;
        this.view = view;
    }

    @Override
    public void run() {
        service.changePreviewSurface(view);
    }
}

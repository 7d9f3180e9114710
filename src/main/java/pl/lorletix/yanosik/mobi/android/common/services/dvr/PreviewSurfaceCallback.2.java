package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.view.SurfaceHolder;

/**
 * Chooses between a camera owned by the controller and the service's own preview, based on
 * previewPending.
 */
class PreviewSurfaceCallback implements SurfaceHolder.Callback {

    final DvrController controller;

    PreviewSurfaceCallback(DvrController controller) {
        this.controller = controller;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!this.controller.previewPending) {
            // The surface is sized before the camera starts drawing into it.
            this.controller.fitPreviewSize();
            this.controller.openCameraPreview();
        } else {
            this.controller.fitPreviewSize();
            // With a preview pending, the service draws into this surface and no camera is opened
            // here.
            DvrController.recordService.attachPreview(this.controller.previewSurface);
            DvrController.recordService.stopRecording();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (this.controller.camera != null) {
            // lock reclaims the camera in case it was unlocked. Release frees it for others, and
            // clearing the field makes the next surface open it again.
            this.controller.camera.lock();
            this.controller.camera.release();
            this.controller.camera = null;
        } else {
            if (RecordService.running) {
                DvrController.recordService.detachPreview(null);
            }
            this.controller.previewPending = false;
        }
    }
}

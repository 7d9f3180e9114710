/*
 * UI-thread half of ServiceStartRunnable, which decides whether the preview panel appears.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

class ShowPreviewRunnable implements Runnable {

    final ServiceStartRunnable starter;

    ShowPreviewRunnable(ServiceStartRunnable starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        // Mode 0 does nothing. Without a listener, mode 1 stops recording instead of showing the
        // panel. setZOrderMediaOverlay is applied before showPanel attaches the panel.
        if (this.starter.mode != 0) {
            if (DvrController.listener != null) {
                this.starter.controller.previewSurface.setZOrderMediaOverlay(true);
                this.starter.controller.showPanel(this.starter.controller.previewPanel);
            } else {
                if (this.starter.mode == 1 && DvrController.recordService != null) {
                    DvrController.recordService.stopRecording();
                }
            }
        }
    }
}

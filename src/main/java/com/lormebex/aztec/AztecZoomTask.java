/*
 * Posted by startCamera to run 300 ms after the camera opens, and sets the camera zoom from the
 * activity's zoomMode.
 */
package com.lormebex.aztec;

import com.lormebex.CameraManager;

class AztecZoomTask implements Runnable {

    final AztecCaptureActivity activity;

    AztecZoomTask(AztecCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Mode 0 sets 100, mode 1 sets zoomLevelOne and mode 2 sets zoomLevelTwo; any other mode
        // leaves the zoom unchanged.
        switch (activity.zoomMode) {
            case 0:
                CameraManager.get().setZoom(100);
                break;
            case 1:
                CameraManager.get().setZoom(activity.zoomLevelOne);
                break;
            case 2:
                CameraManager.get().setZoom(activity.zoomLevelTwo);
                break;
        }
    }

}

/*
 * Runs on the main thread as the callback of the activity's handler. It turns numbered messages
 * from CameraManager and AztecDecodeTask into activity calls, using the shared scanState to decide
 * whether autofocus continues.
 */
package com.lormebex.aztec;

import android.os.Handler;
import android.os.Message;

import com.lormebex.CameraManager;
import com.lormebex.ScanResult;

class AztecCaptureHandler implements Handler.Callback {

    final AztecCaptureActivity activity;

    AztecCaptureHandler(AztecCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {

        // Code 1 asks for autofocus again during PREVIEW or DECODING. Code 2 passes a frame, with
        // width in arg1 and height in arg2, to decodeFrame. Code 8 sets STOPPED and delivers the
        // ScanResult, and code 4 restarts preview. Any other code is ignored.
        switch (message.what) {
            case 1:
                if (activity.scanState == ScanState.PREVIEW
                        || activity.scanState == ScanState.DECODING) {
                    CameraManager.get()
                            .requestAutoFocus(activity.handler,
                                    1);
                }
                break;
            case 2:
                activity.decodeFrame((byte[]) message.obj, message.arg1,
                        message.arg2);
                break;
            case 8:
                activity.scanState = ScanState.STOPPED;
                activity.onBarcodeDecoded((ScanResult) message.obj);
                break;
            case 4:
                activity.startPreview();
                break;
        }

        // Returning false means the Handler also runs its own handleMessage, per the
        // Handler.Callback contract.
        return false;
    }

}

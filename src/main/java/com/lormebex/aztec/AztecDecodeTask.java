/*
 * Decodes one grayscale preview frame on a worker thread and reports back through the activity's
 * handler. The library's output is read as a ScanResults list when the result type is 2, or
 * wrapped as raw bytes when it is 1. A found result sets scanState to STOPPED and is posted as
 * message 8; otherwise message 16 is posted.
 */
package com.lormebex.aztec;

import android.os.Message;

import com.lormebex.BarcodeScanner;
import com.lormebex.ScanResult;
import com.lormebex.ScanResults;

class AztecDecodeTask implements Runnable {

    final AztecCaptureActivity activity;
    final byte[] grayscaleData;
    final int width;
    final int height;

    AztecDecodeTask(AztecCaptureActivity activity, byte[] data, int width,
                    int height) {
        this.activity = activity;
        this.grayscaleData = data;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // Counted as running from here until each return path lowers the count again.
        activity.activeDecodeCount++;
        long start = System.currentTimeMillis();

        byte[] p = BarcodeScanner.MWBscanGrayscaleImage(grayscaleData, width,
                height);

        // STOPPED after the scan means another task already found a result or the activity paused,
        // so this frame's output is discarded without sending a message.
        if (activity.scanState == ScanState.STOPPED) {
            activity.activeDecodeCount--;

            return;
        }
        ScanResult barcode = null;

        // Only the first entry of the list is used; an empty list leaves barcode null.
        if (p != null && BarcodeScanner.MWBgetResultType() == 2) {
            ScanResults barcodeResults = new ScanResults(p);

            if (barcodeResults.count > 0) {
                barcode = barcodeResults.getResult(0);
                byte[] rawData = barcode.bytes;


            }
        } else if (p != null
                && BarcodeScanner.MWBgetResultType() == 1) {
            // The ScanResult is built by hand from the raw payload and the library's last decoded
            // type; new String(p) uses the platform default charset.
            barcode = new ScanResult();
            barcode.bytes = p;
            barcode.text = new String(p);
            barcode.type = BarcodeScanner.MWBgetLastType();
            barcode.bytesLength = p.length;

        }

        if (barcode != null) {
            // STOPPED is set before the message is queued, so tasks still running discard their
            // own results.
            activity.scanState = ScanState.STOPPED;
            Message message = Message.obtain(activity.getHandler(),
                    8, barcode);
            message.arg1 = barcode.type;
            message.sendToTarget();
        } else {
            Message message = Message.obtain(activity.getHandler(),
                    16);
            message.sendToTarget();
        }
        activity.activeDecodeCount--;
    }

}

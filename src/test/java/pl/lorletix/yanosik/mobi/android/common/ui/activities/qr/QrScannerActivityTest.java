/*
 * Feeds QrScannerActivity a synthetic camera preview frame holding a QR code rendered by ZXing,
 * and checks the intent it starts. The second test checks that the activity releases its camera
 * when stopped and holds an unreleased one again after resuming. Both tests read the activity's
 * camera and previewCallback fields directly.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

/** A camera frame showing a QR code with an address opens that address in the web view. */
@RunWith(RobolectricTestRunner.class)
public class QrScannerActivityTest {

    @Test
    public void scannedAddressOpensInTheWebView() throws Exception {
        QrScannerActivity activity = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        Camera.Size size = activity.camera.getParameters().getPreviewSize();
        // The code is sized to the shorter preview side so the whole square fits in the frame.
        BitMatrix code = new QRCodeWriter().encode("https://pay.example/p?id=7", BarcodeFormat.QR_CODE,
                Math.min(size.width, size.height), Math.min(size.width, size.height));
        // YUV 4:2:0 buffer size: width*height luminance bytes followed by half as many chroma
        // bytes, so 640x480 gives 307200 + 153600 = 460800. Only the luminance plane is written
        // below.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Pixels outside the code's square stay light.
                boolean dark = x < code.getWidth() && y < code.getHeight() && code.get(x, y);
                // Dark modules get luminance 0 and light ones 255, stored row by row.
                frame[y * size.width + x] = (byte) (dark ? 0 : 255);
            }
        }

        // Calls the callback directly, as the camera would with a single preview frame.
        activity.previewCallback.onPreviewFrame(frame, activity.camera);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The scanned address reaches the web view with an extra parameter appended after an
        // ampersand.
        assertEquals("https://pay.example/p?id=7&yanosik=1", started.getStringExtra("url"));
        assertTrue(activity.isFinishing());
    }

    /** Leaving the scanner frees the camera for other apps; coming back takes it again. */
    @Test
    public void leavingTheScannerFreesTheCamera() {
        ActivityController<QrScannerActivity> controller = Robolectric.buildActivity(QrScannerActivity.class).setup();
        Camera camera = controller.get().camera;

        // Stopping the activity releases the camera.
        controller.pause().stop();
        assertTrue(shadowOf(camera).isReleased());

        controller.restart().start().resume();
        // The camera is read again from the controller because resuming puts an unreleased one in
        // the field.
        assertFalse(shadowOf(controller.get().camera).isReleased());
    }
}

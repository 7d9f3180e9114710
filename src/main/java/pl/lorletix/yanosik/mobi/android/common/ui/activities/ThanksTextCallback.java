/*
 * Handles network results for ThanksTextActivity. A failure shows the message without an image.
 * Binary data is written to a file in ThanksTextActivity.CACHE_DIR, named by the static
 * imageFileName for activity.imageId. The same bytes are then decoded, and a
 * ThanksTextImageUpdater is posted to the header view, which sets the image and reveals the
 * message.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class ThanksTextCallback implements NetworkListener {

    final ThanksTextActivity activity;

    ThanksTextCallback(ThanksTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String data) {
        DebugLog.debug("TextMessageActivity::onError(" + data + ")");

        // Showing the message on failure keeps it visible even though no image will arrive.
        activity.showMessage();
    }

    @Override
    public void onCompleted(String data, String messageId, String publicityUrl, String nextText) {
        DebugLog.debug("TextMessageActivity::onComplted");
    }

    @Override
    public void onBinary(byte[] data, String messageId, String franchiseNumber) {
        DebugLog.debug("TextMessageActivity::onCompletedBinary(" + data + ", " + messageId + ", " + franchiseNumber + ")");

        //Save image to cache
        BufferedOutputStream os = null;
        try {
            // The directory comes from the activity's constant, so the file is written where
            // ThanksTextActivity looks up cached images.
            File cacheDir = new File(ThanksTextActivity.CACHE_DIR);
            if (!cacheDir.exists()) {
                // The result of mkdirs is ignored; a failure surfaces as an IOException from
                // FileOutputStream, which is logged.
                cacheDir.mkdirs();
            }
            File file = new File(cacheDir, ThanksTextActivity.imageFileName(activity.imageId));
            os = new BufferedOutputStream(new FileOutputStream(file));
            os.write(data, 0, data.length);
            os.flush();
        } catch (IOException iOex) {
            DebugLog.error(iOex);
        } finally {
            // The stream is closed in finally after either a successful write or a logged error,
            // and close failures are swallowed.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ioex) {
                    // Ignore
                }
            }
        }
        // The bitmap is decoded from the array, not the file, so a failed cache write still shows
        // the image. Undecodable bytes yield null, and nothing is posted.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
            // View.post moves the header update and showMessage onto the UI thread.
            activity.header.post(new ThanksTextImageUpdater(this, drawable));
        }
    }

}

/*
 * Handles network results for TextMessageActivity. On failure it shows the message without an
 * image. On binary data it writes the bytes to a file in the cache.img directory under app
 * storage, named by activity.imageFileName(activity.imageId). It then decodes the same bytes and
 * posts a TextMessageImageUpdater onto the header view, which sets the image and shows the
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
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;

class TextMessageCallback implements NetworkListener {

    final TextMessageActivity activity;

    TextMessageCallback(TextMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String data) {
        DebugLog.debug("TextMessageActivity::onError(" + data + ")");
        // Showing the message here keeps a failed image request from leaving the message hidden.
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
            // The storage path is joined to "cache.img/" by plain string concatenation, so it must
            // already end with a path separator.
            File cacheDir = new File(StorageUtils.getAppStorageDirectory() + "cache.img/");
            if (!cacheDir.exists()) {
                // The result of mkdirs is not checked. If the directory cannot be created, opening
                // the file throws an IOException, which the catch below logs.
                cacheDir.mkdirs();
            }
            File file = new File(cacheDir, activity.imageFileName(activity.imageId));
            os = new BufferedOutputStream(new FileOutputStream(file));
            os.write(data, 0, data.length);
            os.flush();
        } catch (IOException iOex) {
            DebugLog.error(iOex);
        } finally {
            // The stream is closed in finally whether or not the write failed; close errors are
            // ignored.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ioex) {
                    // Ignore
                }
            }
        }
        // Decoding uses the in-memory array, so the image is shown even when writing the cache
        // file failed. Bytes that do not decode give null, and then nothing is posted.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);
            // View.post runs the updater on the UI thread, where the header view may be changed.
            activity.header.post(new TextMessageImageUpdater(this, drawable));
        }
    }

}

/*
 * Runs on the header view's UI thread once a downloaded image has decoded. It sets the drawable on
 * the activity's header, then shows the message with its image.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.graphics.drawable.Drawable;

class TextMessageImageUpdater implements Runnable {

    final TextMessageCallback callback;
    final Drawable drawable;

    TextMessageImageUpdater(TextMessageCallback cb, Drawable dr) {
        callback = cb;
        drawable = dr;
    }

    @Override
    public void run() {
        callback.activity.header.setImageDrawable(drawable);
        callback.activity.showMessage();
    }
}

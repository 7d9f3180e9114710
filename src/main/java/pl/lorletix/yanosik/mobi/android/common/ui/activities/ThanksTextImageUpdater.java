/*
 * Runs on the header view's UI thread after an image decodes. It sets the drawable on the header,
 * then shows the thanks message.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.graphics.drawable.Drawable;

class ThanksTextImageUpdater implements Runnable {

    final ThanksTextCallback callback;
    final Drawable drawable;

    ThanksTextImageUpdater(ThanksTextCallback cb, Drawable dr) {
        callback = cb;
        drawable = dr;
    }

    @Override
    public void run() {
        callback.activity.header.setImageDrawable(drawable);
        callback.activity.showMessage();
    }
}

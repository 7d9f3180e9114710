/*
 * Runnable that loads a fixed URL into the message activity's web view when run, and does nothing
 * if the web view field is null at that moment.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

class LoadUrlRunnable implements Runnable {
    final MessageActivity messageActivity;
    final String url;

    LoadUrlRunnable(MessageActivity messageActivity, String url) {
        this.messageActivity = messageActivity;
        this.url = url;
    }

    @Override
    public void run() {
        if (messageActivity.webView != null) {
            messageActivity.webView.loadUrl(url);
        }
    }
}

/*
 * Chrome client that copies the web view's loading progress, reported from 0 to 100, into the
 * message activity's progress bar.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MessageChromeClient extends WebChromeClient {
    final MessageActivity messageActivity;

    MessageChromeClient(MessageActivity messageActivity) {
        this.messageActivity = messageActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        messageActivity.progressBar.setProgress(progress);
    }
}

/*
 * Shows the message activity's progress bar while a page loads. When loading finishes it hides the
 * bar and resets it to 0, so the next load starts from an empty bar.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MessageWebViewClient extends WebViewClient {
    final MessageActivity messageActivity;

    MessageWebViewClient(MessageActivity messageActivity) {
        this.messageActivity = messageActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        messageActivity.progressBar.setVisibility(View.GONE);
        messageActivity.progressBar.setProgress(0);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        messageActivity.progressBar.setVisibility(View.VISIBLE);
    }
}

/*
 * Chrome client that copies each page-load progress value, from 0 to 100, from the WebView into
 * the activity's progress bar.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        activity.progressBar.setProgress(progress);
    }

}

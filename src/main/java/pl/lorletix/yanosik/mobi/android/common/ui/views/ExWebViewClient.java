/*
 * Hands each navigation request to the owning ExWebView's handleUrl. Its boolean result tells
 * WebView whether the load was handled; true stops WebView from loading the URL itself.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ExWebViewClient extends WebViewClient {
    final ExWebView view;

    ExWebViewClient(ExWebView webView) {
        super();
        this.view = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return this.view.handleUrl(webView, url);
    }
}

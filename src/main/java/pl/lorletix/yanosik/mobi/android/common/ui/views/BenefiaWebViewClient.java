/*
 * Sends every navigation request to the owning BenefiaWebView's openUrl and returns its answer. A
 * true result tells WebView the URL was handled, so it does not load the page itself.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BenefiaWebViewClient extends WebViewClient {
    final BenefiaWebView view;

    BenefiaWebViewClient(BenefiaWebView webView) {
        super();
        this.view = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return this.view.openUrl(webView, url);
    }
}

/*
 * Forwards web view navigation to the presenter of a BenefiaActivity: each URL about to load goes
 * to submitText, and each finished page triggers onRetry.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class DashboardWebViewClient extends WebViewClient {

    final BenefiaActivity owner;

    DashboardWebViewClient(BenefiaActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the web view load the URL itself once the presenter has seen it.
        owner.presenter.submitText(url);
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        owner.presenter.onRetry();
    }
}

/*
 * Connects WebView page events to WebViewActivity's controls. When a page starts, the progress bar
 * is shown. When it finishes, the bar is hidden and reset, and the back button is shown and
 * enabled only if there is history to return to. URL loading decisions are delegated to the
 * activity's WebView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewClientHandler extends WebViewClient {

    final WebViewActivity activity;

    WebViewClientHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Enabled state and visibility both follow canGoBack, so the back button appears only when
        // goBack can act.
        activity.backButton.setEnabled(activity.webView.canGoBack());
        if (activity.webView.canGoBack()) {
            activity.backButton.setVisibility(View.VISIBLE);
        } else {
            activity.backButton.setVisibility(View.GONE);
        }
        activity.progressBar.setVisibility(View.GONE);
        // Resetting to 0 means the next page's progress starts from empty.
        activity.progressBar.setProgress(0);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the URL was handled elsewhere; false lets the WebView
        // load it itself.
        return activity.webView.handleUrl(view, url);
    }

}

/*
 * Web view client that shows the activity's progress bar while a page loads, then hides and resets
 * it when loading finishes. It calls updateNavigationButtons at both points and passes link
 * handling to the activity's web view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebInfoViewClient extends WebViewClient {
    final WebInfoActivity activity;

    WebInfoViewClient(final WebInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        activity.updateNavigationButtons();
        activity.progressBar.setVisibility(View.GONE);
        // Resetting to 0 stops the next load from briefly showing the previous page's final
        // progress.
        activity.progressBar.setProgress(0);

        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favIcon) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.updateNavigationButtons();
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Returning true stops the web view from loading the url itself; false lets it load
        // normally.
        return activity.webView.handleUrl(view, url);
    }
}

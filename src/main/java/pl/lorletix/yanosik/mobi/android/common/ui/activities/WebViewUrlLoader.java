/*
 * Runnable that loads the activity's stored url into its WebView, with the URL logged first.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class WebViewUrlLoader implements Runnable {

    final WebViewActivity activity;

    WebViewUrlLoader(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The null check makes a run that happens before the WebView exists, or after it is
        // cleared, do nothing.
        if (activity.webView != null) {
        	DebugLog.debug("WebView: " + activity.url);
            activity.webView.loadUrl(activity.url);
        }
    }
}

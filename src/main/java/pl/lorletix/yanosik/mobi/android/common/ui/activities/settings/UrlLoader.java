/*
 * Runnable that loads the given url, unchanged, into the activity's web view. If the view is null
 * when it runs, it does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

class UrlLoader implements Runnable {
    final WebInfoActivity activity;
    final String url;

    UrlLoader(final WebInfoActivity activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        if (activity.webView != null) {
            activity.webView.loadUrl(url);
        }
    }
}

/*
 * Runnable that loads a file from the app's assets into the activity's web view. If the view is
 * null when it runs, nothing is loaded.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

class UrlAssetLoader implements Runnable {
    final WebInfoActivity activity;
    final String url;

    UrlAssetLoader(final WebInfoActivity activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        if (activity.webView != null) {
            activity.webView.loadUrl(String.format("file:///android_asset/%s", url));
        }
    }
}

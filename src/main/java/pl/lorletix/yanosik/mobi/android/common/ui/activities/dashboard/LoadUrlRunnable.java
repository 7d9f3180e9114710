/*
 * Loads a URL into SaveTracksActivity's WebView when run, and does nothing if the activity's
 * webView field is null at that moment.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class LoadUrlRunnable implements Runnable {

    final SaveTracksActivity activity;
    final String url;

    LoadUrlRunnable(SaveTracksActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        if(activity.webView != null) {
            activity.webView.loadUrl(url);
        }
    }

}

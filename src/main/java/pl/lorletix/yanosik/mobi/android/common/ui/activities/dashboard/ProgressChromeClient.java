/*
 * Passes WebView load progress, from 0 to 100, to SaveTracksActivity's progress bar.
 * TrackWebViewClient shows the bar and later hides and resets it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {

    final SaveTracksActivity activity;

    ProgressChromeClient(SaveTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
    }
}

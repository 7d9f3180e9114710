/*
 * Forwards web view load progress, from 0 to 100, to the activity's progress bar.
 * WebInfoViewClient is what shows and hides the bar.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
    final WebInfoActivity activity;

    WebProgressClient(final WebInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        activity.progressBar.setProgress(newProgress);
    }
}

/*
 * Drives SaveTracksActivity's WebView. It shows the progress bar when a page starts, and hides and
 * zeroes it when loading finishes. Links to host tracks.example with a path beginning /track/<id>
 * open the save-track dialog for that id instead of loading. Other URLs, and those that fail to
 * parse, fall back to the default handling.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.MalformedURLException;
import java.net.URL;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class TrackWebViewClient extends WebViewClient {

    final SaveTracksActivity activity;

    TrackWebViewClient(SaveTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
        // Resetting to 0 keeps the next page load from showing the previous page's final progress.
        activity.progressBar.setProgress(0);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            URL parsed = new URL(url);
            // A leading slash makes the first element empty: "/track/42" splits into "", "track"
            // and "42", so split[1] is checked and split[2] is the id.
            String[] split = parsed.getPath().split("/");
            DebugLog.debug("Clicked url: " + parsed);
            if("tracks.example".equals(parsed.getHost()) && split.length >= 3 && "track".equals(split[1])) {
                // A non-numeric id throws NumberFormatException, which is caught below and falls
                // back to default loading.
                int trackId = Integer.parseInt(split[2]);
                DebugLog.warning("SaveTracksActivity => " + parsed.getHost() + " => " + parsed.getPath() + " : " + trackId);
                activity.showSaveTrackDialog(trackId);
                // Returning true tells the WebView not to load the URL, so only the dialog
                // appears.
                return true;
            }
        } catch(MalformedURLException e) {
            DebugLog.error(e);
        } catch(NumberFormatException e) {
            DebugLog.error(e);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

}

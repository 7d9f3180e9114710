/*
 * Shows web content for saving or browsing tracks in a web view. onCreate records a click
 * statistic, switches the web view to software rendering, installs the chrome and web clients and
 * loads the URL from the intent extras, finishing at once when that URL is null or blank. While
 * the screen is resumed, a local broadcast receiver listens for the send-track action.
 * showSaveTrackDialog shows a dialog built from the track-name layout for a given track id.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ProgressBar;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ActivityStatsScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ClickType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ExWebView;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class SaveTracksActivity extends SettingsBaseActivity {
    ExWebView webView;
    ProgressBar progressBar;
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver trackReceiver = new TrackBroadcastReceiver(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_save_tracks);

        // Sent on every onCreate, so a recreated activity, for example after a rotation, is
        // counted again.
        ActivityStatsScheduler.sendClickBroadcast(ClickType.YANOSIK_24);

        // views
        webView = (ExWebView) findViewById(ResourceIds.message_webView);
        progressBar = (ProgressBar) findViewById(ResourceIds.message_progress);

        // webview configuration
        enableSoftwareLayer();

        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setWebViewClient(new TrackWebViewClient(this));

        // bundle extras
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String url = bundle.getString("yanosik24_url");
            boolean addAction = bundle.getBoolean("save_tracks_add_action");

            DebugLog.debug("SaveTracksActivity: " + url);

            // loadUrl may call finish on a null or blank URL, but finish does not return from
            // onCreate, so the title below is still set.
            loadUrl(url);

            if (addAction) {
                setTitle(StringRes.statistics_save_track);
            } else {
                setTitle(StringRes.statistics_saved_tracks);
            }
        } else {
            setTitle(StringRes.statistics_save_track);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so tracks are handled only while the
        // screen is in front; onPause relies on this line having set broadcastManager.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(trackReceiver, new IntentFilter("pl.lorletix.yanosik.mobi.android.SEND_TRACK"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        broadcastManager.unregisterReceiver(trackReceiver);

    }

    private void loadUrl(String url) {
        // 0x00000000 is fully transparent, so the layout behind shows through until the page
        // paints.
        webView.setBackgroundColor(0x00000000);

        // trim makes a whitespace-only URL close the activity too; the return keeps the load below
        // from being posted.
        if (url == null || url.trim().equals("")) {
            finish();
            return;
        }

        // Posting queues the load on the web view's message queue instead of running it inside
        // onCreate.
        webView.post(new LoadUrlRunnable(this, url));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's history, and the activity closes only when there is no
        // page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * setLayerType exists from Honeycomb on, so older devices keep the default layer; the
     * annotation silences lint for this call.
     */
    @SuppressLint({"NewApi", "InlinedApi"})
    private void enableSoftwareLayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * The inflated view and trackId are handed to the click listener so it can read the dialog's
     * input for that track. No negative button is set; the builder's default leaves the dialog
     * cancelable by back or an outside tap.
     */
    void showSaveTrackDialog(final int trackId) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_trackname, null, false);

        alertDialog.setTitle(getString(StringRes.dialog_save_track));
        alertDialog.setView(dialogView);
        alertDialog.setPositiveButton(getString(StringRes.dialog_save_track), new SaveTrackClickListener(this, dialogView, trackId));

        alertDialog.show();
    }
}

/*
 * Hosts a WebView page that exchanges calls with native code through a JavaScript interface, and
 * uses a BenefiaJsBridge presenter fed with the DashboardState parcel from the launching intent.
 * Page scripts reach jsBridge through BenefiaBindObject. The UploadCallback methods implemented
 * here post bytes to a URL, post a JavascriptRunnable message, enqueue a download or toggle a
 * waiting overlay. onCreate must create the views, presenter and downloader before setupWebView
 * and bindData run, because those steps use them.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia.BenefiaActions;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia.BenefiaBindObject;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia.BenefiaDownloader;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.BenefiaController;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.BenefiaJsBridge;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.UploadCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Aktywnosc wyswietlajaca formularz Benefia w WebView z interfejsem
 * JavaScript.
 */

public class BenefiaActivity extends SettingsBaseActivity implements UploadCallback {

    WebView webView;
    BenefiaController presenter;
    /**
     * Wrapped by BenefiaBindObject in setupWebView, which is how page scripts reach it.
     */
    private BenefiaActions jsBridge = new BenefiaActivityActions(this);
    private View waitLayout;
    private BenefiaDownloader benefiaDownloader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place when the base class's
        // onCreate runs.
        skipTaskCheck = true;
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_benefia_web);
        webView = (WebView) findViewById(ResourceIds.benefia_webview);
        waitLayout = findViewById(ResourceIds.benefia_wait_layout);
        presenter = new BenefiaJsBridge(this);
        benefiaDownloader = new BenefiaDownloader((DownloadManager) getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE));
        setupWebView();
        // The launching intent must carry extras holding this parcelable under this exact key. It
        // is handed to the presenter only after the WebView has its interface and client attached.
        DashboardState state = getIntent().getExtras().getParcelable("pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.BenefiaExtModel");
        presenter.bindData(state);
    }

    private void setupWebView() {
        // Page scripts see the bridge under the name jsToMobileInterface. It is registered before
        // bindData runs.
        webView.addJavascriptInterface(new BenefiaBindObject(jsBridge), "jsToMobileInterface");
        webView.setWebViewClient(new DashboardWebViewClient(this));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history, and leaves the activity only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void saveFile(String url, byte[] arr) {
        // Sends the byte array as a POST body to the given URL, and the response replaces the page
        // shown.
        webView.postUrl(url, arr);
    }

    @Override
    public void showMessage(String message) {
        // Posting to the WebView queues the JavascriptRunnable on the UI thread, whichever thread
        // calls this method.
        webView.post(new JavascriptRunnable(this, message));
    }

    @Override
    public void showTitle(String fileName) {
        // Passes the file name to BenefiaDownloader, which was built with the system
        // DownloadManager and enqueues the download.
        benefiaDownloader.enqueueDownload(fileName);
    }

    @Override
    public void setLoading(boolean enabled) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        waitLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}

/*
 * Wires the web view's chrome and page clients and the back and close buttons, then reads the
 * target URL. Loading is posted to the view's queue rather than started directly in onCreate.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import pl.lorletix.yanosik.mobi.android.common.ui.views.ExWebView;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Shows the web page given in the "url" extra, with a progress bar, a back button that follows
 * the page history and a close button.
 */
public class WebViewActivity extends AppActivity {
    ExWebView webView;
    ProgressBar progressBar;
    View backButton;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_webview);
        webView = (ExWebView) findViewById(ResourceIds.webview_webview);
        progressBar = (ProgressBar) findViewById(ResourceIds.webview_progressbar);
        backButton = findViewById(ResourceIds.webView_goBackButton);
        backButton.setOnClickListener(new WebViewBackListener(this));
        findViewById(ResourceIds.webView_closeButton).setOnClickListener(new WebViewCloseListener(this));
        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.setWebViewClient(new WebViewClientHandler(this));
        // url must be set before the posted loader runs; a missing extra gives null.
        url = getIntent().getStringExtra("url");
        // A posted runnable runs on the UI thread after onCreate returns, so both clients set
        // above are already in place when loading starts.
        webView.post(new WebViewUrlLoader(this));
    }
}

/*
 * Shows a web page with an optional title. onCreate reads a title resource and either an asset
 * page or an HTTP page from the intent extras, posts the load to the web view, and attaches
 * progress and view clients that receive this activity. HTTP pages also get back and forward
 * buttons. updateNavigationButtons sets those buttons' icons and enabled state from the web view
 * history, and the back key walks that history before leaving.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import pl.lorletix.yanosik.mobi.android.common.ui.views.ExWebView;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class WebInfoActivity extends SettingsBaseActivity {
    ExWebView webView;
    ProgressBar progressBar;

    private ImageButton prevButton;
    private ImageButton nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_web_info);
        webView = (ExWebView) findViewById(ResourceIds.webInfo_webView);
        progressBar = (ProgressBar) findViewById(ResourceIds.webInfo_progress);
        prevButton = (ImageButton) findViewById(ResourceIds.actionbar_prev);
        nextButton = (ImageButton) findViewById(ResourceIds.actionbar_next);

        // A fully transparent background lets the layout behind the web view show through.
        webView.setBackgroundColor(0x00000000);
        // Both buttons start disabled, and only updateNavigationButtons enables them, based on the
        // history.
        prevButton.setEnabled(false);
        nextButton.setEnabled(false);
        disableHardwareAcceleration();

        Intent intent = getIntent();
        // Without an intent or extras, nothing is loaded and no title is set here.
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            // 0 is the default for a missing extra and means no title, which is shown as an empty
            // string.
            int titleRes = extras.getInt("web_info_title", 0);

            if (titleRes != 0) {
                setTitle(titleRes);
            } else {
                setTitle("");
            }

            String assetPage = extras.getString("asset_page");
            String httpPage = extras.getString("http_page");

            // An asset page wins when both extras are present, and asset pages get no navigation
            // buttons.
            if (assetPage != null) {
                loadAssetPage(assetPage);
            } else if (httpPage != null) {
                loadHttpPage(httpPage);
                showNavigationButtons();
            } else {
                // With neither extra, a fixed fallback address is loaded together with the
                // navigation buttons.
                loadHttpPage("http://home.example/");
                showNavigationButtons();
            }
        }

        // The loads above are only posted, so they run after onCreate has set both clients.
        webView.setWebChromeClient(new WebProgressClient(this));

        webView.setWebViewClient(new WebInfoViewClient(this));
    }

    private void showNavigationButtons() {
        prevButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        prevButton.setOnClickListener(new WebBackClickListener(this));
        nextButton.setOnClickListener(new WebForwardClickListener(this));
    }

    @SuppressLint({"NewApi", "InlinedApi"})
    private void disableHardwareAcceleration() {
        // Software layers exist from Honeycomb on; older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void loadAssetPage(String url) {
        webView.post(new UrlAssetLoader(this, url));
    }

    private void loadHttpPage(String url) {
        webView.post(new UrlLoader(this, url));
    }

    final void updateNavigationButtons() {
        // The null check covers calls made before onCreate sets the web view. Icons and enabled
        // state both come from canGoBack and canGoForward.
        if (webView != null) {
            if (webView.canGoBack()) {
                prevButton.setImageResource(DrawableRes.ic_menu_back);
            } else {
                prevButton.setImageResource(DrawableRes.ic_menu_back_disabled);
            }

            if (webView.canGoForward()) {
                nextButton.setImageResource(DrawableRes.ic_menu_forward);
            } else {
                nextButton.setImageResource(DrawableRes.ic_menu_forward_disabled);
            }

            prevButton.setEnabled(webView.canGoBack());
            nextButton.setEnabled(webView.canGoForward());
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web history first and closes the activity only when there is no
        // page to return to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * WebView with JavaScript enabled and a BenefiaWebViewClient bound to this view; layout-editor
 * previews skip that setup.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BenefiaWebView extends WebView {
    public BenefiaWebView(Context context) {
        super(context);
        initWebView();
    }

    public BenefiaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        if (isInEditMode()) {
            return;
        }

        getSettings().setJavaScriptEnabled(true);

        setWebViewClient(new BenefiaWebViewClient(this));
    }

    /**
     * Loads the URL into the view that was passed in, not necessarily this one, and always returns
     * false.
     */
    public boolean openUrl(WebView w, String url) {
        w.loadUrl(url);
        return false;
    }
}

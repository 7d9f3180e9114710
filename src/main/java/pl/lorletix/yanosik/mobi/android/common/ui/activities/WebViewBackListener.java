/*
 * Back button handler that navigates the activity's WebView one step back in its history.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class WebViewBackListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebViewBackListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.goBack();
    }
}

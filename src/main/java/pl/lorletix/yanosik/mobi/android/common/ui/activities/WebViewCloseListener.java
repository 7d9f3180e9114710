/*
 * Close button handler that finishes WebViewActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class WebViewCloseListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebViewCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Moves the activity's web view one page back in its history when clicked. If there is no earlier
 * page, it does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {
    final WebInfoActivity activity;

    WebBackClickListener(final WebInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        }
    }
}

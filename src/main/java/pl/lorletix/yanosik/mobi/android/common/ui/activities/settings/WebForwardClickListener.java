/*
 * Moves the activity's web view one page forward in its history when clicked. If there is no later
 * page, it does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.view.View;

class WebForwardClickListener implements View.OnClickListener {
    final WebInfoActivity activity;

    WebForwardClickListener(final WebInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (activity.webView.canGoForward()) {
            activity.webView.goForward();
        }
    }
}

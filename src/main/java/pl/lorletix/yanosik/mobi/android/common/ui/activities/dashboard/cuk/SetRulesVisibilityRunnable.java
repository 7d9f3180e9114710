/*
 * Swaps the OC exclamation area of a CukDetailActivity between a progress view and its text. true
 * shows the progress and hides the text, false does the reverse, so exactly one of the two is
 * visible afterwards.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.view.View;

class SetRulesVisibilityRunnable implements Runnable {
    final boolean visible;
    final CukDetailActivity activity;

    SetRulesVisibilityRunnable(CukDetailActivity cukDetailActivity, boolean visible) {
        activity = cukDetailActivity;
        this.visible = visible;
    }

    @Override
    public void run() {
        activity.exclamationOcProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
        activity.exclamationOcText.setVisibility((!visible) ? View.VISIBLE : View.GONE);
    }
}

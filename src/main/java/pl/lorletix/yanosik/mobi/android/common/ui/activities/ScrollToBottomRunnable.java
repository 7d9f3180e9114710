/*
 * Scrolls the activity's scroll view down to its bottom; as a runnable it can be posted to run
 * later.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class ScrollToBottomRunnable implements Runnable {

    final PanelActivity owner;

    ScrollToBottomRunnable(PanelActivity activity) {
        owner = activity;
    }

    @Override
    public void run() {
        // Scroll the ScrollView to the bottom
        owner.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}

/*
 * Run for CukResultView.setClickable: it swaps the leave-number progress bar and send button so
 * that exactly one shows; true shows the progress and hides send.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.view.View;

class LeaveNumberVisibilityRunnable implements Runnable {
    final CukResultView view;
    final boolean visible;

    LeaveNumberVisibilityRunnable(CukResultView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    public void run() {
        view.leaveNumberProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.leaveNumberSend.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }
}

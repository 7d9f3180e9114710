/*
 * Posted by HideTimer; calls hide on the timer's owning TextMessageView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

class HideRunnable implements Runnable {

    final HideTimer timer;

    HideRunnable(HideTimer hideTimer) {
        timer = hideTimer;
    }

    @Override
    public void run() {
        timer.owner.hide();
    }
}

/*
 * Countdown behind the panel auto-close. Each tick and the finish are posted to the controller's
 * activity UI thread as runnables that update timeoutIndicator, and the finish also hides the
 * shown panel.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class PanelTimeoutRepeater extends TimedRepeater {

    final DvrController controller;

    PanelTimeoutRepeater(final DvrController controller, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Needs controller.activity to be set, because every callback goes through its
        // runOnUiThread.
        this.controller.activity.runOnUiThread(new TimeoutTickRunnable(this, millisUntilFinished));
    }

    @Override
    public void onFinish() {
        this.controller.activity.runOnUiThread(new TimeoutFinishRunnable(this));
    }
}

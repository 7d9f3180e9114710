/*
 * Runs on the main thread when the report countdown ends, resetting the close indicator to zero
 * and redrawing it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

class FinishRunnable implements Runnable {
    final PoiCountDownTimer timer;

    FinishRunnable(PoiCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        this.timer.floatingView.closeIndicator.setSecToFinish(0.0F);
        this.timer.floatingView.closeIndicator.invalidate();
        // The refresh listener is shown only if the overlay is still expanded at that moment.
        if (this.timer.floatingView.expanded) {
            this.timer.floatingView.refreshListener.show();
        }

    }
}

/*
 * Runs on the UI thread when the 15-second countdown ends.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

class TimeoutFinishRunnable implements Runnable {

    final PanelTimeoutRepeater repeater;

    TimeoutFinishRunnable(PanelTimeoutRepeater repeater) {
        this.repeater = repeater;
    }

    @Override
    public void run() {
        this.repeater.controller.timeoutIndicator.setSecToFinish(0);
        this.repeater.controller.timeoutIndicator.invalidate();
        // With a panel shown, this hides it; with none shown, it adds the record panel.
        this.repeater.controller.showRecordPanelIfHidden();
    }
}

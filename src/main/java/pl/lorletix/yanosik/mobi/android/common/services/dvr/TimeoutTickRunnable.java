/*
 * Updates the countdown ring on each tick.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

class TimeoutTickRunnable implements Runnable {

    final PanelTimeoutRepeater repeater;
    final long millis;

    TimeoutTickRunnable(PanelTimeoutRepeater repeater, long millis) {
        this.repeater = repeater;
        this.millis = millis;
    }

    @Override
    public void run() {
        // Integer division truncates, so 14,500 ms shows as 14 seconds.
        this.repeater.controller.timeoutIndicator.setSecToFinish((int) (this.millis / 1000));
    }
}

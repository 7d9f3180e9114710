/*
 * Main-thread update that shows the seconds left on the close indicator for one countdown tick.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

class TickRunnable implements Runnable {
    final PoiCountDownTimer timer;
    final long millis;

    TickRunnable(PoiCountDownTimer timer, long millis) {
        this.timer = timer;
        this.millis = millis;
    }

    @Override
    public void run() {
        // Integer division truncates, so 4999 ms left displays as 4 seconds.
        this.timer.floatingView.closeIndicator.setSecToFinish((int) (this.millis / 1000L));
    }
}

/*
 * Countdown behind a FloatingPoiView report. Each tick posts a TickRunnable to the main thread to
 * update the close indicator. On finish it reports the POI, then posts a FinishRunnable for the UI
 * reset.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class PoiCountDownTimer extends TimedRepeater {
    final FloatingPoiView floatingView;

    PoiCountDownTimer(FloatingPoiView floatingView, long durationMillis, long intervalMillis) {
        super(durationMillis, intervalMillis);
        this.floatingView = floatingView;
    }

    @Override
    public void onTick(long millisLeft) {
        DebugLog.debug("FloatingView - onTick: " + millisLeft);
        // Views may only be changed on the main thread, so the indicator update is posted there
        // rather than done in the callback.
        MainThreadRunner.post(new TickRunnable(this, millisLeft));
    }

    @Override
    public void onFinish() {
        // The report is sent from the thread that calls onFinish; only the indicator reset is
        // posted to the main thread.
        this.floatingView.reportPoi();
        MainThreadRunner.post(new FinishRunnable(this));
    }
}

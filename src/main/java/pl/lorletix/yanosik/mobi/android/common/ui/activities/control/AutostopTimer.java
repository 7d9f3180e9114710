/*
 * Drives the autostop bubble. Each TimedRepeater tick posts a new AutostopRunnable through
 * MainThreadRunner, so the bubble changes happen on the main thread. onFinish does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class AutostopTimer extends TimedRepeater {

    final PrimaryControl outer;

    AutostopTimer(PrimaryControl primaryControl, long duration, long interval) {
        super(duration, interval);
        outer = primaryControl;
    }

    @Override
    public void onTick(long l) {
        MainThreadRunner.post(new AutostopRunnable(this));
    }

    @Override
    public void onFinish() {

    }
}

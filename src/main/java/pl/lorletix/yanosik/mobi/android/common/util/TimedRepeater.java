package pl.lorletix.yanosik.mobi.android.common.util;

/**
 * jednowatkowa wersja Timera, gdzie
 * watek jest odpinany po skonczeniu liczenia
 */
public abstract class TimedRepeater {

    private Thread thread = null;

    long durationMs;
    long intervalMs;
    /**
     * startTick is 0 here; tickIndex is written by the worker thread.
     */
    int startTick;
    int tickIndex;

    public TimedRepeater(long millisInFuture, long countDownInterval) {
        durationMs = millisInFuture;
        intervalMs = countDownInterval;
        startTick = 0;
    }

    public void start() {
        thread = new Thread(new TickRunnable(this));
        thread.start();
    }

    public void stop() {
        if (thread != null) {
            try {
                // Interrupting ends the sleep and the worker exits without calling onFinish.
                thread.interrupt();
            } catch (Exception ex) {
                DebugLog.error(ex);
            }
        }
    }

    /**
     * Called on the worker thread, not the UI thread.
     */
    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

}

package pl.lorletix.yanosik.mobi.android.common.util;

class TickRunnable implements Runnable {

    final TimedRepeater owner;

    TickRunnable(TimedRepeater owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Tick count is duration over interval, rounded: 10000 / 3000 gives 3 ticks reporting
        // 10000, 7000 and 4000. A zero interval gives no ticks and goes straight to onFinish.
        final long count = Math.round((double) owner.durationMs / owner.intervalMs);
        try {
            owner.tickIndex = owner.startTick;
            while (owner.tickIndex < (int) count) {
                owner.onTick(owner.durationMs - owner.tickIndex * owner.intervalMs);
                Thread.sleep(owner.intervalMs);
                owner.tickIndex++;
            }
            // Called after the last tick's sleep; skipped when interrupted.
            owner.onFinish();
        } catch (InterruptedException ignored) {
            // interrupted by stop()
        }
    }
}

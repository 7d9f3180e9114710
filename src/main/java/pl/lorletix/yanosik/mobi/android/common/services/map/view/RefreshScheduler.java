/*
 * Keeps at most one pending one-minute refresh task. schedule cancels any earlier timer before
 * starting a new Timer with a RefreshTask, and cancel stops the timer and drops it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import java.util.Timer;

/**
 * Redraws the map a minute after the last refresh, so that expired data (traffic, POI) is fetched
 * again while the map stands still.
 */
public class RefreshScheduler {

    /**
     * Delay in milliseconds, 60 000.
     */
    static final long DELAY = 60 * 1000;

    final MapService mapService;
    private Timer timer;

    public RefreshScheduler(MapService mapService) {
        this.mapService = mapService;
    }

    public synchronized void schedule() {
        cancel();
        timer = new Timer();
        timer.schedule(new RefreshTask(this), DELAY);
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

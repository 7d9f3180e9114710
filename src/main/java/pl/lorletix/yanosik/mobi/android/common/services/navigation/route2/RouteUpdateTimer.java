package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

import java.util.Timer;

/**
 * Timer wykonujący cykliczną aktualizację trasy. Czas cyklicznej aktualizacji 15 minut.
 */
public class RouteUpdateTimer {

    /**
     * Timer.
     */
    private Timer timer;

    /**
     * Listener.
     */
    RouteUpdateListener listener;

    /**
     * Constructor
     *
     * @param listener the listener
     */
    public RouteUpdateTimer(RouteUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Uruchamia timer.
     */
    public void start() {
        // Stopping first keeps a single timer running.
        stop();
        timer = new Timer();
        // The first tick comes 900000 ms (15 min) after start, then every 15 min. A cancelled
        // Timer cannot be reused, so a new one is created.
        timer.schedule(new RouteUpdateTask(this), 900000, 900000);
    }

    /**
     * Zatrzymuje timer.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

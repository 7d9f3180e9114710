package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

import java.util.TimerTask;

/**
 * Timer task powodujący wywołanie listenera timera aktualizacji.
 */
class RouteUpdateTask extends TimerTask {

    /**
     * Timer aktualizacji trasy.
     */
    final RouteUpdateTimer owner;

    /**
     * Constructor
     *
     * @param owner the parent timer
     */
    RouteUpdateTask(RouteUpdateTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs on the Timer's thread. A null listener turns the tick into a no-op.
        if (owner.listener != null) {
            owner.listener.onUpdateTick();
        }
    }
}

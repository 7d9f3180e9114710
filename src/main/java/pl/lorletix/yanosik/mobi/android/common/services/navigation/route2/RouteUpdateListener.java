package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

/**
 * Listener RouteUpdateTimera.
 */
public interface RouteUpdateListener {

    /**
     * Wykonywane gdy pora na aktualizację trasy.
     */
    void onUpdateTick();
}

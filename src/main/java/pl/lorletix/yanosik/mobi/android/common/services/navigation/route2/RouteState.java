package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

/**
 * Stan nawigacji.
 */
public enum RouteState {

    /**
     * Brak trwającego żądania.
     */
    NONE,

    /**
     * Oczekiwanie na GPS.
     */
    WAITING,

    /**
     * Kalkulowanie nowej trasy.
     */
    NEW_ROUTE,

    /**
     * Pobieranie szczegółów trasy.
     */
    DETAILS,

    /**
     * Aktualizacja.
     */
    UPDATE
}

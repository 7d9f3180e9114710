package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

/**
 * Typ celu nawigacji.
 */
enum RouteTarget {

    /**
     * Współrzędne.
     */
    COORDINATE,

    /**
     * Najbliższy POI
     */
    NEAREST_POI
}

/*
 * Declares the callback that RoutePoiAnalyzer calls on each analyzed location with the current
 * route poi.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServicePlaceType;

public interface RoutePoiListener {
    /**
     * When no route poi is left, it receives EMPTY, an empty label, false, false and 0.
     */
    void onRoutePoiChanged(ServicePlaceType poiType, String distanceLabel,
                            boolean isRestarauntAdvertisedOnMap, boolean isRestarauntAdvertisedOnList, int
                                    restarauntDiscount);
}

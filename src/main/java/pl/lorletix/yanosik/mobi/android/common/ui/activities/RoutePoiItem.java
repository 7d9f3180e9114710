/*
 * Holds one row of the route list. Its type decides which of text, distanceText and poi
 * RoutePoisAdapter reads when drawing the row.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.RoutePoi;

class RoutePoiItem {
    RoutePoiItemType type;
    String distanceText;
    String text;
    RoutePoi poi;
    final RoutePoisActivity activity;

    RoutePoiItem(RoutePoisActivity activity) {
        this.activity = activity;
    }
}

/*
 * Lists the kinds of route list row, and RoutePoisAdapter picks the icon and visible fields for
 * each kind.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

enum RoutePoiItemType {
    START,
    END,
    ROUTE,
    POI
}

/*
 * The two map modes that HybridMapView stores and hands to the map service.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map;

public enum MapMode {
    DAY_MODE, NIGHT_MODE
}

/*
 * Two sort directions for loading stored geocodes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode;

/**
 * Load order of stored geocodes by insert time; the name is the SQL direction.
 */
public enum GeocodeSort {
    ASC, DESC
}

/*
 * Key used to pick which cached variant of a POI image is meant.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.cache;

/**
 * Cached POI image variants: the list miniature and the inform images for the main and map screens.
 */
public enum ImageSize {
    MINIATURE, INFORM_MAIN, INFORM_MAP
}

/*
 * Selects which table a store and the database helper use.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode;

public enum GeocodeType {

    HISTORY, FAVOURITE
}

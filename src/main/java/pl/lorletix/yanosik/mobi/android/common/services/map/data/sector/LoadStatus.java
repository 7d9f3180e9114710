/*
 * Where a request's data came from, or whether loading failed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

public enum LoadStatus {
    NETWORK,
    SD,
    ERROR_LOADING,
    OTHER,
    UNKNOWN
}

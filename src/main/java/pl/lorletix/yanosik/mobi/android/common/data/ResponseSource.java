package pl.lorletix.yanosik.mobi.android.common.data;

/**
 * Enumerates possible sources of data for network response
 */
public enum ResponseSource {
    RECEIVED,
    FAIL,
    CACHE
}

/*
 * The steps a single download task goes through.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

/**
 * Stan wykonywania zadania
 */
public enum DownloadState {

    WAITING,
    COMPLETED,
    IN_PROGRESS,
    CANCELED,
    ERROR
}

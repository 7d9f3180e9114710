package pl.lorletix.yanosik.mobi.android.common.services.downloader;

/**
 * Lets DownloaderService run only one request at a time.
 */
public enum DownloadState {
    IDLE, // there's no current download operation
    DOWNLOADING; // a download operation is in progress, queued requests wait until it completes


}

package pl.lorletix.yanosik.mobi.android.common.services.downloader;

/**
 * Outcome carried by DownloadResponse. Only DOWNLOADED, HEADER_NOT_CHANGED and
 * ERROR_OLD_FILE_AVAILABLE come with a content stream.
 */
public enum DownloadResult {
    // error that source file is not available
    ERROR_NO_FILE,

    // that file was unable to download, but
    // old version is available. Open InputStream content with stream, but handle that content
    // is possibly outdated
    ERROR_OLD_FILE_AVAILABLE,

    // operation was successful
    DOWNLOADED,

    // that download was successful, but unable to save file to disk
    DOWNLOADED_FILE_NOT_SAVED,

    // downloaded file does not need to be redownloaded, because is already the same as current version
    // InputStream content is current version from disk
    HEADER_NOT_CHANGED;

}

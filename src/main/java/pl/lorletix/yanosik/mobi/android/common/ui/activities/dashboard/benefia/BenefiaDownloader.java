/*
 * Both public methods pick a file name and then go through enqueue. enqueue builds one
 * DownloadManager request and returns the id the manager assigns to it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * Hands a document link (a PDF of the insurer) to the system download manager, saved under
 * Downloads.
 */
public class BenefiaDownloader {

    private final DownloadManager manager;

    public BenefiaDownloader(DownloadManager manager) {
        this.manager = manager;
    }

    /**
     * Saves the file under the last segment of its URL.
     */
    public long enqueueDownload(String url) {
        // getLastPathSegment ignores the query, so a path ending /docs/terms.pdf?v=2 is saved as
        // terms.pdf. A URL with no path gives a null name.
        return enqueue(url, Uri.parse(url).getLastPathSegment());
    }

    /**
     * Saves the file under the name the URL suggests for a PDF.
     */
    public long enqueueGuessedDownload(String url) {
        // guessFileName builds a name from the URL, falls back to a default name, and uses the
        // given MIME type to choose the extension.
        return enqueue(url, URLUtil.guessFileName(url, null, "application/pdf"));
    }

    private long enqueue(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The returned id is the handle for later querying or removing this download.
        return manager.enqueue(request);
    }
}

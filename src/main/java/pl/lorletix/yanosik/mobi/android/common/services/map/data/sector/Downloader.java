/*
 * Downloads one map file from its URL into the request's local file and reports the result through
 * a RequestListener. run checks for cancellation, notifies the start, streams the response to disk
 * and sets the request's load status. On failure it deletes the partial file, and in every path
 * past the first check it notifies the end.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class Downloader implements Runnable {

    private MapFile block;
    private long rangeStart;
    private RequestListener listener;
    private DownloadState state;

    public Downloader(MapFile request, long rangeStart, RequestListener listener) {
        block = request;
        this.rangeStart = rangeStart;
        this.listener = listener;
        state = DownloadState.WAITING;
    }

    @Override
    public void run() {
        // Pobieranie anulowane
        if (getState() == DownloadState.CANCELED) {
            DebugLog.info("Downloader - pobieranie anulowane: " + block.toString());
            return;
        }

        listener.onLoadStarted(block);

        InputStream is = null;
        OutputStream os = null;
        setState(DownloadState.IN_PROGRESS);

        File file = block.getFile();
        URL url = null;

        try {
            // A positive range start asks for the versioned URL; zero or less uses the plain URL.
            if (rangeStart > 0) {
                url = block.getUrlWithVersion(rangeStart);
            } else {
                url = block.getUrl();
            }

            createDirectory(file.getParent());
            // The random id only pairs the start and end log lines of one download.
            final int id = new Random().nextInt();
            DebugLog.debug("Downloader - rozpoczynam pobieranie (" + id + "): " + url.toString());

            URLConnection connection = url.openConnection();
            is = connection.getInputStream();
            os = new FileOutputStream(file);
            // The stream is copied in 1 KB chunks until read returns -1.
            byte[] data = new byte[1024];
            int count;
            while ((count = is.read(data)) > 0) {
                os.write(data, 0, count);
            }
            os.flush();
            os.close();
            is.close();

            DebugLog.info("Downloader: zakończono pobieranie (" + id + "): " + url.toString());
            block.setLoadStatus(LoadStatus.NETWORK);
            setState(DownloadState.COMPLETED);

        } catch (FileNotFoundException e) {

            if (block != null) {
                block.setLoadStatus(LoadStatus.ERROR_LOADING);
            }
            setState(DownloadState.CANCELED);
            deleteFile(file);

        } catch (Exception e) {
            DebugLog.error("Downloader -> downloadData", e);
            if (block != null) {
                block.setLoadStatus(LoadStatus.ERROR_LOADING);
            }
            setState(DownloadState.ERROR);
            deleteFile(file);
        }

        // Reached after success and after both failure paths, so listeners always get
        // onLoadFinished once loading started.
        if (listener != null) {
            listener.onLoadFinished(block);
        }
    }

    private void deleteFile(File file) {
        try {
            file.delete();
        } catch (Exception e) {
            DebugLog.error("", e);
        }
    }

    private void createDirectory(String path) {
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                DebugLog.debug("Downloader - tworzenie katalogu: " + path);
                // A mkdirs failure is not checked; the later FileOutputStream then fails and takes
                // the error path.
                dir.mkdirs();
            }
        } catch (SecurityException se) {
            DebugLog.error("", se);
        }
    }

    public DownloadState getState() {
        return state;
    }

    private void setState(DownloadState state) {
        this.state = state;
    }

    /**
     * Only sets the state; see the check at the start of run.
     */
    public void cancel() {
        setState(DownloadState.CANCELED);
    }
}

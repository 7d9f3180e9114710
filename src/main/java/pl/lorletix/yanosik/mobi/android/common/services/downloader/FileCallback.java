/*
 * Handles the GET reply for the service's current request and always ends it with deliverResult,
 * which frees the service for its next queued request. On success the body is written to the
 * target file and the same stream is handed back as content. On failure an existing target file is
 * offered as ERROR_OLD_FILE_AVAILABLE; otherwise the status is ERROR_NO_FILE.
 */
package pl.lorletix.yanosik.mobi.android.common.services.downloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FileCallback implements Callback {
    final DownloaderService service;


    FileCallback(final DownloaderService service) {
        this.service = service;
    }

    @Override
    public void success(final Object o, final Response response) {
        handleFile((Response) o, response);
    }

    public void handleFile(final Response responseRetrofit, final Response responseOkHttp) {

        DebugLog.debug("DownloaderService - fileCallback retrofit success: " + responseOkHttp.getUrl() + ", status: " + responseOkHttp.getStatus());

        InputStream in;
        final DownloadResponse result = new DownloadResponse();
        final DownloadRequest currentRequest = this.service.currentRequest;
        final String targetFileName = currentRequest.getTargetFile().getPath();
        result.setStatus(DownloadResult.DOWNLOADED);
        try {
            in = responseRetrofit.getBody().in();
            // saveStream marks the stream before copying and resets it afterwards, so the caller
            // reads the content from its start; any IOException, including a failed reset, leaves
            // content null with status DOWNLOADED_FILE_NOT_SAVED.
            this.service.saveStream(in, targetFileName);
            result.setContent(in);
        } catch (final IOException e) {
            result.setStatus(DownloadResult.DOWNLOADED_FILE_NOT_SAVED);
            e.printStackTrace();
        }

        this.service.deliverResult(result);
    }

    @Override
    public void failure(final RetrofitError error) {
        DebugLog.debug("DownloaderService - fileCallback retrofit failure: " + error.toString());
        final File requestedFile = this.service.currentRequest.getTargetFile();
        final DownloadResponse downloadResponse = new DownloadResponse();
        // Only existence is checked here; content stays null in both ERROR_NO_FILE cases.
        if (requestedFile.exists()) {
            downloadResponse.setStatus(DownloadResult.ERROR_OLD_FILE_AVAILABLE);
            try {
                // return old file resource
                downloadResponse.setContent(this.service.openInputStream(requestedFile));
            } catch (final FileNotFoundException e) {
                downloadResponse.setStatus(DownloadResult.ERROR_NO_FILE);
                e.printStackTrace();
            }
        } else {
            downloadResponse.setStatus(DownloadResult.ERROR_NO_FILE);
        }

        this.service.deliverResult(downloadResponse);
    }
}

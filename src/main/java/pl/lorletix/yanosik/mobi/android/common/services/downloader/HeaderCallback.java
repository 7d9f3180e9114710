/*
 * Handles the HEAD reply for the service's current request and decides whether the file has to be
 * fetched. It compares the server's Content-Length with the size of the existing target file. A
 * mismatch, a missing file or a missing header starts a GET, which the service's fileCallback
 * handles. Equal sizes deliver the file from disk as HEADER_NOT_CHANGED. A failed HEAD is passed
 * to fileCallback.failure, so it falls back to the old file just like a failed GET.
 */
package pl.lorletix.yanosik.mobi.android.common.services.downloader;

import java.io.File;
import java.io.FileNotFoundException;

import pl.lorletix.yanosik.mobi.android.common.services.carparking.api.RetrofitHelper;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

class HeaderCallback implements Callback {
    final DownloaderService service;

    HeaderCallback(final DownloaderService service) {
        this.service = service;
    }

    @Override
    public void success(final Object o, final Response response) {
        handleHeaders((Response) o, response);
    }

    /**
     * Every path must end in exactly one requestFile or deliverResult call: the service leaves
     * DOWNLOADING only in deliverResult, so a path doing neither would stall all queued requests.
     * The header name is matched case-insensitively on the second Response.
     */
    public void handleHeaders(final Response responseRetrofit, final Response responseOkHttp) {
        DebugLog.debug("DownloaderService - headerCallback retrofit headers: " + responseRetrofit.getHeaders());
        final RetrofitHelper retrofitHelper = this.service.currentRequest.getRetrofitHelper();
        for (final Header header : responseOkHttp.getHeaders()) {
            if ((header.getName() != null) && (header.getName().equalsIgnoreCase("Content-Length"))) {

                final File file = this.service.currentRequest.getTargetFile();
                if ((file != null) && (file.exists())) {
                    DebugLog.debug("DownloaderService - file exists ");
                    // Only sizes are compared: 1024 from the server against 1000 on disk triggers
                    // a download, while 1024 against 1024 reuses the file even if its bytes
                    // differ.
                    final long lengthFromServer = Long.valueOf(header.getValue());
                    final long lengthFromFile = file.length();
                    if (lengthFromFile != lengthFromServer) {
                        DebugLog.debug("DownloaderService - file exists size differs");
                        retrofitHelper.requestFile(this.service.currentRequest.getBaseUrl(), this.service.currentRequest.getFilePath(), this.service.fileCallback);
                        return; // download started, rest of headers not needed
                    } else {
                        DebugLog.debug("DownloaderService - file exists size the same - download not required");
                        final DownloadResponse result = new DownloadResponse();
                        result.setStatus(DownloadResult.HEADER_NOT_CHANGED);
                        try {
                            result.setContent(this.service.openInputStream(this.service.currentRequest.getTargetFile()));
                        } catch (final FileNotFoundException e) {
                            e.printStackTrace();
                            // Content stays null here, so callers must check the status before
                            // reading it.
                            result.setStatus(DownloadResult.ERROR_NO_FILE);
                        }
                        this.service.deliverResult(result);
                        return; // result delivered, rest of headers not needed
                    }
                } else {
                    retrofitHelper.requestFile(this.service.currentRequest.getBaseUrl(), this.service.currentRequest.getFilePath(), this.service.fileCallback);
                    return; // download started, rest of headers not needed
                }
            }
        }
        // Without a Content-Length there is nothing to compare, so the file is always fetched.
        retrofitHelper.requestFile(this.service.currentRequest.getBaseUrl(), this.service.currentRequest.getFilePath(), this.service.fileCallback);
    }

    @Override
    public void failure(final RetrofitError error) {
        DebugLog.debug("DownloaderService - headerCallback retrofit failure: " + error.toString());
        this.service.fileCallback.failure(error);
    }


}

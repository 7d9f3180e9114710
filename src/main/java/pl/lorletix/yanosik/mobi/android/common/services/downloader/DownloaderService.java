package pl.lorletix.yanosik.mobi.android.common.services.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.SparseArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

import retrofit.Callback;
import retrofit.client.Response;

/**
 * Runs one queued request at a time: a HEAD request first, then a GET only when it is needed.
 * Results stay in a static map keyed by request id until getResult collects them.
 */
public class DownloaderService extends Service {
    /**
     * Static, so ids stay unique across service instances. The first id handed out is 1.
     */
    private static final AtomicInteger requestIdCounter = new AtomicInteger();
    private static SparseArray<DownloadResponse> responses;
    DownloadRequest currentRequest = null;
    Callback<Response> fileCallback = new FileCallback(this);
    /**
     * Callback that handles response to HEAD request
     * This callback starts FILE GET request
     * This is used in case if file is to be downloaded
     */
    private Callback<Response> headerCallback = new HeaderCallback(this);
    private DownloadState state = DownloadState.IDLE;
    private Queue<DownloadRequest> requestQueue = new LinkedList<>();

    public DownloaderService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (MainApplication.isStopped) {
            this.stopSelf();
        } else {
            // 1000 is only the initial capacity, and the array grows past it. It is replaced on
            // every onCreate, so results not yet collected from an earlier instance are lost.
            responses = new SparseArray<>(1000);
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        DebugLog.debug("DownloaderService - onStartCommand");
        if (intent == null || intent.getExtras() == null) {
            // an invalid request
            return START_STICKY;
        }
        final Bundle extras = intent.getExtras();

        // Only "actionDownload" queues work. Other actions return without starting or stopping
        // anything.
        if (intent.getAction().equals("actionDownload")) {
            final DownloadRequest downloadRequest = extras.getParcelable("downloadRequest");
            final ResultReceiver resultReceiver = intent.getParcelableExtra("extraResultReceiver");
            // The receiver travels as a separate extra and is attached here because deliverResult
            // signals through it.
            downloadRequest.setResultReceiver(resultReceiver);
            requestQueue.offer(downloadRequest);
            DebugLog.debug("DownloaderService - onStartCommand - request: " + downloadRequest.toString());
            startNextRequest();
        }

        return START_STICKY; // keep running on background until stopped
    }


    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    /**
     * This handles next download request
     * If there's already DownloadRequest running, this method does not do anything.
     * This means that requests are handled sequentially
     */
    private void startNextRequest() {
        if (state == DownloadState.IDLE) { // not in progress
            final DownloadRequest request = requestQueue.poll();

            if (request != null) { // exists to process
                state = DownloadState.DOWNLOADING;
                currentRequest = request;
                // Parent directories are created before the HEAD request so the later write to the
                // target path can open the file.
                final File targetDir = new File(currentRequest.getTargetFile().getParent());
                targetDir.mkdirs();
                // Only the HEAD request starts here. HeaderCallback decides whether a GET follows.
                currentRequest.getRetrofitHelper().requestHeader(currentRequest.getBaseUrl(), currentRequest.getFilePath(), headerCallback);
            } else {
                stopSelf(); // no more request to handle, stop the service
            }
        }
    }

    /**
     * Write InputStream content to disk
     */
    final void saveStream(final InputStream input, final String path) throws IOException {
        final OutputStream output = new FileOutputStream(path);
        // 2097152 bytes is 2 MiB per read.
        final byte[] buffer = new byte[2097152];
        long total = 0;
        int count;

        // Marks the start so the same stream can be handed to the caller after saving. The reset
        // only succeeds if the stream supports mark and has buffered every byte read.
        input.mark(Integer.MAX_VALUE);
        while ((count = input.read(buffer)) != -1) {
            total += count;

            output.write(buffer, 0, count);
        }
        // rewind the stream to the start after saving
        input.reset();
        output.flush();
        output.close();
    }

    InputStream openInputStream(final File path) throws FileNotFoundException {
        return new FileInputStream(path);
    }

    /**
     * When a request finishes, then this method is invoked. This handles sending results back to caller
     * and managing {@link DownloadState} enumeration value
     *
     * @param response result that will be send back to the caller of Download request
     */
    void deliverResult(final DownloadResponse response) {
        // This must run before startNextRequest, which replaces currentRequest with the next
        // queued one.
        response.setCode(currentRequest.getId());
        responses.append(currentRequest.getId(), response);

        // Only a fixed code is sent, with no data. The response itself is stored above and fetched
        // through getResult.
        currentRequest.getResultReceiver().send(15532562, null);
        state = DownloadState.IDLE;

        // This chaining is what advances the queue: each finished request starts the next one or
        // stops the service.
        startNextRequest();
    }

    static int nextRequestId() {
        return requestIdCounter.incrementAndGet();
    }

    /**
     * A result can be collected only once. It is removed on first retrieval, so a second call with
     * the same id returns null.
     */
    public static DownloadResponse getResult(final int id) {
        final DownloadResponse resp = responses.get(id);
        if (resp != null) {
            DebugLog.debug("DownloaderService - getResult removing id: " + id);
            responses.remove(id);
            DebugLog.debug("DownloaderService - getResult results:  " + responses.toString());
        }
        return resp;
    }

}

/*
 * Downloads map files on a fixed pool of worker threads, one Downloader per request. Scheduled
 * downloaders are kept in a locked list so cancelAll can flag each of them; shutdown cancels
 * everything and then stops the pool.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.Downloader;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.RequestListener;

public class DownloadScheduler {

    private final ExecutorService executor;
    private List<Downloader> tasks;

    public DownloadScheduler(int threads) {
        // newFixedThreadPool throws IllegalArgumentException when threads is zero or less.
        executor = Executors.newFixedThreadPool(threads);
        tasks = new ArrayList<Downloader>();
    }

    public void schedule(RequestListener listener, MapFile request) {
        synchronized (tasks) {
            // The request's version becomes the downloader's range start, which decides whether
            // the versioned URL is used.
            Downloader downloader = new Downloader(request, request.getVersion(), listener);
            tasks.add(downloader);
            // Unlike BlockLoaderScheduler, a rejection after shutdown is not caught here and
            // reaches the caller.
            executor.execute(downloader);
        }
    }

    public void cancelAll() {
        synchronized (tasks) {
            for (Downloader downloader : tasks) {
                downloader.cancel();
            }
            tasks.clear();
        }
    }

    public void shutdown() {
        cancelAll();
        executor.shutdownNow();
    }
}

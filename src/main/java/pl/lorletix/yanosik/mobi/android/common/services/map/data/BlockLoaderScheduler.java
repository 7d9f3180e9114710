/*
 * Queues one FileSplitter per map file on a single background thread, so splits run one at a time
 * in the order they were scheduled. The tasks list records every splitter handed out, under its
 * own lock, so cancelAll can reach queued and running work; shutdown cancels them all and then
 * stops the thread.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.FileSplitter;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.SplitListener;

public class BlockLoaderScheduler {

    private final ExecutorService executor;
    private RecentFileCache context;
    private List<FileSplitter> tasks;
    /**
     * Passed unchanged into each FileSplitter created by schedule.
     */
    private boolean forceReload;

    public BlockLoaderScheduler(final RecentFileCache context, boolean forceReload) {
        executor = Executors.newSingleThreadExecutor();
        this.context = context;
        this.forceReload = forceReload;
        tasks = new ArrayList<FileSplitter>();
    }

    public void schedule(SplitListener listener, MapFile request) {
        synchronized (tasks) {
            FileSplitter splitter = new FileSplitter(request, context, listener, forceReload);
            tasks.add(splitter);
            // After shutdown the executor rejects new work; the error is only logged, and the
            // splitter stays in the list until the next cancelAll.
            try {
                executor.execute(splitter);
            } catch (RejectedExecutionException e) {
                DebugLog.error(e);
            }
        }
    }

    public void cancelAll() {
        synchronized (tasks) {
            try {
                for (FileSplitter splitter : tasks) {
                    splitter.cancel();
                }
                // Entries leave the list only here, never when a splitter finishes.
                tasks.clear();
            } catch (ConcurrentModificationException e) {
                DebugLog.error("", e);
            }
        }
    }

    public void shutdown() {
        cancelAll();
        // shutdownNow interrupts the running splitter and drops queued ones, after each has
        // already been told to cancel.
        executor.shutdownNow();
    }
}

/*
 * Loads map blocks one at a time on a single background thread. For each request it first resolves
 * the MetaFile through MetaFileResolver on the caller's thread, then queues a BlockLoader built
 * from it. Loaders stay in a locked list until cancelAll flags and clears them; shutdown does that
 * and then stops the executor.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.BlockLoadListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.BlockLoader;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MetaFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MetaFileResolver;

public class LoaderScheduler {

    private final ExecutorService executor;
    private RecentFileCache context;
    private List<BlockLoader> tasks;

    public LoaderScheduler(final RecentFileCache context) {
        executor = Executors.newSingleThreadExecutor();
        this.context = context;
        tasks = new ArrayList<BlockLoader>();
    }

    public void schedule(BlockLoadListener listener, MapFile request) {
        synchronized (tasks) {
            // The meta lookup runs inside the lock, so concurrent schedule and cancelAll calls
            // wait for it to finish.
            MetaFile meta = MetaFileResolver.resolveMeta(context, request);
            BlockLoader loader = new BlockLoader(meta, request, listener);
            tasks.add(loader);
            executor.execute(loader);
        }
    }

    public void cancelAll() {
        synchronized (tasks) {
            for (BlockLoader loader : tasks) {
                loader.cancel();
            }
            tasks.clear();
        }
    }

    public void shutdown() {
        cancelAll();
        executor.shutdownNow();
    }
}

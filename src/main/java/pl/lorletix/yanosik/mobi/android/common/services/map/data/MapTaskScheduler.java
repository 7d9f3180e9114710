/*
 * Runs AdditionalLoader tasks one after another on a single background thread, each reporting to
 * the given callback. Every task stays in pendingTasks from the moment it is scheduled until it
 * has run.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.AdditionalLoader;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.BlockLoadListener;

public class MapTaskScheduler {
    private final ExecutorService executor;
    private List<AdditionalLoader> pendingTasks;

    public MapTaskScheduler() {
        executor = Executors.newSingleThreadExecutor();
        pendingTasks = new ArrayList<>();
    }

    public void schedule(BlockLoadListener callback, MapFile mapFile) {
        // Holding the lock while adding keeps the add ahead of the cleanup task's remove, which
        // takes the same lock.
        synchronized (pendingTasks) {
            final AdditionalLoader loader = new AdditionalLoader(mapFile, callback);
            pendingTasks.add(loader);
            executor.execute(loader);
            // Runs right after the loader on the same thread, so a finished loader leaves the list.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (pendingTasks) {
                        pendingTasks.remove(loader);
                    }
                }
            });
        }
    }
}

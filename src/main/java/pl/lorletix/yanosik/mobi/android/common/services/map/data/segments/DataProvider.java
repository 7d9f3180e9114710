/*
 * Accepts a batch of map file requests, sends each one to a download, block-loading or loading
 * scheduler according to its file state, and counts the outstanding requests. Registered listeners
 * and the notifier are told once, when that count reaches zero. Scheduler callbacks such as
 * onLoadFinished and onSplitFinished re-check a file and dispatch it again, so one file can pass
 * through several stages. Files that finish a split pass without being split are set aside and
 * handed to the forced block loader only after the batch count reaches zero. loadRequests resets
 * counters, queue and schedulers before dispatching, so each call replaces the previous batch.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.segments;

import android.content.Context;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.notification.MapNotifier;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.BlockLoaderScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.DownloadScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.FileState;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.LoaderScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.MapFileQueue;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.RecentFileCache;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.BlockLoadListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.LoadStatus;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.RequestListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.SplitListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class DataProvider implements RequestListener, BlockLoadListener, SplitListener {

    /**
     * Receives onBlockLoaded for each block and onBlockLoadFinished once per completed batch;
     * addListener keeps it free of duplicates.
     */
    private List<BlockLoadListener> listeners;
    /**
     * Files re-dispatched by onSplitFinished without a split; flushDeferred drains them once the
     * batch count hits zero, and every access synchronizes on this list.
     */
    private List<MapFile> deferredRequests;

    /**
     * One cache instance is shared by the file queue and the three loading schedulers.
     */
    private RecentFileCache recentFiles;
    private DownloadScheduler downloadScheduler;
    private BlockLoaderScheduler blockLoaderScheduler;
    /**
     * Second block loader, built with the flag set to true; only flushDeferred schedules work on
     * it.
     */
    private BlockLoaderScheduler forcedBlockLoaderScheduler;
    private LoaderScheduler loaderScheduler;
    private MapFileQueue fileQueue;
    private MapNotifier notifier;

    /**
     * Requests from the current batch still outstanding: incremented in loadRequests for each file
     * with indices, decremented under this object's lock in onBlockLoadFinished.
     */
    private int pendingCount;
    /**
     * Deferred files handed to the forced loader whose split has not finished; the notifier is
     * dismissed when it drops to zero or below.
     */
    private int splitPendingCount;

    public DataProvider(Context context) {
        this.listeners = new ArrayList<>();
        this.deferredRequests = new LinkedList<>();
        this.notifier = new MapNotifier();
        this.recentFiles = new RecentFileCache(4);
        this.downloadScheduler = new DownloadScheduler(1);
        this.blockLoaderScheduler = new BlockLoaderScheduler(recentFiles, false);
        this.forcedBlockLoaderScheduler = new BlockLoaderScheduler(recentFiles, true);
        this.loaderScheduler = new LoaderScheduler(recentFiles);
        this.fileQueue = new MapFileQueue();

        // Hands the queue the same cache instance the schedulers were built with.
        fileQueue.setCache(recentFiles);
    }

    /**
     * Unlike resetState, this also drops every listener, shuts the schedulers down and empties the
     * cache; FollowSegments.stop calls it on teardown.
     */
    public void clearAll() {
        resetState();
        listeners.clear();
        fileQueue.reset();
        downloadScheduler.shutdown();
        blockLoaderScheduler.shutdown();
        forcedBlockLoaderScheduler.shutdown();
        loaderScheduler.shutdown();
        recentFiles.clear();
    }

    /**
     * A null or empty list returns at once and leaves the running batch untouched. Because the
     * method holds this object's lock while dispatching, a completion arriving on another thread
     * waits in onBlockLoadFinished until the whole batch is counted. Example: three files with
     * indices give pendingCount 3, and listeners hear nothing until the third completion.
     */
    public synchronized void loadRequests(List<MapFile> files) {
        if (files == null || files.size() == 0) {
            return;
        }

        resetState();
        fileQueue.load(files);
        MapFile file;

        while (true) {
            file = fileQueue.next();

            if (file == null)
                break;

            // Files whose index list is empty are neither counted nor dispatched, so they never
            // hold the batch open. Each counted file gets its slot before dispatch, so the slot
            // already exists when its completion decrements it.
            if (file.getIndices().size() > 0) {
                pendingCount++;
                executeRequest(file);
            }
        }
    }

    /**
     * Picks the next stage from the file's current status. Exceptions are logged and not rethrown,
     * so loadRequests goes on with the next file.
     */
    private void executeRequest(MapFile file) {
        try {
            if (file == null) {
                return;
            }

            DebugLog.debug(String.format("DataProvider - execute: %s", file.toString()));

            // A missing file is queued for download; none of the branches below match this status,
            // so only that one job is scheduled.
            if (file.getStatus() == FileState.FILE_NOT_EXIST) {
                downloadScheduler.schedule(this, file);
            }

            // An already indexed file that carries a callback is reported finished straight to
            // that callback, without any scheduler.
            if (file.getCallback() != null && file.getStatus() == FileState.INDEX_FILE_EXIST) {
                file.getCallback().onBlockLoadFinished(file);
            } else if (file.getStatus() == FileState.FILE_UPDATE) {
                downloadScheduler.schedule(this, file);
            } else if (file.getStatus() == FileState.TMP_FILE_EXISTS) {
                blockLoaderScheduler.schedule(this, file);
            } else if (file.getStatus() == FileState.TMP_AND_META_FILE_EXISTS) {
                // Both the temporary-plus-metadata and the metadata-only states go to the same
                // loader.
                loaderScheduler.schedule(this, file);
            } else if (file.getStatus() == FileState.META_FILE_EXISTS) {
                loaderScheduler.schedule(this, file);
            }

        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void onLoadStarted(MapFile file) {
        // A completed file is announced as a map update; anything else is shown as a download in
        // progress.
        if (file.isCompleted()) {
            notifier.notifyMapUpdate(file);
        } else {
            notifier.notifyDownloadInProgress(file);
        }
    }

    @Override
    public void onLoadFinished(MapFile file) {
        DebugLog.debug(String.format("DataProvider - onDownloadCompleted: %s", file.toString()));

        // A failed load uses up its pending slot through onBlockLoadFinished, which runs the zero
        // check.
        if (file.getState() == LoadStatus.ERROR_LOADING) {
            onBlockLoadFinished(file);
            notifier.notifyDownloadError(file);
        } else if (file.getType() == MapDataType.INDICES_SEGMENTS) {
            onBlockLoadFinished(file);
        } else {
            fileQueue.checkStatus(file);
            executeRequest(file);
        }
    }

    @Override
    public void onSplitStarted(MapFile file, boolean indexAlreadyExist) {
        // When the index already exists, the analysis-end notice is sent straight away instead of
        // the start notice.
        if (indexAlreadyExist) {
            notifier.notifyFileAnalysisEnd(file);
        } else {
            notifier.notifyFileAnalysisStart(file);
        }
    }

    @Override
    public void onSplitFinished(MapFile file, boolean split) {
        DebugLog.debug(String.format("DataProvider - onSplitCompleted: %s", file.toString()));

        if (split) {
            splitPendingCount--;
            if (splitPendingCount <= 0) {
                notifier.dismiss();
            }
        } else if (file.getState() == LoadStatus.ERROR_LOADING) {
            splitPendingCount--;
            onBlockLoadFinished(file);
            notifier.notifyCrcError(file);
        } else {
            fileQueue.checkStatus(file);
            executeRequest(file);
            deferRequest(file);
        }
    }

    @Override
    public void onBlockLoaded(MapFile file, GeoPosition position) {
        // The listener list's monitor is held while iterating, so each loaded block reaches every
        // registered listener in order.
        synchronized (listeners) {
            for (BlockLoadListener listener : listeners) {
                listener.onBlockLoaded(file, position);
            }
        }
    }

    @Override
    public void onBlockLoadFinished(MapFile file) {
        // The decrement happens under this object's lock, so concurrent completions from scheduler
        // threads each see a distinct count, and only the one that reaches zero, or a later call
        // that goes below it, runs the finish steps. Example: with pendingCount 2, the first call
        // leaves 1 and does nothing; the second reaches 0, passes that second file to listeners,
        // dismisses the notifier and flushes the deferred files.
        DebugLog.debug(String.format("DataProvider - onLoadCompleted (%s): %s", pendingCount, file.toString()));
        boolean finished;
        synchronized (this) {
            finished = --pendingCount <= 0;
        }

        if (finished) {
            DebugLog.info("DataProvider: zakończono wczytywanie danych");
            for (BlockLoadListener listener : listeners) {
                listener.onBlockLoadFinished(file);
            }
            notifier.dismiss();
            flushDeferred();
        }
    }

    private void deferRequest(MapFile file) {
        synchronized (deferredRequests) {
            deferredRequests.add(file);
        }
    }

    /**
     * The split counter restarts at zero and then counts one per deferred file handed to the
     * forced loader. A ConcurrentModificationException is logged, and the list is then left
     * uncleared.
     */
    private void flushDeferred() {
        synchronized (deferredRequests) {
            try {
                if (deferredRequests.size() > 0) {
                    DebugLog.warning("DataProvider - plików do pocięcia: " + deferredRequests.size());
                    splitPendingCount = 0;

                    for (MapFile file : deferredRequests) {
                        splitPendingCount++;
                        forcedBlockLoaderScheduler.schedule(this, file);
                    }

                    deferredRequests.clear();
                }
            } catch (ConcurrentModificationException e) {
                DebugLog.error("", e);
            }
        }
    }

    /**
     * Cancels queued work on all four schedulers and zeroes both counters, but keeps listeners and
     * the cache; every non-empty loadRequests call runs this first.
     */
    public void resetState() {
        fileQueue.reset();
        downloadScheduler.cancelAll();
        blockLoaderScheduler.cancelAll();
        loaderScheduler.cancelAll();
        forcedBlockLoaderScheduler.cancelAll();
        pendingCount = 0;
        splitPendingCount = 0;
        deferredRequests.clear();
        notifier.dismiss();
    }

    public void addListener(BlockLoadListener listener) {
        // Duplicates are detected with equals, so re-adding the same listener has no effect.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}

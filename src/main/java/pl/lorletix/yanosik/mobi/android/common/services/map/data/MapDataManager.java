/*
 * Drives map file loading as a chain of stages. loadFiles fills a MapFileQueue, which gives each
 * file a FileState, and execute sends each file to the download, block loader, split or
 * additional-object scheduler that matches that state. The manager is the callback for every
 * scheduler: after each stage it re-checks the file and runs the next one, and an error ends the
 * file's chain. pendingLoads counts open chains. When it reaches zero the listeners are told, the
 * notifier closes, and files set aside after splitting go to loaderB, counted by pendingSplits.
 * One RecentFileCache is shared by the queue and the loaders.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.BlockLoadListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.LoadStatus;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.RequestListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.SplitListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPosition;
import pl.lorletix.yanosik.mobi.android.common.services.map.notification.MapNotifier;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Serwis danych mapowych.
 */
public class MapDataManager implements RequestListener, BlockLoadListener, SplitListener {
    private List<BlockLoadListener> listeners;
    /**
     * Files dispatched by loadFiles whose chain has not ended yet; onBlockLoadFinished counts it
     * down and fires the listeners at zero or below.
     */
    private int pendingLoads;
    /**
     * Deferred files that flushDeferred sent to loaderB and that have not yet reported back
     * through onSplitFinished with fileAnalysis set.
     */
    private int pendingSplits;
    /**
     * Files that passed the splitter, held until all loads have ended and then handed to loaderB
     * in one batch.
     */
    private List<MapFile> deferred;
    private DownloadScheduler loader;
    private BlockLoaderScheduler loaderA;
    private BlockLoaderScheduler loaderB;
    private LoaderScheduler splitter;
    private MapTaskScheduler versions;
    private MapFileQueue queue;
    private RecentFileCache cache;
    private MapNotifier stats;

    public MapDataManager(Context context) {
        this.listeners = new ArrayList<>();
        this.deferred = new LinkedList<>();
        this.stats = new MapNotifier();
        // One RecentFileCache, capped at 25 meta file entries, is handed to both block loaders,
        // the splitter and the queue.
        this.cache = new RecentFileCache(25);
        this.loader = new DownloadScheduler(1);
        this.loaderA = new BlockLoaderScheduler(cache, false);
        // loaderA and loaderB differ only in the constructor flag; execute feeds loaderA, while
        // loaderB gets only files released by flushDeferred.
        this.loaderB = new BlockLoaderScheduler(cache, true);
        this.splitter = new LoaderScheduler(cache);
        this.versions = new MapTaskScheduler();
        this.queue = new MapFileQueue();
        this.queue.setCache(cache);
    }

    public void clearAll() {
        // reset runs first, so queued work is cancelled and counters are zeroed before the
        // schedulers shut down and the listeners are dropped.
        reset();
        listeners.clear();
        queue.reset();
        loader.shutdown();
        loaderA.shutdown();
        loaderB.shutdown();
        splitter.shutdown();
        cache.clear();
    }

    /**
     * Załadowanie danych z listy plików.
     *
     * @param list Lista plików z danymi do zaciągnięcia
     */
    public void loadFiles(List<MapFile> list) {
        // A null or empty list returns without calling reset, so a load already in progress
        // carries on.
        if (list != null && list.size() != 0) {
            reset();
            queue.load(list);
            MapFile file;
            // Each dispatched file adds one to pendingLoads. The count drops only in
            // onBlockLoadFinished, which the error paths of the load and split callbacks also call.
            synchronized (this) {
                while ((file = queue.next()) != null) {
                    // queue.load already drops files without indices; repeating the test keeps
                    // pendingLoads equal to the number of files actually executed.
                    if (file.getIndices().size() > 0) {
                        ++pendingLoads;
                        execute(file);
                    }
                }
            }
        }
    }

    //region Obsługa plików

    private void execute(MapFile current) {
        if (current != null) {
            try {
                DebugLog.debug(String.format("DataService - execute: %s", current.toString()));
                // The FileState from MapFileQueue.checkStatus picks the stage: missing or outdated
                // files are downloaded, a temp file alone goes to loaderA, files with meta data go
                // to the splitter, and additional-object types go to the task scheduler. Any other
                // state, such as UNKNOWN or INDEX_FILE_EXIST, schedules nothing.
                if (current.getStatus() == FileState.FILE_NOT_EXIST) {
                    loader.schedule(this, current);
                } else if (current.getStatus() == FileState.FILE_UPDATE) {
                    loader.schedule(this, current);
                } else if (current.getStatus() == FileState.TMP_FILE_EXISTS) {
                    loaderA.schedule(this, current);
                } else if (current.getStatus() == FileState.TMP_AND_META_FILE_EXISTS) {
                    splitter.schedule(this, current);
                } else if (current.getStatus() == FileState.META_FILE_EXISTS) {
                    splitter.schedule(this, current);
                } else if (current.getStatus() == FileState.ADDITIONAL_OBJECTS) {
                    versions.schedule(this, current);
                }
            } catch (Exception e) {
                DebugLog.error(e);
            }
        }
    }

    @Override
    public void onLoadStarted(MapFile mapFile) {
        // checkStatus sets completed only when a stored file is older than the server version, so
        // this tells a map update apart from a first download.
        if (mapFile.isCompleted()) {
            stats.notifyMapUpdate(mapFile);
        } else {
            stats.notifyDownloadInProgress(mapFile);
        }
    }

    @Override
    public void onLoadFinished(MapFile mapFile) {
        DebugLog.debug(String.format("DataService - onDownloadCompleted: %s", mapFile.toString()));
        // An error ends the file's chain here, so the file is counted as finished before the error
        // is reported.
        if (mapFile.getState() == LoadStatus.ERROR_LOADING) {
            onBlockLoadFinished(mapFile);
            stats.notifyDownloadError(mapFile);
        } else {
            // The file is re-checked against the disk and sent to its next stage. Example: a
            // FILE_NOT_EXIST file whose download left a temp and an index file becomes
            // TMP_AND_META_FILE_EXISTS and goes to the splitter; with only the temp file it
            // becomes TMP_FILE_EXISTS and goes to loaderA.
            queue.checkStatus(mapFile);
            execute(mapFile);
        }
    }

    //endregion

    //region Obsługa Splittera

    @Override
    public void onSplitStarted(MapFile mapFile, boolean fileAnalysis) {
        if (fileAnalysis) {
            stats.notifyFileAnalysisEnd(mapFile);
        } else {
            stats.notifyFileAnalysisStart(mapFile);
        }
    }

    @Override
    public void onSplitFinished(MapFile mapFile, boolean fileAnalysis) {
        DebugLog.debug(String.format("DataService - onSplitCompleted: %s", mapFile.toString()));
        // With fileAnalysis set, the call only counts down pendingSplits, which flushDeferred set
        // to its batch size, and closes the notifier at zero or below.
        if (fileAnalysis) {
            --pendingSplits;
            if (pendingSplits <= 0) {
                stats.dismiss();
            }
        } else {
            if (mapFile.getState() == LoadStatus.ERROR_LOADING) {
                // A split error ends the file's chain: both counters drop and a CRC error is
                // reported.
                --pendingSplits;
                onBlockLoadFinished(mapFile);
                stats.notifyCrcError(mapFile);
            } else {
                // A successful split re-checks the file and runs its next stage, and also queues
                // the file for the loaderB pass that starts once pendingLoads reaches zero.
                queue.checkStatus(mapFile);
                execute(mapFile);
                deferFile(mapFile);
            }
        }
    }

    //endregion

    @Override
    public void onBlockLoaded(MapFile mapFile, GeoPosition pos) {
        // Each block is passed to all registered listeners while the list's monitor is held.
        synchronized (listeners) {
            for (BlockLoadListener listener : listeners) {
                listener.onBlockLoaded(mapFile, pos);
            }
        }
    }

    @Override
    public void onBlockLoadFinished(MapFile p) {
        DebugLog.debug(String.format("DataService - onLoadCompleted (%s): %s", pendingLoads, p.toString()));
        boolean finished;
        // Same monitor as the dispatch loop in loadFiles, so no count can drop while files are
        // still being counted up. Three dispatched files give pendingLoads 3, and only the third
        // call reaches 0; a call after reset goes from 0 to -1 and still counts as finished.
        synchronized (this) {
            finished = --pendingLoads <= 0;
        }
        if (finished) {
            DebugLog.info("DataService: zakończono wczytywanie danych");
            // Listeners hear of the end once, with the file that reported last.
            for (BlockLoadListener listener : listeners) {
                listener.onBlockLoadFinished(p);
            }
            stats.dismiss();
            // Deferred files start only now, after every dispatched chain has ended.
            flushDeferred();
        }
    }

    private void deferFile(MapFile p) {
        synchronized (deferred) {
            deferred.add(p);
        }
    }

    private void flushDeferred() {
        synchronized (deferred) {
            try {
                if (deferred.size() > 0) {
                    DebugLog.warning("DataService - plików do pocięcia: " + deferred.size());
                    // pendingSplits restarts at zero and ends equal to the number of files
                    // scheduled, which onSplitFinished then counts down.
                    pendingSplits = 0;
                    for (MapFile file : deferred) {
                        ++pendingSplits;
                        loaderB.schedule(this, file);
                    }
                    deferred.clear();
                }
            } catch (ConcurrentModificationException e) {
                DebugLog.error("", e);
            }
        }
    }

    /**
     * Przerwanie operacji.
     */
    public void reset() {
        // Empties the queue, cancels work on the download, block loader and split schedulers,
        // zeroes both counters and drops deferred files; the additional-object scheduler is left
        // as it is.
        queue.reset();
        loader.cancelAll();
        loaderA.cancelAll();
        splitter.cancelAll();
        loaderB.cancelAll();
        pendingLoads = 0;
        pendingSplits = 0;
        deferred.clear();
        stats.dismiss();
    }

    /**
     * Dodanie listenera do serwisu.
     *
     * @param listener Listener
     */
    public void addListener(BlockLoadListener listener) {
        // A listener that is already in the list, by equals, is not added twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Usunięcie listenera z serwisu.
     *
     * @param listener Listener
     */
    public boolean removeListener(BlockLoadListener listener) {
        // Returns whether the listener was registered.
        return listeners.remove(listener);
    }

}

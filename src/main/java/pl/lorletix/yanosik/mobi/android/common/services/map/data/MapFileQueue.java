/*
 * Holds the map files waiting to be dispatched and decides each file's processing stage. load
 * replaces the contents with the files that have indices, running checkStatus on each one.
 * MapDataManager drains the queue with next and calls checkStatus again after every stage. The
 * status comes from which local files exist, cache expiry, the data type and the server version,
 * and the cache is passed on to MetaFileResolver.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MetaFileResolver;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class MapFileQueue {
    private Queue<MapFile> queue;
    private MapFile current;
    private RecentFileCache cache;

    public MapFileQueue() {
        this.queue = new LinkedList<>();
        this.current = null;
    }

    public void reset() {
        synchronized (queue) {
            queue.clear();
            current = null;
        }
    }

    public void load(List<MapFile> list) {
        if (list != null) {
            synchronized (queue) {
                // Clears earlier contents first, so the queue holds only this list's files.
                reset();
                for (MapFile file : list) {
                    // Files without indices are dropped here and never reach MapDataManager.
                    if (file.getIndices().size() > 0) {
                        checkStatus(file);
                        queue.add(file);
                    }
                }
            }
        }
    }

    /**
     * The first matching branch wins; an exception is logged and leaves the status as it was.
     */
    public void checkStatus(MapFile current) {
        try {
            boolean fileExists    = current.getFile().exists();
            boolean indexExists   = current.getIndexFile().exists();
            boolean expiredFile   = CacheExpiry.isExpired(current);
            // Index segment files skip the other rules: they count as present only when the temp
            // file exists and its header is not older than the server version.
            if (current.getType().equals(MapDataType.INDICES_SEGMENTS)) {
                boolean dataExists = current.getFile().exists();
                boolean availableNewVersion = current.isUpToDate();
                if (dataExists && availableNewVersion) {
                    current.setStatus(FileState.INDEX_FILE_EXIST);
                } else {
                    current.setStatus(FileState.FILE_NOT_EXIST);
                }
            } else if (expiredFile && indexExists && current.getStatus() == FileState.UNKNOWN) {
                current.getIndexFile().delete();
                current.setStatus(FileState.FILE_NOT_EXIST);
            } else if (fileExists && indexExists && current.getStatus() == FileState.UNKNOWN) {
                current.setStatus(FileState.TMP_FILE_EXISTS);
            } else if (fileExists && indexExists && current.getStatus() == FileState.FILE_UPDATE) {
                current.setStatus(FileState.TMP_FILE_EXISTS);
            } else if (fileExists && indexExists) {
                current.setStatus(FileState.TMP_AND_META_FILE_EXISTS);
            } else if (fileExists) {
                current.setStatus(FileState.TMP_FILE_EXISTS);
            } else if (current.getType() == MapDataType.DYNAMIC_POI) {
                current.setStatus(FileState.ADDITIONAL_OBJECTS);
            } else if (current.getType() == MapDataType.CUK_POI) {
                current.setStatus(FileState.ADDITIONAL_OBJECTS);
            } else if (indexExists && !expiredFile) {
                // index is present; compare its version with the one on the server
                long currentVersion = MetaFileResolver.resolveMeta(cache, current).getDataInfo().getTimestamp();
                long serverVersion = MapVersionChecker.getVersion(current.getType());

                // Local 100, server 105 and attempts 1 give FILE_UPDATE and attempts 2; a later
                // check of the same object falls to META_FILE_EXISTS. An unknown server version of
                // -1 never triggers an update.
                if (currentVersion < serverVersion && current.getAttempts() <= 1) {
                    current.incrementAttempts();
                    current.setVersion(currentVersion);
                    current.setStatus(FileState.FILE_UPDATE);
                    current.setCompleted(true);
                } else {
                    current.setStatus(FileState.META_FILE_EXISTS);
                }
            } else {
                current.setStatus(FileState.FILE_NOT_EXIST);
            }
        } catch (Exception e) {
            DebugLog.error("", e);
        }
    }

    /**
     * Returns null once the queue is empty, which ends the dispatch loop in MapDataManager.
     */
    public MapFile next() {
        synchronized (queue) {
            current = queue.poll();
            return current;
        }
    }

    /**
     * Cache passed to MetaFileResolver in the index-version branch of checkStatus; MapDataManager
     * sets it in its constructor.
     */
    public void setCache(RecentFileCache cache) {
        this.cache = cache;
    }
}

/*
 * Runs on its own thread from PoiImageCache.startDownload. It downloads each queued request in
 * order, then marks their ids loaded and passes cache.pois to the listener. Any exception stops
 * the run and reports onError.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.cache;

import java.io.IOException;
import java.util.Queue;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class DownloadTask implements Runnable {
    final PoiImageCache cache;
    final Queue queue;

    DownloadTask(PoiImageCache cache, Queue queue) {
        this.cache = cache;
        this.queue = queue;
    }

    public void run() {
        try {
            for (ImageRequest request : (Queue<ImageRequest>) queue) {
                cache.downloadImage(request);
            }
            // Marking happens only after every download has succeeded; files written before a
            // failure are found on disk and marked by the next loadImages.
            for (ImageRequest request : (Queue<ImageRequest>) queue) {
                PoiImageCache.markLoaded(request.getPoiId());
            }
            if (cache.listener != null) {
                cache.listener.onLoaded(cache.pois);
            }
        } catch (IOException ex) {
            DebugLog.error(ex);
            if (cache.listener != null) {
                cache.listener.onError();
            }
        } catch (Exception ex) {
            DebugLog.error(ex);
            if (cache.listener != null) {
                cache.listener.onError();
            }
        }
    }
}

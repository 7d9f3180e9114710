/*
 * Keeps POI images as PNG files on external storage, one folder per ImageSize under a shared cache
 * directory and one file per image id. loadImages gathers the distinct nonzero image ids not yet
 * loaded, queues every size whose file is missing and marks ids whose files exist. With nothing
 * queued it calls the listener at once; otherwise a DownloadTask fetches the queue on a new
 * thread. The static loadedIds list, shared by all instances and the download thread, gates
 * getBitmap, and a failed decode there clears it entirely.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class PoiImageCache {
    List<AbstractPoi> pois;
    ImageCacheListener listener;
    /**
     * Built once per process; stays null if the storage or config lookup throws
     * NullPointerException.
     */
    private static String cacheDirectory;
    /**
     * Synchronized because the download thread adds to it while callers read it.
     */
    private static List<Long> loadedIds;

    static {
        try {
            cacheDirectory = Environment.getExternalStorageDirectory().toString() + "/" + AppConfig.getStoragePaths().getBasePath() + "/poi/";
        } catch (NullPointerException ex) {
            DebugLog.error(ex);
        }
        loadedIds = Collections.synchronizedList(new ArrayList<Long>());
    }

    public PoiImageCache(ImageCacheListener listener) {
        this.listener = listener;
    }

    public void loadImages(List<AbstractPoi> pois) {
        this.pois = pois;
        List<Long> poiIds = new LinkedList<>();
        for (AbstractPoi abstractPoi : pois) {
            Poi poi = (Poi) abstractPoi;
            long imageID = poi.getPoiImageId();
            // E.g. image ids 5, 0, 5, 7 with 7 already loaded leave only 5.
            if (imageID != 0 && !poiIds.contains(imageID) && !loadedIds.contains(imageID)) {
                poiIds.add(imageID);
            }
        }
        Queue<ImageRequest> queue = new LinkedList<>();
        for (Long poiId : poiIds) {
            for (ImageSize size : ImageSize.values()) {
                ImageRequest request = new ImageRequest(size, poiId);
                if (!fileFor(request).exists()) {
                    enqueue(queue, request);
                } else {
                    // Any one size found on disk marks the id loaded, even if another size is
                    // queued; getBitmap still returns null for a size whose file is missing.
                    markLoaded(poiId);
                }
            }
        }
        // Here the listener runs on the calling thread; after a download it runs on the download
        // thread.
        if (queue.size() == 0) {
            if (listener != null) {
                listener.onLoaded(pois);
            }
        } else {
            startDownload(queue);
        }
    }

    private void enqueue(Queue<ImageRequest> queue, ImageRequest request) {
        for (ImageRequest imageRequest : queue) {
            if (imageRequest.matches(request)) {
                return;
            }
        }
        queue.add(request);
    }

    private void startDownload(Queue<ImageRequest> queue) {
        new Thread(new DownloadTask(this, queue)).start();
    }

    static void markLoaded(long poiId) {
        if (!loadedIds.contains(poiId)) {
            loadedIds.add(poiId);
        }
    }

    void downloadImage(ImageRequest request) throws IOException {
        // A null URL from buildUrl fails here with NullPointerException, which DownloadTask
        // catches.
        HttpURLConnection conn = (HttpURLConnection) buildUrl(request).openConnection();
        conn.setDoInput(true);
        conn.connect();
        InputStream is = conn.getInputStream();
        if (is != null) {
            File file = fileFor(request);
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The .nomedia marker keeps the Android media scanner from listing the cached images.
            File nomedia = new File(dir, ".nomedia");
            if (!nomedia.exists())
                nomedia.createNewFile();
            // The body is decoded and re-encoded as PNG, so the file is a PNG whatever format the
            // server sent.
            Bitmap b = BitmapFactory.decodeStream(is);
            if (b == null) {
                is.close();
                conn.disconnect();
                // An undecodable body ends the whole download run through DownloadTask's catch.
                throw new IOException("Image could not be decoded");
            }
            OutputStream fOut = new FileOutputStream(file);

            b.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            if (fOut != null) {
                fOut.flush();
                fOut.close();
            }
            is.close();
        }
        conn.disconnect();
    }

    private static File fileFor(ImageRequest request) {
        File file = null;
        try {
            ImageSize type = request.getType();
            long poiId = request.getPoiId();
            // The path is cacheDirectory, the size name lowercased in the default locale, then
            // id.png. E.g. a size named INFORM_MAIN and id 42 give inform_main/42.png.
            String path = cacheDirectory + type.toString().toLowerCase(Locale.getDefault()) + "/" + poiId + ".png";
            file = new File(path);
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
        return file;
    }

    private URL buildUrl(ImageRequest request) {
        URL url = null;
        try {
            ImageSize type = request.getType();
            long poiId = request.getPoiId();
            String pngPath;
            // Both inform sizes are campaign images, 480 by 400 and 480 by 90; every other size is
            // a 200 by 200 miniature.
            if (type == ImageSize.INFORM_MAIN) {
                pngPath = AppConfig.getSettings().getCampaignUrl("poi_inform", poiId, "png", 480, 400);
            } else if (type == ImageSize.INFORM_MAP) {
                pngPath = AppConfig.getSettings().getCampaignUrl("poi_inform", poiId, "png", 480, 90);
            } else {
                pngPath = AppConfig.getSettings().getPoiMiniatureUrl(poiId, "png", 200, 200);
            }
            url = new URL(pngPath);
        } catch (MalformedURLException ex) {
            DebugLog.error(ex);
        }
        return url;
    }

    public static Bitmap getBitmap(ImageSize type, long poiId) {
        Bitmap b = null;
        File file;
        // Ids not in loadedIds return null without touching the disk.
        if (loadedIds.contains(poiId)) {
            file = fileFor(new ImageRequest(type, poiId));
            try {
                if (file != null && file.exists()) {
                    b = BitmapFactory.decodeFile(file.toString());
                }
            } catch (Exception ex) {
                DebugLog.error(ex);
                // Any decoding exception deletes the file and clears every loaded id, so each
                // image is checked again by the next loadImages.
                invalidate(file, poiId);
            } catch (OutOfMemoryError err) {
                // no bitmap is returned when it does not fit in memory
            }
        }
        return b;
    }

    private static void invalidate(File file, long poiId) {
        try {
            loadedIds.clear();
            file.delete();
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }
}

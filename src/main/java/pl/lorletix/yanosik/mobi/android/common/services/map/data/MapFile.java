/*
 * Describes one map tile file, set by data type, zoom layer and block X/Y taken from a BlockTile.
 * From these it builds server URLs through the AppConfig settings and local paths under external
 * storage through StoragePaths. Each local path method puts the same prefix before a path for the
 * temp data, numbered tile or meta file. The object also carries mutable progress shared by the
 * loading stages: the FileState that MapFileQueue.checkStatus sets to pick a stage, the LoadStatus
 * the loaders report, an attempt counter, a version, a completed flag and an optional callback.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data;

import android.os.Environment;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.roadindex.search.QuadTreeFile;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.BlockLoadListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.LoadStatus;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.sector.MapDataType;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks.BlockTile;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Plik mapy.
 */
public class MapFile {
    private MapDataType type;
    private int layer;
    private int posX, posY;
    /**
     * Holds the local file's header after isUpToDate, or the local meta timestamp set by
     * checkStatus before an update; 0 until either runs.
     */
    private long serverVersion = 0;
    /**
     * Outcome reported by the loaders; MapDataManager reads ERROR_LOADING from it to end a file's
     * chain.
     */
    private LoadStatus state = LoadStatus.UNKNOWN;
    /**
     * Processing stage chosen by MapFileQueue.checkStatus from what exists on disk; UNKNOWN until
     * the first check.
     */
    private FileState status = FileState.UNKNOWN;
    private List<Integer> indices;
    /**
     * Starts at 1; checkStatus flags an update only while it is at most 1, so one object is
     * updated at most once.
     */
    private int attempts = 1;
    private BlockLoadListener callback;
    /**
     * True once checkStatus has flagged the file for an update; MapDataManager then reports a map
     * update rather than a download.
     */
    private boolean completed;

    /**
     * Takes the zoom, block X/Y and index list from the tile; this constructor leaves the callback
     * null.
     */
    public MapFile(MapDataType type, BlockTile block) {
        this.type = type;
        this.layer = block.getZoom();
        this.posX = block.getBlockX();
        this.posY = block.getBlockY();
        this.indices = block.getNumbers();
    }

    public MapFile(MapDataType type, BlockTile block, BlockLoadListener callback) {
        this.type = type;
        this.layer = block.getZoom();
        this.posX = block.getBlockX();
        this.posY = block.getBlockY();
        this.indices = block.getNumbers();
        this.callback = callback;
    }

    /**
     * Adres pliku do załadowania.
     *
     * @return URL pliku
     * @throws MalformedURLException
     */
    public URL getUrl() throws MalformedURLException {
        // The settings build the URL from the type's file name, layer and block position; a string
        // that is not a valid URL raises MalformedURLException.
        String url = AppConfig.getSettings().getVectorMapUrl(type.getFileName(), layer, posX, posY);
        return new URL(url);
    }

    /**
     * Adres pliku do załadowania.
     *
     * @param version
     * @return URL pliku
     * @throws MalformedURLException
     */
    public URL getUrlWithVersion(long version) throws MalformedURLException {
        // Same inputs as getUrl plus a version, passed to the servlet URL builder.
        String url = AppConfig.getSettings().getMapServletUrl(type.getFileName(), layer, version, posX, posY);
        return new URL(url);
    }

    /**
     * Adres lokalny.
     *
     * @return ścieżka
     */
    public File getFile() {
        // Every local path is the external storage directory plus a StoragePaths-built path. getFile,
        // isUpToDate and getPath build the same path.
        String prefix = Environment.getExternalStorageDirectory().toString() + "/";
        String path = prefix + AppConfig.getStoragePaths().getTempFilePath(type.getFileName(), layer, posX, posY);
        return new File(path);
    }

    /**
     * Czy lokalny plik indeksu jest aktualny względem wersji na serwerze.
     *
     * @return true Aktualny
     */
    public boolean isUpToDate() {
        // Opens the temp file at getPath's location as a QuadTreeFile and compares its header with
        // the server's SEGMENTS_2 version, whatever this file's own type. Header 118 with server
        // 120 gives false; an unknown server version of -1 gives true for any header of -1 or
        // more. Any exception, such as a missing file, is logged and yields false.
        String prefix = Environment.getExternalStorageDirectory().toString() + "/";
        String path = prefix + AppConfig.getStoragePaths().getTempFilePath(type.getFileName(), layer, posX, posY);
        boolean status = false;
        try {
            long serverIndexVersion = MapVersionChecker.getVersion(MapDataType.SEGMENTS_2);
            QuadTreeFile indexFile = new QuadTreeFile(path);
            // The header is stored in serverVersion as a side effect, so getVersion returns it
            // afterwards.
            serverVersion = indexFile.getHeader();
            String message;
            message = "Follow Segments Index File version " + serverVersion + " server index file version " + serverIndexVersion;


            DebugLog.debug(message);

            status = (serverIndexVersion <= serverVersion);
            indexFile.close();
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return status;
    }

    /**
     * Ścieżka dostępu do pliku lokalnego.
     *
     * @return ścieżka
     */
    public String getPath() {
        String prefix = Environment.getExternalStorageDirectory().toString() + "/";
        return prefix + AppConfig.getStoragePaths().getTempFilePath(type.getFileName(), layer, posX, posY);
    }

    /**
     * Plik tymczasowy z danymi do wystąpienia.
     *
     * @param counter Numer pliku.
     * @return Reprezentację pliku z mapą.
     */
    public File getPartFile(int counter) {
        String prefix = Environment.getExternalStorageDirectory().toString() + "/";
        // counter picks one numbered tile file among those for this block.
        String path = prefix + AppConfig.getStoragePaths().getTileFilePath(type.getFileName(), layer, posX, posY, counter);
        return new File(path);
    }

    /**
     * Zwraca plik meta.
     *
     * @return Reprezentacja indeksu.
     */
    public File getIndexFile() {
        String prefix = Environment.getExternalStorageDirectory().toString() + "/";
        // Meta file path, separate from the temp data file; checkStatus tests both to choose a
        // stage.
        String path = prefix + AppConfig.getStoragePaths().getMetafilePath(type.getFileName(), layer, posX, posY);
        return new File(path);
    }

    /**
     * Zwraca typ pliku map.
     *
     * @return Rodzaj zawartości pliku.
     */
    public MapDataType getType() {
        return type;
    }

    public int getLayer() {
        return layer;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public LoadStatus getState() {
        return state;
    }

    public void setLoadStatus(LoadStatus state) {
        this.state = state;
    }

    public List<Integer> getIndices() {
        return indices;
    }

    public int getAttempts() {
        return attempts;
    }

    public void incrementAttempts() {
        attempts++;
    }

    public FileState getStatus() {
        return status;
    }

    public void setStatus(FileState status) {
        this.status = status;
    }

    public long getVersion() {
        return serverVersion;
    }

    public void setVersion(long version) {
        this.serverVersion = version;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public BlockLoadListener getCallback() {
        return callback;
    }

    @Override
    public String toString() {
        // status is the FileState and source is the LoadStatus.
        return String.format("%s, pos=%s/%s, layer=%s, status=%s, source=%s", type.toString(), posX, posY, layer,
                status.toString(), state.toString());
    }
}

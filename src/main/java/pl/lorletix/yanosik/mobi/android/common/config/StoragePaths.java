package pl.lorletix.yanosik.mobi.android.common.config;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * Subclasses choose the base directory in initHolder. It runs from this constructor, before
 * subclass field initializers, so it must not depend on subclass instance fields.
 */
public abstract class StoragePaths {
    private StoragePathHolder holder;

    /**
     * The holder starts with its default base path; initHolder may replace it through setBasePath.
     */
    public StoragePaths() {
        holder = new StoragePathHolder(this);
        initHolder(holder);
    }

    protected abstract void initHolder(StoragePathHolder holder);

    public String getBasePath() {
        return holder.basePath;
    }

    /**
     * Metoda zwraca ścieżkę wskazującą na plik kafla na dysku
     *
     * @param storageId    - Identyfikator rodzaju mapy
     * @param zoomLevel    - Numer poziomu zoom
     * @param tileX        - Numer kafla mapy w osi x
     * @param tileY        - Numer kafla mapy w osi y
     * @param tileSequence - Numer sekwencyjny kafla
     * @return String - ścieżka
     */

    public String getTileFilePath(final String storageId,
                                  final int zoomLevel,
                                  final int tileX,
                                  final int tileY,
                                  final int tileSequence) {
        // Every argument goes through %s, so the locale does not change the digits. Example:
        // basePath "/data", storageId "m", zoom 12, x 5, y 7 and sequence 3 give
        // "/data/pl/m/12/5/7/3.dat".
        return String.format(Locale.getDefault(),
                "%s/pl/%s/%s/%s/%s/%s.dat",
                holder.basePath,
                storageId,
                zoomLevel,
                tileX,
                tileY,
                tileSequence);
    }

    /**
     * Metoda zwracająca ścieżkę wskazującą na plik tymczasowy dla kafla na dysku
     *
     * @param storageId - Identyfikator rodzaju mapy
     * @param zoomLevel - Numer poziomu zoom
     * @param tileX     - Numer kafla mapy w osi x
     * @param tileY     - Numer kafla mapy w osi y
     * @return String - ścieżka
     */

    public String getTempFilePath(final String storageId,
                                  final int zoomLevel,
                                  final int tileX,
                                  final int tileY) {
        // Shares the tile's x/y directory and uses one name for all sequence numbers, e.g.
        // "/data/pl/m/12/5/7/data.tmp".
        return String.format(Locale.getDefault(),
                "%s/pl/%s/%s/%s/%s/data.tmp",
                holder.basePath,
                storageId,
                zoomLevel,
                tileX,
                tileY);
    }

    /**
     * Metoda zwracająca ścieżkę wskazującą na metaplik dla kafla na dysku
     *
     * @param storageId - Identyfikator rodzaju mapy
     * @param zoomLevel - Numer poziomu zoom
     * @param tileX     - Numer kafla mapy w osi x
     * @param tileY     - Numer kafla mapy w osi y
     * @return String - ścieżka
     */

    public String getMetafilePath(final String storageId,
                                  final int zoomLevel,
                                  final int tileX,
                                  final int tileY) {
        // One metafile per x/y directory, beside the tile files.
        return String.format(Locale.getDefault(),
                "%s/pl/%s/%s/%s/%s/metafile.dat",
                holder.basePath,
                storageId,
                zoomLevel,
                tileX,
                tileY);
    }

    /**
     * Metoda zwracająca ścieżkę do głównego katalogu parkingów
     *
     * @param subpath - wewnętrzna ścieżka dla przestrzeni parkingów
     * @return String ścieżka dla pliku
     */

    public String getParkingsPath(final String subpath) {
        // An empty subpath leaves a trailing slash, as in "/data/parkings/", and a null one is
        // written as "null".
        return String.format(Locale.getDefault(), "%s/parkings/%s",
                holder.basePath, subpath);
    }

    /**
     * Metoda zwracająca ścieżkę do głównego katalogu contentu cuk
     *
     * @param subpath - wewnętrzna ścieżka dla przestrzeni plików
     * @return String ścieżka dla pliku
     */

    public String getCukPath(final String subpath) {
        return String.format(Locale.getDefault(), "%s/cuk/%s",
                holder.basePath, subpath);
    }

    /**
     * Unlike the other paths, this one is on external storage, with basePath as a subdirectory.
     * getExternalPath already ends in "/", so none is added before betatests. Example: "/sdcard",
     * "app-data-new" and subpath "x" give "/sdcard/app-data-new/betatests/x".
     */
    public String getBetaTestsPath(final String subpath) {
        return String.format(Locale.getDefault(), "%sbetatests/%s",
                getExternalPath(holder.basePath), subpath);
    }

    /**
     * Metoda zwracająca ścieżkę do głównego katalogu plików cache
     *
     * @param subpath - wewnętrzna ścieżka dla przestrzeni plików
     * @return String ścieżka dla pliku
     */

    public String getCachePath(final String subpath) {
        return String.format(Locale.getDefault(), "%s/cache/%s",
                holder.basePath, subpath);
    }

    /**
     * Metoda zwracająca ścieżkę do głównego katalogu, w którym są przechowywane bazy danych
     *
     * @param subpath - wewnętrzna ścieżka dla przestrzeni plików
     * @return String ścieżka dla pliku
     */

    public String getDatabasesPath(final String subpath) {
        return String.format(Locale.getDefault(), "%s/databases/%s",
                holder.basePath, subpath);
    }

    /**
     * Metoda zwracająca ścieżkę do głównego katalogu, w którym są przechowywane błędy obd
     *
     * @param subpath - wewnętrzna ścieżka dla przestrzeni plików
     * @return String ścieżka dla pliku
     */

    public String getObdErrorsPath(final String subpath) {
        return String.format(Locale.getDefault(), "%s/obd_errors/%s",
                holder.basePath, subpath);
    }

    /**
     * Metoda zwracająca ścieżkę do katalogu w pamięci zewnętrznej
     *
     * @param subpath - wewnętrzna ścieżka dla przestrzeni plików
     * @return String ścieżka dla pliku
     */

    public String getExternalPath(final String subpath) {
        // The result always ends in "/". A null or empty subpath yields just the external storage
        // root plus "/".
        final StringBuilder path = new StringBuilder();
        final File externalStorage = Environment.getExternalStorageDirectory();
        path.append(externalStorage.toString());
        path.append("/");
        if (!TextUtils.isEmpty(subpath)) {
            path.append(subpath).append("/");
        }
        return path.toString();
    }
}

/*
 * Wraps the shared database helper for one GeocodeType, with a fixed row limit and sort order.
 * Callers work with GeocodeDescription objects only, and every call goes straight to the database.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.backup.BackupOperationType;
import pl.lorletix.yanosik.mobi.android.common.services.backup.BackupScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GeocodeStore {

    private GeocodeDatabaseHelper database = GeocodeDatabaseHelper.getInstance();
    private GeocodeType type;
    private int limit;
    private GeocodeSort order;

    public GeocodeStore(GeocodeType type, int limit, GeocodeSort order) {
        super();
        this.type = type;
        this.limit = limit;
        this.order = order;
    }

    /**
     * Deleting a matching row before inserting keeps one row per place and moves a re-added place
     * to the newest insert time.
     */
    public void add(GeocodeDescription geocode) {
        database.deleteGeocode(type, geocode);
        database.addGeocode(type, geocode, limit);
        // Only changes to favourites schedule a backup send.
        if (type == GeocodeType.FAVOURITE) {
            BackupScheduler.scheduleBackup(BackupOperationType.SEND, BackupScheduler.GET_DELAY);
        }
    }

    public void remove(GeocodeDescription geocode) {
        database.deleteGeocode(type, geocode);
    }

    public void clear() {
        database.deleteAllGeocodes(type);
    }

    public void swap(GeocodeDescription destination, GeocodeDescription source) {
        DebugLog.info(String.format("Swap GeocodeDescription values %1$s -> %2$s", destination.getName(), source.getName()));
        database.swapGeocodes(type, destination, source);
    }

    public List<GeocodeDescription> getItems() {
        return database.loadGeocodes(type, order);
    }

}

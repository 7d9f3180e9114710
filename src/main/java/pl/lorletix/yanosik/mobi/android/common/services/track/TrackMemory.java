/*
 * Buffers track samples between capture and sending. New samples collect in a static in-memory
 * list. saveSamples writes batches to TrackBufferDatabase, whose row count is mirrored in dbSize
 * and reported to TrackAlarms, and removeSamples deletes those rows again. fetchSamples returns
 * the in-memory samples directly only while the database holds no rows; otherwise it writes them
 * into the database first and reads back up to 50 rows. Raw locations go separately to
 * StatisticsDatabase.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import android.content.Context;
import android.location.Location;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.statistics2.StatisticsDatabase;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Buffers samples in memory and in TrackBufferDatabase; dbSize tracks the stored row count.
 */
public class TrackMemory {

    private TrackBufferDatabase database;

    private StatisticsDatabase statisticsDatabase;

    /**
     * Static, like dbSize, so all TrackMemory instances share one buffer and one count.
     */
    private static List<GpsPositionDistance> samples = Collections.synchronizedList(new LinkedList<GpsPositionDistance>());

    private static int dbSize = 0;

    public TrackMemory(Context context) {
        database = TrackBufferDatabase.getInstance(context);
        statisticsDatabase = StatisticsDatabase.getInstance(context);
        // Each new instance reloads the shared count from the database and reports a non-zero
        // count to TrackAlarms.
        dbSize = database.getSampleCount();

        if (dbSize > 0) {
            TrackAlarms.setRecordCount(dbSize);
        }
    }

    public void release() {
    }

    public void addSample(GpsPosition gpsPosition, int distance) {
        samples.add(new GpsPositionDistance(gpsPosition, distance));
    }

    public void forwardLocation(Location location) {
        statisticsDatabase.insertSample(location);
    }

    public void saveSamples(List<GpsPositionDistance> gpsPositions) {
        if (gpsPositions != null && gpsPositions.size() != 0) {

            // Writes only when there are no send settings or dbSize is below their maximum. The
            // check runs before the insert, so with a maximum of 1000 and dbSize 990 a 30-sample
            // batch is still written whole, while at 1000 nothing is written.
            if (AppConfig.getTrackSendSettings() == null || dbSize < AppConfig.getTrackSendSettings().getMaxTrackSamples()) {
                dbSize += database.insertSamples(gpsPositions);
                DebugLog.debug("TrackMemory - saveSamples - dbSize: " + dbSize);
                TrackAlarms.setRecordCount(dbSize);
            }
        }
    }

    public void removeSamples(List<GpsPositionDistance> gpsPositions) {
        if (gpsPositions != null && gpsPositions.size() != 0) {
            if (dbSize > 0) {
                int deletedCount = database.deleteSamples(gpsPositions);
                dbSize -= deletedCount;
                DebugLog.debug("TrackMemory - removeSamples - dbSize: " + dbSize);
            }

            // Reported even when dbSize was already zero and nothing was deleted.
            TrackAlarms.setRecordCount(dbSize);
        }
    }

    public void resetDatabase() {
        DebugLog.debug("liczba probek przed usunieciem: " + this.getDbSize());
        this.database.clearSamples();
        // The count is read back from the database rather than set to zero, and TrackAlarms is not
        // updated here.
        dbSize = this.database.getSampleCount();
        DebugLog.debug("liczba probek po usunieciu: " + this.getDbSize());
    }

    public int getDbSize() {
        return dbSize;
    }

    public List<GpsPositionDistance> fetchSamples() {
        List<GpsPositionDistance> gpsPositions = null;

        // With an empty database the buffer is copied and then cleared, so this path returns a
        // list that may be empty but is never null.
        if (dbSize == 0) {
            gpsPositions = new LinkedList<GpsPositionDistance>(samples);
            DebugLog.debug("TrackMemory - get - Aktualne próbki: " + gpsPositions.size());

            for (GpsPositionDistance gpsPosition : gpsPositions) {
                DebugLog.debug("TrackMemory - " + gpsPosition);
            }

            samples.clear();
        } else {
            saveSamples(samples);
            samples.clear();
            gpsPositions = database.loadSamples(50);

            if (gpsPositions != null) {
                DebugLog.debug("TrackMemory - get - Archiwalne próbki: " + gpsPositions.size());

                for (GpsPositionDistance gpsPosition : gpsPositions) {
                    DebugLog.debug("TrackMemory - " + gpsPosition);
                }
            }
        }

        return gpsPositions;
    }
}

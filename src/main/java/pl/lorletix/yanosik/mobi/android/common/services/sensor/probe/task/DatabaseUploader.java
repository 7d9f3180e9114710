/*
 * Builds a statistics report from the stored probes, sends it when reports are enabled, then
 * notifies its listener so the uploaded batch can be removed. All of this runs synchronously on
 * the calling thread, because the constructor calls run.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor.probe.task;

import android.database.Cursor;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.sensor.database.SensorDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.probe.ProbeAnalyzer;
import pl.lorletix.yanosik.mobi.android.common.services.probe.ProbeListener;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.Report;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.ReportMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;

public class DatabaseUploader implements Runnable {

    ProbeListener callback;
    SensorDatabase cache;
    private static String resultsPath = StorageUtils.getAppStorageDirectory() + "results/";

    public DatabaseUploader(ProbeListener probeListener) {
        cache = SensorDatabase.getInstance(MainApplication.context);
        callback = probeListener;
        run();
    }

    @Override
    public void run() {
        int bucketsCount = 0;
        String appdirectory = resultsPath;

        Cursor resultSet = cache.queryProbes();
        resultSet.moveToFirst();
        // When splitting yields parts, every part is processed in turn, but result keeps only the
        // report of the last one.
        List<Cursor> list = ProbeAnalyzer.splitByTrip(resultSet, false);

        Report result = null;

        // only the stats of the last part are kept
        if (list.size() > 0) {
            for (Cursor trip : list) {
                // Buckets are the square root of the row count rounded up: 1500 rows give about
                // 38.73, so 39.
                bucketsCount = (int) Math.round(Math.ceil(Math.pow(trip.getCount(), 0.5)));
                result = ProbeAnalyzer.buildStats(trip, bucketsCount);
            }
        } else {
            // With no parts, the whole cursor is used.
            bucketsCount = (int) Math.round(Math.ceil(Math.pow(resultSet.getCount(), 0.5)));
            result = ProbeAnalyzer.buildStats(resultSet, bucketsCount);
        }

        ReportMessage msg = new ReportMessage(result);

        // The callback below runs whether or not the message was sent.
        if (AppConfig.reportsEnabled) {
            NetworkSender.send(msg);

        }
        DebugLog.debug("liczba odcinków: " + list.size() + "; bucketsCount: " + bucketsCount);
        resultSet.close();

        if (callback != null)
            callback.notifyUpdate();

    }

}

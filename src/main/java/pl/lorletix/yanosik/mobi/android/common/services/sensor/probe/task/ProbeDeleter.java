/*
 * Deletes the probe rows tagged with one batch number, synchronously in the constructor, then logs
 * the remaining count.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor.probe.task;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.sensor.database.SensorDatabase;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ProbeDeleter implements Runnable {

    int probeNumber;
    SensorDatabase database;

    public ProbeDeleter(int deletingNumber) {
        probeNumber = deletingNumber;
        database = SensorDatabase.getInstance(MainApplication.context);
        DebugLog.debug("database deleting started!");
        run();
    }

    @Override
    public void run() {
        DebugLog.debug("database deleting probes of number " + probeNumber);
        // The number goes straight into the where clause; 3 deletes the rows where
        // delete_all_rows_with=3.
        database.deleteRows("delete_all_rows_with=" + probeNumber);
        DebugLog.debug("database deleting ended!");
        // Logs the current ProbeSaver.deletingNumber, which can differ from probeNumber, along
        // with a fresh count of the rows.
        DebugLog.debug("database deleted probes number: " + ProbeSaver.deletingNumber + " -> result is: " + database.countProbes());
    }

}

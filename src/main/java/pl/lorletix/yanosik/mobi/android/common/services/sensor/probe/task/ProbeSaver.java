/*
 * Writes each batch of sensor samples into SensorDatabase, tagging every row with the current
 * batch number. The counters are static, so the threshold counts samples across every ProbeSaver
 * created. On reaching it, the uploader runs and its callback deletes the rows with that same
 * batch number before the number advances. run is called from the constructor, so all of this
 * happens synchronously.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor.probe.task;

import android.os.Bundle;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PushSensorData;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.SampleData;
import pl.lorletix.yanosik.mobi.android.common.services.sensor.database.SensorDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.probe.ProbeListener;
import pl.lorletix.yanosik.mobi.android.common.services.probe.ProbeObserver;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ProbeSaver implements Runnable, ProbeListener {

    ProbeObserver callback;
    SensorDatabase database;

    private ArrayList<SampleData> samples;
    /**
     * Example: batches of 500 samples reach 1500 on the third save, which triggers the upload.
     */
    private static int saveThreshold = 1500;
    private static int savedCount = 0;

    /**
     * Cycles through 0 to 49, then wraps back to 0.
     */
    public static int deletingNumber = 0;

    public ProbeSaver(PushSensorData sensorData, ProbeObserver callback) {
        // ArrayList.clone makes a shallow copy, so later changes to the sender's list do not
        // change which samples are written.
        this.samples = (ArrayList<SampleData>) sensorData.getSampleDataList().clone();
        this.callback = callback;
        database = SensorDatabase.getInstance(MainApplication.context);
        run();
        DebugLog.debug("database saving started!");
    }

    @Override
    public void run() {

        savedCount += samples.size();

        DebugLog.debug("database real number of probes: " + database.countProbes());

        Bundle probeData = new Bundle();
        // One Bundle is reused for every sample; each key is overwritten before every insert.
        for (SampleData sampleData : samples) {
            probeData.putString("nickname", Activation.currentNick);
            probeData.putString("timestamp", String.valueOf(sampleData.getTimestamp()));
            probeData.putString("longitude", String.valueOf(sampleData.getLongitude()));
            probeData.putString("latitude", String.valueOf(sampleData.getLatitude()));
            probeData.putString("speed", String.valueOf(sampleData.getSpeed()));
            probeData.putString("bearing", String.valueOf(sampleData.getBearing()));
            // Only the entry at index 1 of getParamsXYZlist is stored, so each sample needs at
            // least two entries.
            probeData.putString("sensorid", String.valueOf(sampleData.getParamsXYZlist().get(1).getType()));
            probeData.putString("x", String.valueOf(sampleData.getParamsXYZlist().get(1).getX()));
            probeData.putString("y", String.valueOf(sampleData.getParamsXYZlist().get(1).getY()));
            probeData.putString("z", String.valueOf(sampleData.getParamsXYZlist().get(1).getZ()));
            probeData.putString("deleting_number", String.valueOf(ProbeSaver.deletingNumber));
            database.insertProbe(probeData);
        }

        DebugLog.debug("database saving probes: " + savedCount);
        DebugLog.debug("database real number of probes: " + database.countProbes());

        if (savedCount >= saveThreshold) {
            // The uploader finishes and calls notifyUpdate, which deletes the current batch,
            // before the number is advanced below.
            new DatabaseUploader(this);

            // The next samples get a new number, so they are not caught by that delete.
            ProbeSaver.deletingNumber = (ProbeSaver.deletingNumber + 1) % 50;
            savedCount = 0;
        }

        if (callback != null)
            callback.onFinished();
    }

    @Override
    public void notifyUpdate() {
        new ProbeDeleter(ProbeSaver.deletingNumber);
    }

}

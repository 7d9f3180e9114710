/*
 * Runs on PushSensorService's worker thread and turns one snapshot of sensor readings into a
 * SampleData, which it appends to the service's shared samples list. Each sample carries the
 * location plus six XYZ vectors: raw accelerometer, world-frame acceleration, gravity, gyroscope,
 * linear acceleration and rotation. When the list reaches 30 samples, about one second at the 33
 * ms sampling period, the batch is wrapped in a PushSensorData. It is then handed to the consumers
 * enabled by feature flags, and the list is cleared.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.SensorType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PushSensorData;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.SampleData;
import pl.lorletix.yanosik.mobi.android.common.services.probe.SensorAccumulator;
import pl.lorletix.yanosik.mobi.android.common.services.sensor.probe.task.ProbeSaver;

/**
 * Function that collects and stores sensor samples for reuse
 * Note: check feature flags (AppConfig) to enable
 * or disable feature modules
 */
class PushSensorDataTask implements Runnable {
    /**
     * The arrays are only read by this task. Each must hold at least three entries, because
     * toParamsXYZ reads indices 0 to 2.
     */
    final PushSensorService service;
    final Location location;
    final float[] accelerometerValues;
    final float[] gravityValues;
    final float[] magneticValues;
    final float[] linearValues;
    final float[] gyroscopeValues;
    final float[] rotationValues;

    PushSensorDataTask(PushSensorService service, Location location, float[] accelerometerValues,
                       float[] gravityValues, float[] magneticValues, float[] linearValues,
                       float[] gyroscopeValues, float[] rotationValues) {
        this.service = service;
        this.location = location;
        this.accelerometerValues = accelerometerValues;
        this.gravityValues = gravityValues;
        this.magneticValues = magneticValues;
        this.linearValues = linearValues;
        this.gyroscopeValues = gyroscopeValues;
        this.rotationValues = rotationValues;
    }

    @Override
    public void run() {
        if (location != null) {
            SampleData sample = new SampleData(location);
            sample.addParamsXYZ(service.toParamsXYZ(accelerometerValues, SensorType.ACCELERATOR));
            // The task passes modeLinear, so the world-frame vector is computed from the raw
            // accelerometer values.
            sample.addParamsXYZ(service.computeWorldAcceleration(PushSensorService.modeLinear,
                    gravityValues,
                    magneticValues,
                    linearValues,
                    accelerometerValues,
                    location));
            sample.addParamsXYZ(service.toParamsXYZ(gravityValues, SensorType.GRAVITY));
            sample.addParamsXYZ(service.toParamsXYZ(gyroscopeValues, SensorType.GYROSCOPE));
            sample.addParamsXYZ(service.toParamsXYZ(linearValues, SensorType.LINEAR));
            sample.addParamsXYZ(service.toParamsXYZ(rotationValues, SensorType.ROTATION));
            service.samples.add(sample);
        } else {
            // A missing location discards the partial batch, so a batch only holds samples from an
            // unbroken run of located snapshots.
            DebugLog.debug("\n\nPushSensorData location is null!\n\n");
            service.samples.clear();
        }
        // The check runs after both branches, and the list is cleared after every batch. When
        // samples are added one per task, each PushSensorData is built from exactly 30 of them.
        if (service.samples.size() >= 30) {
            if (AppConfig.featureD) { //=== Features D ===
                // createSendTask's runnable is run synchronously on this worker thread, before the
                // batch object is built.
                SensorAccumulator.createSendTask(this.location).run();
            }
            // pushData holds the latest batch on the service and is replaced on every batch.
            service.pushData = new PushSensorData(service.samples);

            if (AppConfig.featureE) { //=== Features E ===
                new ProbeSaver(service.pushData, null);
            }
            if (AppConfig.featureD) { //=== Features D ===
            }
            service.samples.clear();
        }
    }
}

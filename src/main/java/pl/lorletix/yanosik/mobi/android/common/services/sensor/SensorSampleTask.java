/*
 * Runs on the scheduler at every tick. When the accelerometer service is bound and has a location,
 * it copies the latest event from each of the six sensor services and hands the copies to
 * PushSensorService.submitSample.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.hardware.SensorEvent;
import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class SensorSampleTask implements Runnable {
    final PushSensorService service;

    SensorSampleTask(PushSensorService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            if (service.accelerometerService != null) {
                // No location means no sample this tick, and idleCounter is left unchanged.
                final Location l = service.accelerometerService.getLocation();
                if (l != null) {
                    SensorEvent e1 = service.gravityService.getLastEvent();
                    SensorEvent e2 = service.magnetometerService.getLastEvent();
                    SensorEvent e3 = service.linearAccelerationService.getLastEvent();
                    SensorEvent e4 = service.rotationVectorService.getLastEvent();
                    SensorEvent e5 = service.gyroscopeService.getLastEvent();
                    SensorEvent e6 = service.accelerometerService.getLastEvent();
                    // Values are cloned, so later writes to the event arrays cannot change data
                    // already queued for the worker. A sensor with no event yet contributes (0, 0,
                    // 0).
                    final float[] g = e1 != null ? e1.values.clone() : new float[]{0f, 0f, 0f};
                    final float[] m = e2 != null ? e2.values.clone() : new float[]{0f, 0f, 0f};
                    final float[] la = e3 != null ? e3.values.clone() : new float[]{0f, 0f, 0f};
                    final float[] r = e4 != null ? e4.values.clone() : new float[]{0f, 0f, 0f};
                    final float[] go = e5 != null ? e5.values.clone() : new float[]{0f, 0f, 0f};
                    final float[] ac = e6 != null ? e6.values.clone() : new float[]{0f, 0f, 0f};

                    service.submitSample(l, g, m, la, ac, r, go);
                    service.idleCounter = 0;
                }
            } else {
                // Past 150 ticks, about five seconds at 33 ms each, the counter wraps back to 0.
                service.idleCounter++;
                if (service.idleCounter > 150) {
                    service.idleCounter = 0;
                }
            }
        } catch (Exception e) {
            // Any exception while reading the services is logged to logcat and to SensorLog.file.
            // The scheduler is then shut down, so sampling stops for the rest of this service
            // instance, and the partial batch is dropped.
            DebugLog.debug("\n\nPushSensor exc " + e.toString() + "\n\n");
            service.writeLog("Timestamp: " + System.currentTimeMillis() + "\nException: " + e.toString());
            service.scheduler.shutdown();
            service.samples.clear();
        }
    }
}

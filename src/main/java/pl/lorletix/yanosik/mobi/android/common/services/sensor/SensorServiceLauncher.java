/*
 * Starts and stops the seven sensor-related services as a group through the application context in
 * MainApplication.context. The first start of each service runs its onCreate, where sensor
 * services register their listeners. A stop that destroys a service runs its onDestroy, which
 * unregisters them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class SensorServiceLauncher {

    /**
     * Calling this while the services already run creates no new instances; Android only delivers
     * the start to the existing ones. PushSensorService is started after the six sensor services.
     */
    public static void startSensorServices() {
        MainApplication.context.startService(new Intent(MainApplication.context, MagnetometerService.class));
        MainApplication.context.startService(new Intent(MainApplication.context, GravityService.class));
        MainApplication.context.startService(new Intent(MainApplication.context, LinearAccelerationService.class));
        MainApplication.context.startService(new Intent(MainApplication.context, GyroscopeService.class));
        MainApplication.context.startService(new Intent(MainApplication.context, RotationVectorService.class));
        MainApplication.context.startService(new Intent(MainApplication.context, AccelerometerService.class));
        MainApplication.context.startService(new Intent(MainApplication.context, PushSensorService.class));
    }

    /**
     * stopService ends a service only once no client is still bound to it. A sensor service bound
     * by PushSensorService can therefore outlive this call until that binding is released.
     * Stopping a service that is not running does nothing.
     */
    public static void stopSensorServices() {
        Intent accelerometerService = new Intent(MainApplication.context, AccelerometerService.class);
        MainApplication.context.stopService(accelerometerService);
        Intent gravityService = new Intent(MainApplication.context, GravityService.class);
        MainApplication.context.stopService(gravityService);
        Intent linearService = new Intent(MainApplication.context, LinearAccelerationService.class);
        MainApplication.context.stopService(linearService);
        Intent gyroscopeService = new Intent(MainApplication.context, GyroscopeService.class);
        MainApplication.context.stopService(gyroscopeService);
        Intent rotationService = new Intent(MainApplication.context, RotationVectorService.class);
        MainApplication.context.stopService(rotationService);
        Intent pushSensorService = new Intent(MainApplication.context, PushSensorService.class);
        MainApplication.context.stopService(pushSensorService);
        Intent magnetometerService = new Intent(MainApplication.context, MagnetometerService.class);
        MainApplication.context.stopService(magnetometerService);
    }
}

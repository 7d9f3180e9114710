/*
 * Samples six motion sensors and the current location about 30 times a second, and batches the
 * results for storage and sending. onCreate binds the six sensor services, starts NetworkService
 * and schedules SensorSampleTask on a one-thread scheduler. Each tick copies the latest sensor
 * events and, through submitSample, queues a PushSensorDataTask on the worker. That task builds a
 * SampleData, including a world-frame acceleration from computeWorldAcceleration, and appends it
 * to samples. The scheduler thread and the worker both touch samples, and onDestroy stops
 * sampling, shuts down the worker and releases every binding and the network service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.SensorType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ParamsXYZ;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PushSensorData;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.SampleData;
import pl.lorletix.yanosik.mobi.android.common.services.probe.SensorAccumulator;

public class PushSensorService extends Service {

    /**
     * Sensor sampling period
     */
    private final static int sampleTime = 33; //35 = 28,6 Hz; 40 = 25 Hz; 33 = 30 Hz (ms)
    /**
     * Used as toggle between sensor modes
     */


    static int modeLinear = 1;

    /**
     * Passing this value (0) as the mode uses linear acceleration and adds 9.80665 back to the
     * vertical axis.
     */
    private static int modeGravity = 0;

    /**
     * Handler on the main looper
     */
    public static Handler mainHandler;

    /**
     * Sensor services
     */
    AccelerometerService accelerometerService;
    /**
     * Sensor services
     */
    GravityService gravityService;
    /**
     * Sensor services
     */
    GyroscopeService gyroscopeService;
    /**
     * Sensor services
     */
    LinearAccelerationService linearAccelerationService;
    /**
     * Sensor services
     */
    RotationVectorService rotationVectorService;
    /**
     * Sensor services
     */
    MagnetometerService magnetometerService;

    /**
     * Static; set to this service in onCreate and not cleared in onDestroy.
     */
    static Context appContext;

    /**
     * Intent used to run network service
     */
    Intent networkIntent;

    /**
     * List is used to collect sample data from all sources
     */
    ArrayList<SampleData> samples;

    /**
     * Pushed data object
     */
    PushSensorData pushData;

    /**
     * Single thread scheduller used to fork data collection from all sources
     */
    final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    /**
     * Executor service used to implement worker thread that
     * collects and stores data to reuse and send
     */
    final ExecutorService worker = new ThreadPoolExecutor(1, 2, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());

    /**
     * Saves data collection tasks
     */
    ScheduledFuture sampleTask;

    private long lastStamp = 0;


    Toast toast;

    /**
     * Counts scheduler ticks while no accelerometer service is bound. SensorSampleTask resets it
     * after each submitted sample and wraps it to zero once it passes 150.
     */
    int idleCounter;

    @Override
    public void onCreate() {
        super.onCreate();
        idleCounter = 0;
        appContext = this;
        samples = new ArrayList<SampleData>();
        toast = null;

        // Sensor services start as null. SensorSampleTask skips each tick until
        // accelerometerService is set.
        accelerometerService = null;
        gravityService = null;
        gyroscopeService = null;
        linearAccelerationService = null;
        rotationVectorService = null;
        magnetometerService = null;

        // The binds are asynchronous, so the sampling scheduled below can start before any
        // connection arrives.
        bindService(new Intent(MainApplication.context, AccelerometerService.class), accelerometerConnection, Context.BIND_AUTO_CREATE);
        bindService(new Intent(MainApplication.context, GravityService.class), gravityConnection, Context.BIND_AUTO_CREATE);
        bindService(new Intent(MainApplication.context, LinearAccelerationService.class), linearAccelerationConnection, Context.BIND_AUTO_CREATE);
        bindService(new Intent(MainApplication.context, GyroscopeService.class), gyroscopeConnection, Context.BIND_AUTO_CREATE);
        bindService(new Intent(MainApplication.context, RotationVectorService.class), rotationVectorConnection, Context.BIND_AUTO_CREATE);
        bindService(new Intent(MainApplication.context, MagnetometerService.class), magnetometerConnection, Context.BIND_AUTO_CREATE);

        // NetworkService is started rather than bound, so onDestroy stops it explicitly with the
        // same intent.
        networkIntent = new Intent(MainApplication.context, NetworkService.class);
        MainApplication.context.startService(networkIntent);

        mainHandler = new Handler(Looper.getMainLooper());

        // Scheduling of SensorSampleTask
        Runnable dataCollector = new SensorSampleTask(this);
        // The future is kept so onDestroy can cancel it. At a fixed rate, a tick that overruns
        // delays the following ticks rather than overlapping them.
        sampleTask = scheduler.scheduleAtFixedRate(dataCollector, 0, sampleTime, TimeUnit.MILLISECONDS);
    }

    private ServiceConnection accelerometerConnection = new AccelerometerConnection(this);

    private ServiceConnection gravityConnection = new GravityConnection(this);

    private ServiceConnection gyroscopeConnection = new GyroscopeConnection(this);

    private ServiceConnection linearAccelerationConnection = new LinearAccelerationConnection(this);

    private ServiceConnection rotationVectorConnection = new RotationVectorConnection(this);

    private ServiceConnection magnetometerConnection = new MagnetometerConnection(this);

    /**
     * Parameters arrive in a different order from the task's constructor: ac becomes the
     * accelerometer array, la the linear one, go the gyroscope one and r the rotation one. The
     * worker's queue is unbounded, so ThreadPoolExecutor never grows past its one core thread.
     * Tasks therefore run one at a time in submission order, which keeps the appends to samples
     * sequential.
     */
    public void submitSample(Location l, float[] g, float[] m, float[] la, float[] ac, float[] r, float[] go) {
        worker.execute(new PushSensorDataTask(this, l, ac, g, m, la, go, r));
    }

    /**
     * Reads only indices 0 to 2, so longer arrays such as rotation-vector values are truncated,
     * and shorter ones throw ArrayIndexOutOfBoundsException.
     */
    ParamsXYZ toParamsXYZ(float[] p, SensorType t) {
        return new ParamsXYZ(p[0], p[1], p[2], t.getValue());
    }

    /**
     * Projects the chosen acceleration into the world frame using gravity g and magnetic field m,
     * then rotates it by the location's bearing. A NullPointerException, an
     * IllegalArgumentException or any other Throwable inside the try leaves the returned vector at
     * zero. SensorAccumulator.accumulate is called only on success.
     */
    final ParamsXYZ computeWorldAcceleration(final int mode, final float[] g, final float[] m, final float[] la, final float[] ac, final Location location) {
        // The bearing is read from a copy, so the caller's Location is not touched.
        Location l = new Location(location);
        float inR[] = new float[9];
        float I[] = new float[9];
        float finalAcc[] = new float[3];
        float[] temp = new float[3];
        ParamsXYZ params = new ParamsXYZ(0f, 0f, 0f, SensorType.ACCEL_WORLD.getValue());

        try {
            float[] input = (mode == PushSensorService.modeLinear) ? ac : la;
            temp[0] = input[0];
            temp[1] = input[1];
            temp[2] = input[2];
            SensorManager.getRotationMatrix(inR, I, g, m);

            // Row 0 of the rotation matrix fills index 1 and row 1 fills index 0, so x and y come
            // out exchanged relative to the matrix rows; row 2 gives the vertical component.
            finalAcc[1] = inR[0] * input[0] + inR[1] * input[1] + inR[2] * input[2];
            finalAcc[0] = inR[3] * input[0] + inR[4] * input[1] + inR[5] * input[2];
            finalAcc[2] = inR[6] * input[0] + inR[7] * input[1] + inR[8] * input[2];

            finalAcc = rotateByBearing(finalAcc, l.getBearing());
            if (mode == PushSensorService.modeGravity) finalAcc[2] += 9.80665f;

            SensorAccumulator.accumulate(finalAcc);

            params = new ParamsXYZ(finalAcc[0], finalAcc[1], finalAcc[2], SensorType.ACCEL_WORLD.getValue());
        } catch (NullPointerException | IllegalArgumentException e) {
            DebugLog.debug("wynik " + e.toString());
        } catch (Throwable ignored) {
            // any other failure leaves the zero vector
        }
        return params;
    }

    /**
     * The bearing is in degrees and is converted to radians, and the horizontal part is rotated
     * and negated. For bearing 90, cos is 0 and sin is 1, so (1, 0, z) becomes (0, -1, z). The
     * vertical component passes through unchanged, and the input array is not modified.
     */
    private float[] rotateByBearing(final float[] vector, float bearing) {
        float tempBearing;
        float[] out = vector.clone();

        if (bearing != 0f) {
            tempBearing = (float) (bearing * (Math.PI / 180));
            float cosBearing = (float) Math.cos(tempBearing);
            float sinBearing = (float) Math.sin(tempBearing);
            out[0] = -(cosBearing * vector[0] - sinBearing * vector[1]);
            out[1] = -(sinBearing * vector[0] + cosBearing * vector[1]);
            out[2] = vector[2];
        } else {
            out[0] = 0f;
            out[1] = 0f;
            out[2] = vector[2];
        }

        return out;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sampling is cancelled first, so ticks stop feeding the worker; shutdown still lets
        // already queued PushSensorDataTasks finish.
        sampleTask.cancel(true);
        worker.shutdown();
        DebugLog.debug("executorShutdown");
        // Each connection bound in onCreate is unbound here. unbindService throws
        // IllegalArgumentException for a connection that is not registered.
        unbindService(rotationVectorConnection);
        unbindService(gyroscopeConnection);
        unbindService(accelerometerConnection);
        unbindService(gravityConnection);
        unbindService(linearAccelerationConnection);
        unbindService(magnetometerConnection);
        stopService(networkIntent);
        if (toast != null) toast.cancel();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Appends one line of text to SensorLog.file at the external storage root, creating the file
     * if it is absent. I/O errors are printed and otherwise ignored.
     */
    public void writeLog(String text) {
        File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "SensorLog.file");
        if (!root.exists()) {
            try {
                root.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedWriter buf = new BufferedWriter(new FileWriter(root, true));
            buf.append(text);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

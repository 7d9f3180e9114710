/*
 * Runs the Bluetooth OBD adapter connection as an Android service, driven by a message state
 * machine: START begins discovery, CONNECT opens an RFCOMM socket, INITIALIZE sends setup commands
 * for the current protocol, TEST makes one validating read pass, and START_READING runs the
 * continuous read loop. Every failure path goes through stopComputation, which closes the socket
 * and clears queued steps, then either stops the service or queues START or CONNECT again through
 * tryAgain, cycling the protocol index from 0 to 11. Live readings update one shared DashboardData
 * that is posted on the bus about once a second. Rows are buffered, flushed to a local database in
 * batches and sent every five minutes from a second handler thread. A confirmed send deletes the
 * rows it carried. The flags isServiceRunning, isReadingData and pausedReading are read by all of
 * these loops to decide whether to continue.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;

import com.github.pires.obd.exceptions.BusInitException;
import com.github.pires.obd.exceptions.MisunderstoodCommandException;
import com.github.pires.obd.exceptions.NoDataException;
import com.github.pires.obd.exceptions.ResponseException;
import com.github.pires.obd.exceptions.UnableToConnectException;
import com.github.pires.obd.exceptions.UnsupportedCommandException;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.data.NetworkResponse;
import pl.lorletix.yanosik.mobi.android.common.data.ResponseSource;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionProgress;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStateHolder;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.data.obd.DashboardData;
import pl.lorletix.yanosik.mobi.android.common.data.obd.EmptyMarker;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ResponseLines;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeatureType;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.EmptyResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TypedValueMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SendTrackRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DataEncryptor;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationRequest;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationResponse;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;
import pl.lorletix.yanosik.mobi.android.common.services.obd.session.ObdSessionManager;
import pl.lorletix.yanosik.mobi.android.common.services.obd.enums.ObdProtocolType;
import pl.lorletix.yanosik.mobi.android.common.services.obd.enums.ObdRecoveryAction;
import pl.lorletix.yanosik.mobi.android.common.services.obd.enums.ObdServiceState;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.AirIntakeTemperatureReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.AmbientAirTemperatureReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.BarometricPressureReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.CoolantTemperatureReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.EngineLoadReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.EngineRpmReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ErrorReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.FuelLevelReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.FuelPressureReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.IntakeManifoldPressureReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.MassAirFlowReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ObdSensorReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ResetTroubleCodesReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.SpeedReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ThrottlePositionReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.VinReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup.AdapterCheckReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup.EchoOffReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup.LineFeedOffReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup.ObdResetReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup.SelectProtocolReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup.TimeoutReading;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.services.sound.BluetoothUtils;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * One handleMessage serves both handler threads, so the thread a step runs on depends only on
 * which handler the message was posted to.
 */
public class ObdConnectionService extends Service implements Handler.Callback {

    /**
     * tryAgain compares connectionTries against this with a strict greater-than, and only while
     * IS_OBD_VIRGIN is set: tries 0 through 40 each queue a retry and bump the count, so the 42nd
     * call stops the service.
     */
    public static final int CONNECTION_LIMIT = 40;

    /**
     * Registered in onCreate for cancelBroadcastReceiver and fired by the disconnect action on the
     * ongoing notification.
     */
    public static final String ACTION_CANCEL = "ObdConnectionService.ACTION_CANCEL";

    /**
     * prepareNotification and hideNotification share this id, so cancel removes the same ongoing
     * notification that notify posted.
     */
    private static final int NOTIFICATION_ID = 1337;

    private final ObdBinder mLocalBinder = new ObdBinder(this);

    /**
     * Passed to createInsecureRfcommSocketToServiceRecord when the CONNECT step opens the socket
     * to mDevice.
     */
    public static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Set by the first onStartCommand so that later start calls do not queue a second START.
     * Cleared only by a STOP_SERVICE stop.
     */
    private boolean isServiceRunning = false;
    /**
     * Guard for every read loop. stopComputation clears it, which ends startReadingData,
     * readerMechanizm and requestedOnce at their next check.
     */
    private boolean isReadingData = false;

    final Object boguslawLinda = new Object();
    /**
     * Monitor the live read loop waits on to pad each cycle out to one second.
     */
    private final Object arnoldSchwarzenegger = new Object();

    BluetoothAdapter bluetoothAdapter;

    /**
     * Created by CONNECT and set back to null by stopComputation after its streams are closed.
     */
    private BluetoothSocket mSocket = null;
    /**
     * Package-private and only read here. In CONNECT a null value throws inside the try block,
     * which leads to RE_DISCOVER.
     */
    BluetoothDevice mDevice = null;

    /**
     * Runs the connection steps. The read loop blocks this thread until reading stops.
     */
    private Handler mainHandler;
    /**
     * Receives only SEND_SAMPLES, so samples are still sent on schedule while the main handler is
     * held in the read loop.
     */
    private Handler samplesHandler;

    /**
     * Counted only while IS_OBD_VIRGIN is set and reset on a fresh start or on reaching the limit.
     */
    private int connectionTries = 0;

    /**
     * Registered together with bluetoothReceiver on each START. Later unregister calls sit in try
     * blocks, because unregisterReceiver throws for a receiver that is not registered.
     */
    private IntentFilter bluetoothFilter;

    private final Bus bus;

    /**
     * collectSample flushes once the buffer holds more than 15 rows, that is at 16, before adding
     * the new row.
     */
    private final int SAMPLES_BUFFOR_LIMIT = 15;
    /**
     * Index into ObdProtocolType, kept in 0..11 by incrementProtocol. It starts from the last
     * protocol that passed TEST, so that protocol is tried first.
     */
    private int protocol;
    /**
     * Set while clearTroubleCodesEvent sends its reset command, so readerMechanizm does not query
     * the socket at the same time.
     */
    private boolean pausedReading;

    /**
     * Rows collected by collectSample that are not yet written to the samples database.
     */
    private LinkedList<ContentValues> samplesBuffor;

    private final BroadcastReceiver cancelBroadcastReceiver;

    /**
     * The four live readings, rebuilt by reInitializeCommands before each TEST. They are queried
     * by readerMechanizm and copied into rows by collectSample.
     */
    private ArrayList<ObdSensorReading> commandsList;

    /**
     * One instance is mutated in place and reposted each cycle. stopComputation zeroes every item
     * in it.
     */
    private DashboardData obdDashboardLiveEvent;
    /**
     * Filled from the ErrorReading in requestedOnce. The producer returns it only after it has
     * been parsed.
     */
    private ResponseLines obdTroubleCodesEvent;

    /**
     * Reused holder that setState updates and posts. The producers below hand it to new
     * subscribers so they receive the latest state.
     */
    private ConnectionStateHolder obdConnectionStateEvent;

    private ConnectionStatus obdConnectionStepToUserEvent;

    /**
     * Given the device list by checkDevices. verifyNext is called again whenever an authorization
     * is refused or fails.
     */
    private final ObdDeviceVerifier deviceVeryficator;

    private final BroadcastReceiver bluetoothReceiver;

    /**
     * Result text that requestedOnce replaces with an empty string before reporting.
     */
    public static final String NO_DATA = "N/A";


    /**
     * Reads the saved protocol so the last working one is tried first. The helper objects get a
     * back reference to this service.
     */
    public ObdConnectionService() {
        bus = MainApplication.getBus();
        protocol = AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL);
        pausedReading = false;
        deviceVeryficator = new ObdDeviceVerifier(this);
        bluetoothReceiver = new ObdDeviceDiscoveryReceiver(this);
        cancelBroadcastReceiver = new ObdCancelReceiver(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("ObdConnectionService - onCreate()");

        // Two looper threads, because the connection steps block on socket connect, reads and
        // one-second waits, while sample sending must keep its own schedule.
        HandlerThread handlerThread = new HandlerThread("Yanosik Connect thread");
        handlerThread.start();

        HandlerThread samplesThread = new HandlerThread("Yanosik Connect samples");
        samplesThread.start();

        // Both handlers use this class as callback, so every step arrives in handleMessage.
        mainHandler = new Handler(handlerThread.getLooper(), this);
        samplesHandler = new Handler(samplesThread.getLooper(), this);

        samplesBuffor = new LinkedList<>();

        // The cancel receiver listens for the notification's disconnect broadcast and for the
        // app-wide shutdown action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CANCEL);
        intentFilter.addAction("APP_SHUTDOWN_ACTION");

        registerReceiver(cancelBroadcastReceiver, intentFilter);

        // Built here but registered only when START runs, so discovery results arrive only after a
        // start.
        bluetoothFilter = new IntentFilter();
        bluetoothFilter.addAction(BluetoothDevice.ACTION_FOUND);
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        obdDashboardLiveEvent = new DashboardData();
        obdTroubleCodesEvent = new ResponseLines();
        obdConnectionStateEvent = new ConnectionStateHolder();

        obdConnectionStepToUserEvent = new ConnectionStatus();

        // Registration activates the @Produce and @Subscribe methods below.
        bus.register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("ObdConnectionService - onDestroy()");

        // Runs while the loopers are still alive: it hides the notification, closes the socket,
        // clears both queues and calls stopSelf.
        stopComputation(ObdRecoveryAction.STOP_SERVICE);

        unregisterReceiver(cancelBroadcastReceiver);

        // STOP_SERVICE has usually already unregistered this receiver, and a second unregister
        // throws, so the error is ignored.
        try {
            unregisterReceiver(bluetoothReceiver);
        } catch (Exception e) {
        }

        // Quitting the loopers ends both handler threads. A message posted after this is not
        // delivered.
        mainHandler.getLooper().quit();
        samplesHandler.getLooper().quit();


        setState(ConnectionState.FAIL, null);

        bus.unregister(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start queues START and resets the retry count. Later starts only recheck
        // Bluetooth below.
        if (!isServiceRunning) {
            mainHandler.sendEmptyMessage(ObdServiceState.START.getCode());
            connectionTries = 0;
            isServiceRunning = true;
        }

        // A start while Bluetooth is off stops at once. START checks the adapter again on its own
        // thread.
        if (!BluetoothUtils.isBluetoothEnabled()) {
            stopComputation(ObdRecoveryAction.STOP_SERVICE);
        }

        // The system will not recreate this service on its own after killing it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // START: with the adapter off the service stops. Otherwise discovery begins and its
        // results arrive through bluetoothReceiver.
        if (msg.what == ObdServiceState.START.getCode()) {
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                stopComputation(ObdRecoveryAction.STOP_SERVICE);
            } else {
                registerReceiver(bluetoothReceiver, bluetoothFilter);
                bluetoothAdapter.startDiscovery();
            }
        } else if (msg.what == ObdServiceState.CONNECT.getCode()) {
            // CONNECT blocks until the socket connects. On success the encrypted device address is
            // stored under TEST_CODE with spaces removed, and INITIALIZE is queued.
            try {
                mSocket = mDevice.createInsecureRfcommSocketToServiceRecord(MY_UUID);
                mSocket.connect();
                String s = DataEncryptor.encryptNew(mDevice.getAddress());
                AppPreferences.putString(PreferenceKey.TEST_CODE, s.replaceAll(" ", ""));
                Message.obtain(mainHandler, ObdServiceState.INITIALIZE.getCode()).sendToTarget();
            } catch (Exception e) {
                DebugLog.debug("ObdConnectionService - handleMessage(" + msg.what + ") - [Exception] connect - " + e.getLocalizedMessage());
                // Any connect failure, including a null mDevice, restarts discovery rather than
                // retrying the same device.
                stopComputation(ObdRecoveryAction.RE_DISCOVER);
            }
        } else if (msg.what == ObdServiceState.INITIALIZE.getCode()) {

            setState(ConnectionState.CONNECTING, ConnectionProgress.INITIALIZATION);

            // If the setup commands fail while the service is still running, the next protocol
            // index is chosen and CONNECT is queued again. If the service stopped meanwhile,
            // nothing more is done.
            if (initializeObdLight()) {
                mainHandler.sendEmptyMessage(ObdServiceState.TEST.getCode());
            } else {
                if (isServiceRunning) {
                    DebugLog.debug("ObdConnectionService - handleMessage(" + msg.what + ") - protocol{" + protocol + "} FAILURE_2");
                    incrementProtocol();
                    stopComputation(ObdRecoveryAction.RE_CONNECT);
                }
            }
            return false;
        } else if (msg.what == ObdServiceState.TEST.getCode()) {
            // TEST gets a fresh command list and one validating pass. Every false result comes
            // after stopComputation has run, so recovery or shutdown is already under way when
            // FAILURE_1 is logged.
            reInitializeCommands();

            if (startReadingData(true)) {
                DebugLog.debug("ObdConnectionService - handleMessage(" + msg.what + ") - protocol{" + protocol + "} SUCCESS");
                mainHandler.sendEmptyMessage(ObdServiceState.START_READING.getCode());
            } else {
                DebugLog.debug("ObdConnectionService - handleMessage(" + msg.what + ") - protocol{" + protocol + "} FAILURE_1");
            }
            return false;
        } else if (msg.what == ObdServiceState.START_READING.getCode()) {
            // Decides whether this drive continues the stored track, arms the five-minute send
            // timer and prunes old database rows. It then enters the live loop, which holds this
            // thread until reading stops.
            preparePreferences();
            startSamplesTimer();

            ObdSamplesDbHelper.getInstance(MainApplication.getContext()).deleteOldRecords();

            startReadingData(false);
        } else if (msg.what == ObdServiceState.SEND_SAMPLES.getCode()) {
            sendSamples();
            if (isReadingData) {
                startSamplesTimer();
            }
        } else {
            return false;
        }

        // The return value only tells the Handler whether to fall back to its own handleMessage,
        // which does nothing for a plain Handler, so true and false act the same here.
        return true;
    }

    private void startSamplesTimer() {
        // A one-shot delay. Each SEND_SAMPLES rearms it, so sends repeat every five minutes while
        // reading.
        samplesHandler.sendEmptyMessageDelayed(ObdServiceState.SEND_SAMPLES.getCode(),
                TimeUnit.MINUTES.toMillis(5));
    }

    private void stopSamplesTimer() {
        // A null token removes every pending message on this handler, including a queued
        // SEND_SAMPLES.
        samplesHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mLocalBinder;
    }


    /**
     * With connectivityTest the loop runs one cycle, validates it and saves the protocol on
     * success. Without it the loop runs until stopped, posting the dashboard and collecting a row
     * each cycle. Returns true only if the last completed cycle passed validation.
     */
    private boolean startReadingData(boolean connectivityTest) {
        DebugLog.debug("ObdConnectionService - startReadingData(" + connectivityTest + ")");

        boolean result = false;
        // Setting the flag here re-arms the loops after an earlier stop has cleared it.
        isReadingData = true;

        // Live mode first runs the one-shot readings and sends pending samples. The notification
        // appears only if that pass did not stop reading.
        if (!connectivityTest) {
            requestedOnce();
            sendSamples();

            if (isReadingData) {
                prepareNotification();
            }
        } else {
            // The progress detail shows the current protocol's code against the fixed total 11.
            setState(ConnectionState.CONNECTING, ConnectionProgress.TESTING.
                    withDetail(String.format(new Locale("pl"), "%d/%d", ObdProtocolType.fromCode(protocol).getCode(), 11)));
        }

        while (isReadingData) {
            DebugLog.debug("ObdConnectionService - startReadingData() - WHILE(...)");

            // Times from SntpClock are compared against TimeUnit millis, so st and et are in
            // milliseconds.
            final long st = SntpClock.now();

            if (readerMechanizm()) {
                final long et = SntpClock.now();

                if (!connectivityTest && isReadingData) {
                    synchronized (arnoldSchwarzenegger) {
                        // Only live cycles are padded. A cycle that took 300 ms waits 700 ms, so
                        // the dashboard updates at most about once a second. A cycle of 1000 ms or
                        // more is not padded.
                        if ((et - st) < TimeUnit.SECONDS.toMillis(1)) {
                            DebugLog.debug("ObdConnectionService - [PAUSE] - " + (TimeUnit.SECONDS.toMillis(1) - (et - st)) + "ms.");
                            try {
                                arnoldSchwarzenegger.wait(TimeUnit.SECONDS.toMillis(1) - (et - st));
                                arnoldSchwarzenegger.notifyAll();
                            } catch (Exception e) {
                                DebugLog.error(e);
                            }
                        } else {
                            DebugLog.debug("ObdConnectionService - [NO PAUSE]");
                        }
                    }
                }

                // The scan stops at the first reading with data. Coolant is fourth in
                // commandsList, so coolantCmd is set only when load, rpm and speed all lack data.
                boolean valid = false;
                ObdSensorReading coolantCmd = null;

                int i = 0;

                while (i < commandsList.size() && isReadingData) {
                    valid = commandsList.get(i).hasData();

                    if (commandsList.get(i) instanceof CoolantTemperatureReading) {
                        coolantCmd = commandsList.get(i);
                    }

                    if (valid) {
                        break;
                    }

                    i++;
                }

                // If coolant is the only reading with data, its value decides validity. For
                // example, -40 fails and -10 passes. If load has data, the scan stops at index 0
                // and the cycle is valid.
                if (coolantCmd != null && coolantCmd.hasData()) {
                    valid = (coolantCmd.getValue() >= -30);
                }

                // An invalid cycle moves to the next protocol and reconnects. That stop clears
                // isReadingData, so the loop ends in either mode.
                if (!valid) {
                    incrementProtocol();
                    stopComputation(ObdRecoveryAction.RE_CONNECT);
                } else {
                    result = true;
                }

                DebugLog.debug("ObdConnectionService - startReadingData(" + connectivityTest + ") SET_RESULT {" + result + "}");

                // A passing test saves the protocol and clears IS_OBD_VIRGIN, after which tryAgain
                // stops counting retries. The test leaves after one cycle either way.
                if (connectivityTest) {
                    if (result && isReadingData) {
                        AppPreferences.putInt(PreferenceKey.OBD_LAST_PROTOCOL, protocol);
                        AppPreferences.putBoolean(PreferenceKey.IS_OBD_VIRGIN, false);
                    }

                    break;
                } else {
                    // Posted even after a stop in this cycle, so subscribers receive the zeroed
                    // values. The CONNECTED state and the row are skipped once reading has
                    // stopped.
                    bus.post(obdDashboardLiveEvent);

                    if (isReadingData) {
                        setState(ConnectionState.CONNECTED, null);

                        collectSample();
                    }
                }
            } else {
                // readerMechanizm returns false only when reading was stopped during its pass.
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Builds one row per live cycle. The offset is seconds since track start: a start of 1000 and
     * a current time of 1300 give 300. Each reading writes its own columns through putInto.
     */
    private void collectSample() {
        DebugLog.debug("ObdConnectionService - collectSample()");

        ContentValues cv = new ContentValues();

        cv.put("TRACK_ID_COL", ObdSessionManager.getInstance().getSessionId());
        cv.put("TRACK_DATE_START_COL_IN_SECONDS", AppPreferences.getLong(PreferenceKey.OBD_LAST_TRACK_DATE_START_IN_SECONDS));

        final long currTime = SntpClock.now() / 1000;

        cv.put("TRACK_DATE_CURRENT_COL_IN_SECONDS", currTime);

        // preparePreferences compares against this time to decide whether the next reading session
        // continues the same track.
        AppPreferences.putLong(PreferenceKey.OBD_LAST_SAMPLE_DATE_IN_SECONDS, currTime);

        cv.put("TRACK_DATA_OFFSET", (currTime - AppPreferences.getLong(PreferenceKey.OBD_LAST_TRACK_DATE_START_IN_SECONDS)));

        for (ObdSensorReading cmd : commandsList) {
            cmd.putInto(cv);
        }

        cv.put("COORDS_START_PLACE_LAT", Float.valueOf(AppPreferences.getString(PreferenceKey.OBD_LAST_START_PLACE_COORD_LAT)));
        cv.put("COORDS_START_PLACE_LON", Float.valueOf(AppPreferences.getString(PreferenceKey.OBD_LAST_START_PLACE_COORD_LON)));

        cv.put("COORDS_END_PLACE_LAT", Float.valueOf(AppPreferences.getString(PreferenceKey.OBD_CURRENT_PLACE_COORD_LAT)));
        cv.put("COORDS_END_PLACE_LON", Float.valueOf(AppPreferences.getString(PreferenceKey.OBD_CURRENT_PLACE_COORD_LON)));


        // At 16 buffered rows all of them are written to the database, the current-place
        // coordinates are refreshed from GPS and the buffer is cleared. The row built above still
        // carries the coordinates read before this refresh. On an exception the buffer is kept and
        // the flush is tried again with the next row.
        if (samplesBuffor.size() > SAMPLES_BUFFOR_LIMIT) {

            try {
                for (ContentValues cvo : samplesBuffor) {
                    ObdSamplesDbHelper.getInstance(MainApplication.getContext()).insertSample(cvo);
                }

                Coordinates coordinates = new GpsPosition(LocationController.gpsLocation).getCoordinates();
                AppPreferences.putString(PreferenceKey.OBD_CURRENT_PLACE_COORD_LAT, Double.toString(coordinates.getLatitude()));
                AppPreferences.putString(PreferenceKey.OBD_CURRENT_PLACE_COORD_LON, Double.toString(coordinates.getLongitude()));

                samplesBuffor.clear();
            } catch (Exception e) {
                DebugLog.error(e);
            }
        }
        // Added after any flush, so the buffer restarts with one row.
        samplesBuffor.add(cv);
    }

    /**
     * Sends one message per stored track id, with one TrackData per row holding offset, load
     * (truncated), rpm, speed and coolant. Rows are deleted only when onNewNetworkEvent sees the
     * push confirmed, so unconfirmed rows are sent again on every call.
     */
    private void sendSamples() {
        DebugLog.debug("ObdConnectionService - sendSamples()");

        List<String> samplesIds = ObdSamplesDbHelper.getInstance(MainApplication.getContext()).
                getTrackIds();

        if (samplesIds != null) {
            for (String sampleId : samplesIds) {
                Cursor c = ObdSamplesDbHelper.getInstance(MainApplication.getContext()).
                        queryTmpSamples(sampleId);
                if (c != null) {
                    if (c.getCount() > 0) {
                        // A cursor that cannot move to its first row is closed and its track is
                        // skipped.
                        boolean moveNext = c.moveToFirst();

                        if (!moveNext) {
                            c.close();
                            continue;
                        }

                        SendTrackRequestMessage message = new SendTrackRequestMessage();
                        ArrayList<TrackData> trackDataList = new ArrayList<>(c.getCount());

                        while (moveNext) {
                            TrackData trackData = new TrackData(
                                    (int) c.getLong(c.getColumnIndex("TRACK_DATA_OFFSET")),
                                    (int) c.getFloat(c.getColumnIndex(DashboardDataType.ENGINE_LOAD.getColumnName())),
                                    c.getInt(c.getColumnIndex(DashboardDataType.ENGINE_RPM.getColumnName())),
                                    c.getInt(c.getColumnIndex(DashboardDataType.SPEED.getColumnName())),
                                    c.getInt(c.getColumnIndex(DashboardDataType.COOLANT_TEMP.getColumnName()))
                            );
                            trackDataList.add(trackData);

                            moveNext = c.moveToNext();
                        }

                        // Start time, end time and both positions are all read from the last row
                        // of the track.
                        moveNext = c.moveToLast();

                        if (!moveNext) {
                            c.close();
                            continue;
                        }

                        message.setSessionId(sampleId);
                        message.setStartTime(c.getLong(c.
                                getColumnIndex("TRACK_DATE_START_COL_IN_SECONDS")));
                        message.setEndTime(c.getLong(c.
                                getColumnIndex("TRACK_DATE_CURRENT_COL_IN_SECONDS")));

                        message.setStartPosition(new Coordinates(c.
                                getDouble(c.getColumnIndex("COORDS_START_PLACE_LAT")),
                                c.getDouble(c.getColumnIndex("COORDS_START_PLACE_LON"))));

                        message.setEndPosition(new Coordinates(
                                c.getDouble(c.getColumnIndex("COORDS_END_PLACE_LAT")),
                                c.getDouble(c.getColumnIndex("COORDS_END_PLACE_LON"))));

                        message.setTracks(trackDataList);

                        c.close();

                        NetworkSender.send(message);
                    }
                }
            }
        }
    }

    /**
     * Builds the ongoing notification. Below API 16 it has no disconnect action and is built with
     * the older getNotification call.
     */
    private void prepareNotification() {
        DebugLog.debug("ObdConnectionService - prepareNotification()");

        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        Intent cancelIntent = new Intent();
        cancelIntent.setAction(ACTION_CANCEL);
        // The broadcast carries ACTION_CANCEL, and the one-shot flag lets the pending intent fire
        // only once.
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(this, 0, cancelIntent,
                PendingIntent.FLAG_ONE_SHOT);

        Notification notification;

        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(getString(StringRes.notification_obd_title));
        builder.setContentText(getString(StringRes.notification_obd_content));
        builder.setSmallIcon(DrawableRes.ic_menu_obd);
        builder.setOngoing(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.addAction(DrawableRes.ic_content_clear
                    , getString(StringRes.notification_obd_disconnect), cancelPendingIntent);
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }

        nm.notify(NOTIFICATION_ID, notification);

    }

    private void hideNotification() {
        DebugLog.debug("ObdConnectionService - hideNotification()");
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_ID);
    }


    /**
     * Teardown used by every failure path. It clears isReadingData so the read loops exit, zeroes
     * and posts the dashboard, and closes the streams and socket while ignoring errors. It then
     * clears both queues before STOP_SERVICE or tryAgain, so any step that tryAgain queues is the
     * only one pending. The call from tryAgain back into here uses STOP_SERVICE, which does not
     * call tryAgain again.
     */
    final void stopComputation(ObdRecoveryAction action) {
        DebugLog.debug("ObdConnectionService - stopComputation(" + action.name() + ")");

        hideNotification();

        isReadingData = false;

        stopSamplesTimer();

        // Each item is looked up by its own type and set to zero for both value and percent.
        for (int i = 0; i < obdDashboardLiveEvent.getItems().size(); i++) {
            obdDashboardLiveEvent.getItem(obdDashboardLiveEvent.getItems().get(i).getType()).setValue(0);
            obdDashboardLiveEvent.getItem(obdDashboardLiveEvent.getItems().get(i).getType()).setPercent(0);
        }

        bus.post(obdDashboardLiveEvent);

        // Each close has its own try, so one failure does not skip the others, and mSocket is
        // nulled even if close throws.
        if (mSocket != null) {
            try {
                mSocket.getInputStream().close();
            } catch (Exception e) {

            }

            try {
                mSocket.getOutputStream().close();
            } catch (Exception e) {

            }

            try {
                mSocket.close();
            } catch (Exception e) {

            } finally {
                mSocket = null;
            }
        }

        mainHandler.removeCallbacksAndMessages(null);
        samplesHandler.removeCallbacksAndMessages(null);

        // A full stop posts FAIL, allows a fresh START on the next onStartCommand, ends discovery
        // and stops the service.
        if (action == ObdRecoveryAction.STOP_SERVICE) {
            setState(ConnectionState.FAIL, null);

            isServiceRunning = false;

            try {
                unregisterReceiver(bluetoothReceiver);
            } catch (Exception e) {
            }

            bluetoothAdapter.cancelDiscovery();

            stopSelf();
        } else {
            tryAgain(action);
        }
    }

    /**
     * Sends reset, echo off, line feed off, adapter check, a 1000 ms timeout and protocol
     * selection, in that order, trying each up to three times. It stops at the first command still
     * without data and returns the result of the last command tried, so true means every command
     * answered.
     */
    private boolean initializeObdLight() {
        boolean haveData = false;

        List<ObdSensorReading> toSend = new ArrayList<>();
        Collections.addAll(toSend,
                new ObdResetReading(),
                new EchoOffReading(),
                new LineFeedOffReading(),
                new AdapterCheckReading(),
                new TimeoutReading((int) TimeUnit.SECONDS.toMillis(1)),
                new SelectProtocolReading(ObdProtocolType.getProtocolAt(protocol)));


        ListIterator<ObdSensorReading> it = toSend.listIterator();
        ObdSensorReading obdSensorReading;
        int counter;

        while (it.hasNext() && isServiceRunning) {
            counter = 0;
            obdSensorReading = it.next();

            haveData = false;

            while (counter < 3 && isServiceRunning) {
                // Exceptions are swallowed inside, so a failed attempt simply counts as no data.
                querryCommandObjectiveLight(obdSensorReading);

                haveData = obdSensorReading.hasData();

                if (haveData) {
                    break;
                }

                counter++;
            }

            if (!haveData && isServiceRunning) {
                break;
            }
        }

        return haveData;
    }


    /**
     * Used by the live loop. An IOException switches protocol and reconnects only while running, a
     * bus init failure reconnects with the same protocol, and connect failures switch protocol.
     * NoData, Unsupported and Misunderstood are caught before ResponseException, so those are only
     * logged, while any other ResponseException switches protocol.
     */
    private void querryCommandObjective(ObdSensorReading obdSensorReading) {
        DebugLog.debug("ObdConnectionService - querryCommandObjective() - model[" + obdSensorReading.getCommandName() + "]");

        try {

            obdSensorReading.readFromSocket(mSocket);

            DebugLog.debug("ObdConnectionService - querryCommandObjective() - model[" + obdSensorReading.getCommandName() + "], response[" + obdSensorReading.getResultText() + "]");

        } catch (IOException ioe) {
            // The logged protocol is the saved preference value, which can differ from the
            // protocol field currently being tried.
            DebugLog.debug("ObdConnectionService - [IOException] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {IOException} - " + ioe.getLocalizedMessage());
            logowanie("ObdConnectionService - [IOException] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {IOException} - " + ioe.getLocalizedMessage());
            if (isServiceRunning) {
                incrementProtocol();
                stopComputation(ObdRecoveryAction.RE_CONNECT);
            }
        } catch (UnableToConnectException ectionE) {
            DebugLog.debug("ObdConnectionService - querryCommandObjective() - [UnableToConnectException] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {UnableToConnectException} - " + ectionE.getLocalizedMessage());
            logowanie("ObdConnectionService - querryCommandObjective() - [UnableToConnectException] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {UnableToConnectException} - " + ectionE.getLocalizedMessage());
            incrementProtocol();
            stopComputation(ObdRecoveryAction.RE_CONNECT);
        } catch (BusInitException busE) {
            DebugLog.debug("ObdConnectionService - querryCommandObjective() - [BusInitException] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {BusInitException} - " + busE.getLocalizedMessage());
            logowanie("ObdConnectionService - querryCommandObjective() - [BusInitException] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {BusInitException} - " + busE.getLocalizedMessage());
            stopComputation(ObdRecoveryAction.RE_CONNECT);
        } catch (NoDataException | UnsupportedCommandException | MisunderstoodCommandException re) {
            DebugLog.debug("ObdConnectionService - querryCommandObjective() - [NoDataException | UnsupportedCommandException | MisunderstoodCommandException] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {NoDataException | UnsupportedCommandException | MisunderstoodCommandException} - " + re.getLocalizedMessage());
            logowanie("ObdConnectionService - querryCommandObjective() - [NoDataException | UnsupportedCommandException | MisunderstoodCommandException] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {NoDataException | UnsupportedCommandException | MisunderstoodCommandException} - " + re.getLocalizedMessage());
        } catch (ResponseException respE) {
            DebugLog.debug("ObdConnectionService - querryCommandObjective() - [ResponseException] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {ResponseException} - " + respE.getLocalizedMessage());
            logowanie("ObdConnectionService - querryCommandObjective() - [ResponseException] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {ResponseException} - " + respE.getLocalizedMessage());
            incrementProtocol();
            stopComputation(ObdRecoveryAction.RE_CONNECT);
        } catch (Exception e) {
            DebugLog.debug("ObdConnectionService - querryCommandObjective() - [Exception] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {Exception} - " + e.getLocalizedMessage());
            logowanie("ObdConnectionService - querryCommandObjective() - [Exception] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ obdCommand: " + obdSensorReading.getCommandName() + " ] {Exception} - " + e.getLocalizedMessage());
        }
    }

    /**
     * Any exception is only logged. Callers decide by hasData whether the command answered.
     */
    private void querryCommandObjectiveLight(ObdSensorReading obdSensorReading) {
        DebugLog.debug("ObdConnectionService - querryCommandObjectiveLight() - model[" + obdSensorReading.getCommandName() + "]");

        try {
            obdSensorReading.readFromSocket(mSocket);

            DebugLog.debug("ObdConnectionService - querryCommandObjectiveLight() - model[" + obdSensorReading.getCommandName() + "], response[" + obdSensorReading.getResultText() + "]");

        } catch (Exception e) {
            DebugLog.debug("ObdConnectionService - querryCommandObjectiveLight() [Exception] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ model: " + obdSensorReading.getCommandName() + " ] {Exception} - " + e.getLocalizedMessage());
            logowanie("ObdConnectionService - querryCommandObjectiveLight() [Exception] - protokół{" + AppPreferences.getInt(PreferenceKey.OBD_LAST_PROTOCOL) + "}, [ model: " + obdSensorReading.getCommandName() + " ] {Exception} - " + e.getLocalizedMessage());
        }
    }

    /**
     * Makes one pass over fourteen readings at the start of live reading. An ErrorReading with
     * data is parsed into trouble codes and posted. The first thirteen results are then reported
     * by position, with ErrorReading at index 13 left out, so the list order must match the
     * reportObd parameters.
     */
    private void requestedOnce() {
        if (isReadingData) {
            DebugLog.debug("ObdConnectionService - requestedOnce()");

            List<ObdSensorReading> commands = new ArrayList<>();
            commands.add(new EngineLoadReading());
            commands.add(new EngineRpmReading());
            commands.add(new SpeedReading());
            commands.add(new CoolantTemperatureReading());
            commands.add(new VinReading());
            commands.add(new ThrottlePositionReading());
            commands.add(new MassAirFlowReading());
            commands.add(new IntakeManifoldPressureReading());
            commands.add(new AirIntakeTemperatureReading());
            commands.add(new FuelPressureReading());
            commands.add(new FuelLevelReading());
            commands.add(new BarometricPressureReading());
            commands.add(new AmbientAirTemperatureReading());
            commands.add(new ErrorReading());

            int i = 0;

            while (i < commands.size() & isReadingData) {
                querryCommandObjectiveLight(commands.get(i));

                if (commands.get(i) instanceof ErrorReading && commands.get(i).hasData()) {
                    obdTroubleCodesEvent.parse(commands.get(i).getResultText());
                    bus.post(obdTroubleCodesEvent);
                }

                i++;
            }

            try {
                ClickEventReporter.reportObd(
                        FeatureType.OBD.name(),
                        commands.get(0).getResultText().equals(NO_DATA) ? "" : commands.get(0).getResultText(),
                        commands.get(1).getResultText().equals(NO_DATA) ? "" : commands.get(1).getResultText(),
                        commands.get(2).getResultText().equals(NO_DATA) ? "" : commands.get(2).getResultText(),
                        commands.get(3).getResultText().equals(NO_DATA) ? "" : commands.get(3).getResultText(),
                        commands.get(4).getResultText().equals(NO_DATA) ? "" : commands.get(4).getResultText(),
                        commands.get(5).getResultText().equals(NO_DATA) ? "" : commands.get(5).getResultText(),
                        commands.get(6).getResultText().equals(NO_DATA) ? "" : commands.get(6).getResultText(),
                        commands.get(7).getResultText().equals(NO_DATA) ? "" : commands.get(7).getResultText(),
                        commands.get(8).getResultText().equals(NO_DATA) ? "" : commands.get(8).getResultText(),
                        commands.get(9).getResultText().equals(NO_DATA) ? "" : commands.get(9).getResultText(),
                        commands.get(10).getResultText().equals(NO_DATA) ? "" : commands.get(10).getResultText(),
                        commands.get(11).getResultText().equals(NO_DATA) ? "" : commands.get(11).getResultText(),
                        commands.get(12).getResultText().equals(NO_DATA) ? "" : commands.get(12).getResultText()
                );
            } catch (Exception e) {
                // reporting errors are ignored
            }
        }
    }

    /**
     * For each live reading it queries the socket and updates its dashboard item. The percent is
     * value times 100 over the item maximum, so 3000 rpm with a maximum of 8000 gives 37. A
     * reading without data sets both to 0. While paused, items keep their previous values.
     */
    private boolean readerMechanizm() {
        DebugLog.debug("ObdConnectionService - readerMechanizm()");

        DashboardItem item;
        DashboardDataType dataType;

        for (int i = 0; i < commandsList.size() && isReadingData; i++) {
            if (!pausedReading) {
                ObdSensorReading cmd = commandsList.get(i);

                dataType = commandsList.get(i).getField();
                item = obdDashboardLiveEvent.getItem(dataType);

                querryCommandObjective(cmd);

                if (cmd.hasData()) {
                    item.setPercent((int) (cmd.getValue() * 100 / item.getMaxValue()));
                    item.setValue((int) cmd.getValue());
                } else {
                    item.setPercent(0);
                    item.setValue(0);
                }
            }
        }

        // A false result tells startReadingData that reading stopped during this pass.
        return (isReadingData);
    }

    /**
     * A gap since the last sample of at least 3600 s starts a new track with a start time, a new
     * session id and start coordinates. A shorter gap reuses the stored track id: a last sample at
     * 10:00 and a start at 10:40 give 2400 s, so the same track continues. The current coordinates
     * are set either way.
     */
    private void preparePreferences() {
        DebugLog.debug("ObdConnectionService - preparePreferences()");

        final long actDate = (SntpClock.now()) / 1000;
        final long diff = (actDate - AppPreferences.getLong(PreferenceKey.OBD_LAST_SAMPLE_DATE_IN_SECONDS));
        Coordinates coordinates = new GpsPosition(LocationController.gpsLocation)
                .getCoordinates();

        if (diff >= TimeUnit.HOURS.toSeconds(1)) {
            AppPreferences.putLong(PreferenceKey.OBD_LAST_TRACK_DATE_START_IN_SECONDS, actDate);
            AppPreferences.putString(PreferenceKey.OBD_LAST_TRACK_ID,
                    ObdSessionManager.getInstance().generateSessionId());
            AppPreferences.putString(PreferenceKey.OBD_LAST_START_PLACE_COORD_LAT,
                    String.valueOf(coordinates.getLatitude()));
            AppPreferences.putString(PreferenceKey.OBD_LAST_START_PLACE_COORD_LON,
                    String.valueOf(coordinates.getLongitude()));
        } else {
            ObdSessionManager.getInstance().setSessionId(
                    AppPreferences.getString(PreferenceKey.OBD_LAST_TRACK_ID));
        }

        AppPreferences.putString(PreferenceKey.OBD_CURRENT_PLACE_COORD_LAT,
                String.valueOf(coordinates.getLatitude()));
        AppPreferences.putString(PreferenceKey.OBD_CURRENT_PLACE_COORD_LON,
                String.valueOf(coordinates.getLongitude()));
    }

    private void reInitializeCommands() {
        DebugLog.debug("ObdConnectionService - reInitializeCommands()");

        if (commandsList != null) {
            commandsList.clear();
            commandsList = null;
        }

        // The order load, rpm, speed, coolant matters to the validation scan in startReadingData.
        commandsList = new ArrayList<>();
        commandsList.add(new EngineLoadReading());
        commandsList.add(new EngineRpmReading());
        commandsList.add(new SpeedReading());
        commandsList.add(new CoolantTemperatureReading());
    }

    final void connectToObd() {
        DebugLog.debug("ObdConnectionService - connectToObd()");
        // Queued on the main handler, so the connect runs on the connection thread, not on the
        // caller's thread.
        Message.obtain(mainHandler, ObdServiceState.CONNECT.getCode()).sendToTarget();
    }

    final void checkDevices(List<BluetoothDevice> pairedDevices) {
        DebugLog.debug("ObdConnectionService - checkDevices()");

        // Hands the list to the verifier and checks its first device. Later devices are reached by
        // verifyNext after a refusal or failure.
        deviceVeryficator.setDevices(pairedDevices);
        deviceVeryficator.verifyNext();
    }

    private void tryAgain(ObdRecoveryAction action) {
        DebugLog.debug("ObdConnectionService - tryAgain(" + action.getCode() + ")");

        // The limit applies only while no protocol has yet passed TEST. After that, retries are
        // unlimited.
        if (connectionTries > CONNECTION_LIMIT &&
                (AppPreferences.getBoolean(PreferenceKey.IS_OBD_VIRGIN))) {
            setState(ConnectionState.FAIL, null);
            connectionTries = 0;
            stopComputation(ObdRecoveryAction.STOP_SERVICE);
        } else {
            if (AppPreferences.getBoolean(PreferenceKey.IS_OBD_VIRGIN)) {
                connectionTries++;
            }

            // Discovery is cancelled before either retry, and START begins it again for
            // RE_DISCOVER.
            bluetoothAdapter.cancelDiscovery();

            try {
                if (action == ObdRecoveryAction.RE_DISCOVER) {
                    mainHandler.sendEmptyMessage(ObdServiceState.START.getCode());
                } else if (action == ObdRecoveryAction.RE_CONNECT) {
                    mainHandler.sendEmptyMessage(ObdServiceState.CONNECT.getCode());
                } else {
                    stopComputation(ObdRecoveryAction.STOP_SERVICE);
                }
            } catch (IllegalStateException e) {
                stopComputation(ObdRecoveryAction.STOP_SERVICE);
            }
        }
    }


    @Produce
    public ResponseLines broadcastTroublecodesEvent() {
        // The bus skips a producer that returns null, so a new subscriber receives trouble codes
        // only after they have been parsed.
        return obdTroubleCodesEvent.isParsed() ? obdTroubleCodesEvent : null;
    }

    @Produce
    public ConnectionStateHolder broadcastObdConnectionStateEvent() {
        return obdConnectionStateEvent;
    }

    @Produce
    public ConnectionStatus broadcastObdConnectionStepToUserEvent() {
        return obdConnectionStepToUserEvent;
    }

    @Subscribe
    public void onNewNetworkEvent(NetworkResponse networkEventPayload) {
        // Two kinds of confirmation reach this point. A successful OBD data push clears the samples
        // it carried. An authorization answer either connects to mDevice or moves the verifier on to
        // the next device. Authorization requests with the remove flag are ignored.
        if (networkEventPayload.getSource() == ResponseSource.RECEIVED) {
            if (networkEventPayload.getMeta() instanceof TypedValueMessage &&
                    ((TypedValueMessage) networkEventPayload.getMeta()).getType() == MessageType.PUSH_APP_OBD_DATA_REQUEST_MESSAGE) {
                DebugLog.debug("ObdConnectionService - networkEvent - {PushAppObdDataResponse} - [KafkaSuccessMessage]");

                // The payload is the message built by sendSamples, so its session id and end time
                // identify the stored rows it carried.
                SendTrackRequestMessage sent = (SendTrackRequestMessage) networkEventPayload.getPayload();
                ObdSamplesDbHelper.getInstance(MainApplication.getContext()).deleteSentTmpSamples(sent.getSessionId(), sent.getEndTime());
            }

            if (networkEventPayload.getMeta() instanceof ObdAuthorizationResponse) {
                try {
                    ObdAuthorizationResponse incodeResponse = (ObdAuthorizationResponse) networkEventPayload.getMeta();
                    ObdAuthorizationRequest authorization = (ObdAuthorizationRequest) networkEventPayload.getPayload();

                    if (!authorization.getRemove()) {
                        if (incodeResponse.getResponse()) {
                            DebugLog.debug("ObdConnectionService - networkEvent - {ObdAuthorizationResponse} - NetworkEvent() - [RECEIVED] - [" + incodeResponse.getResponse() + "]");

                            // An approved device is connected only if mDevice is set. Otherwise
                            // the answer is dropped.
                            if (mDevice != null) {
                                connectToObd();
                            }
                        } else {
                            DebugLog.debug("ObdConnectionService - networkEvent - {ObdAuthorizationResponse} - NetworkEvent() - [RECEIVED] - [" + incodeResponse.getResponse() + "]");
                            deviceVeryficator.verifyNext();
                        }
                    }
                } catch (ClassCastException cce) {
                }
            }

        } else if (networkEventPayload.getSource() == ResponseSource.FAIL) {
            // A failed authorization request moves on to the next device, the same as a refusal.
            if (networkEventPayload.getPayload() instanceof ObdAuthorizationRequest) {
                if (!((ObdAuthorizationRequest) networkEventPayload.getPayload()).getRemove()) {
                    DebugLog.debug("ObdConnectionService - networkEvent - {ObdAuthorizationResponse} - [FAIL]");
                    deviceVeryficator.verifyNext();
                }
            }

            // A failed push is only logged. Its rows stay in the database and are sent again on
            // the next sendSamples.
            if (networkEventPayload.getMeta() instanceof EmptyResponseMessage &&
                    ((EmptyResponseMessage) networkEventPayload.getMeta()).getType() == MessageType.PUSH_APP_OBD_DATA_REQUEST_MESSAGE) {
                DebugLog.debug("ObdConnectionService - networkEvent - {PushAppObdDataResponse} - [KafkaErrorMessage]");
            }
        }
    }

    /**
     * Updates and posts both shared holders. A null step gives a status with the state only.
     */
    final void setState(ConnectionState state, ConnectionProgress step) {
        obdConnectionStateEvent.setState(state);
        bus.post(obdConnectionStateEvent);

        if (step != null) {
            obdConnectionStepToUserEvent.withState(state, step);
        } else {
            obdConnectionStepToUserEvent.withState(state);
        }

        bus.post(obdConnectionStepToUserEvent);
    }

    private void incrementProtocol() {
        DebugLog.debug("ObdConnectionService  - incrementProtocol() - before(" + protocol + ")");

        // Cycles through twelve indexes: 10 becomes 11, and 11 wraps to 0.
        if (protocol < 11) {
            protocol++;
        } else {
            protocol = 0;
        }
    }


    @Subscribe
    public void clearTroubleCodesEvent(EmptyMarker emptyMarker) {
        // The flag makes readerMechanizm skip its queries while the reset command uses the socket
        // from the thread that posted the marker.
        pausedReading = true;
        ResetTroubleCodesReading reading = new ResetTroubleCodesReading();
        querryCommandObjectiveLight(reading);

        DebugLog.debug("clearTroubleCodesEvent [" + reading.getResultText() + "]");

        pausedReading = false;
    }

    /**
     * Zapis komunikatow dotyczacych bledow polaczenia z adapterem OBD
     *
     * @param text do zapisania
     */
    public void logowanie(String text) {
        // Appends only when featureA is on. The directory and file are created if missing.
        if (AppConfig.featureA) {
            try {
                Calendar c = Calendar.getInstance();
                File dir = new File(AppConfig.getStoragePaths().getExternalPath(AppConfig.getStoragePaths().getObdErrorsPath("")));
                if (!dir.exists())
                    dir.mkdirs();
                File file = new File(AppConfig.getStoragePaths().getExternalPath(AppConfig.getStoragePaths().getObdErrorsPath("obd_errors.txt")));
                if (!file.exists())
                    file.createNewFile();
                // Opened in append mode, so each call adds a line after the earlier ones.
                OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file.getAbsolutePath(), true), Charset.forName("UTF-8"));
                // Fields are not zero-padded and the month gets 1 added to Calendar's zero-based
                // value, so 9:05:07 on the fifth of March is written as 2024.3.5 9:5:7 for that
                // year.
                out.write("[" + c.get(Calendar.YEAR) + "." + (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.DAY_OF_MONTH) + " "
                        + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND) + "] " + text + "\n");
                out.flush();
                out.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}

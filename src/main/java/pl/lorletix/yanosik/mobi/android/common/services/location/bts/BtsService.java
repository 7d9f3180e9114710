/*
 * Collects cellular radio data, round-trip ping times and device location into a local row store,
 * and uploads the rows in batches. onCreate sets up the shared report, device record and
 * repository, then starts a ping thread. That thread takes ten ping samples, fills in operator and
 * location data, and registers a signal-strength listener. The first signal callback runs
 * onSignalStrengthChanged on a separate thread, which unregisters the listener, records serving
 * and neighbouring cell data, and serializes one row into the repository. Once the repository
 * holds at least twelve rows, the network service is bound and its connection callback sends a
 * batch, which the message listener deletes when the reply arrives. Most failure paths stop and
 * restart the short alarm of BtsAlarmScheduler so the cycle is tried again later.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.bts;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.ServingCell;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.CellReport;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.NetworkType;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.device.DeviceInfo;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format.GsmCellData;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format.LteCellData;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format.NeighbourGsmCellData;
import pl.lorletix.yanosik.mobi.android.common.services.location.cellular.data.format.WcdmaCellData;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeatureType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.FeatureClickEvent;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoHash;

/**
 * All working state is static, so the ping thread, the signal thread and the listener and
 * connection callbacks reach it without a reference to a service instance.
 */
public class BtsService extends Service {

    /**
     * Obtained once and kept across service instances; onDestroy unregisters the listener from it
     * but never clears the field.
     */
    private static TelephonyManager telephony;
    /**
     * Written by SignalStrengthListener and read by onSignalStrengthChanged, usually on the signal
     * thread.
     */
    static SignalStrength lastSignalStrength;
    /**
     * Replaced by a new instance on each onCreate that is not stopped; saveData adds rows,
     * sendData reads them and NetworkMessageListener deletes them.
     */
    static BtsRepository dataCache;
    /**
     * Report whose sections are filled by onSignalStrengthChanged and its helpers, then serialized
     * together with baseData into one row.
     */
    private static CellReport cellData;
    /**
     * Holds the ten ping samples and the operator, device and location fields set in saveBtsData.
     */
    private static DeviceInfo baseData;
    /**
     * startPingThread compares this with the current thread to tell a nested call from a fresh
     * start.
     */
    private static Thread pingThread;
    /**
     * The host pinged for round-trip samples; runs and tests point it at this machine.
     */
    public static String pingHost = "stnet-war1.rd.tp.pl";
    private static Thread signalThread;
    /**
     * Index of the next ping sample, from 0 to 9, reset to 0 after the tenth; unlike the other
     * state it belongs to the instance.
     */
    private short counter;
    private final short maxCounter;
    /**
     * Set by NetworkServiceConnection once the bind completes; while it is null, sendData sends
     * nothing.
     */
    static NetworkService networkService = null;
    /**
     * Single listener and connection objects are shared, so onDestroy unregisters and unbinds the
     * same objects that were registered.
     */
    private static SignalStrengthListener phoneListener = new SignalStrengthListener();
    private static ServiceConnection networkConnection = new NetworkServiceConnection();
    static MessageListener messageListener = new NetworkMessageListener();
    /**
     * Rows given to the last send, kept until NetworkMessageListener sees the reply and deletes
     * exactly these rows from the cache.
     */
    static List<String> pendingData;

    public BtsService() {
        this.maxCounter = 100;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // isStopped is checked again after the telephony manager is fetched; if either check is
        // true, the alarm is cancelled and no data objects or ping thread are created.
        if (MainApplication.isStopped) {
            BtsAlarmScheduler.stopAlarm();
        } else {
            DebugLog.debug("BtsService - onCreate Thread id " + Thread.currentThread().getId());
            final long threadId = Thread.currentThread().getId();
            DebugLog.debug("BtsService threadId onCreate() " + threadId);
            // The manager survives in the static field, so later instances reuse the first one.
            if (telephony == null) {
                telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            }
            if (MainApplication.isStopped) {
                BtsAlarmScheduler.stopAlarm();
            }else{
                cellData = new CellReport();
                baseData = new DeviceInfo();
                dataCache = new BtsRepository();
                startPingThread();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("BtsService - onDestroy");
        DebugLog.debug("BtsService - onDestroy Thread id " + Thread.currentThread().getId());
        final long threadId = Thread.currentThread().getId();
        DebugLog.debug("BtsService - closeTask Thread id " + threadId);
        // Listener removal and unbind run only after a bind has completed; failures are logged so
        // the rest of the cleanup still runs.
        if (networkService != null) {
            try {
                networkService.removeListener(messageListener);
                MainApplication.getContext().unbindService(networkConnection);
            } catch (Exception e) {
                DebugLog.error(e);
            }
            networkService = null;
        }
        try {
            if (telephony != null) {
                // LISTEN_NONE unregisters the signal listener, so no new signal thread starts
                // after destruction.
                telephony.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            }
            if (pingThread != null) {
                // An interrupt that arrives while the ping command runs is seen at the next 100 ms
                // sleep, whose InterruptedException ends the sample chain.
                pingThread.interrupt();
                pingThread = null;
            }
            if (signalThread != null) {
                signalThread.interrupt();
                signalThread = null;
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    /**
     * Reads a batch with readRows(30) and sends it as one BTS_INFO event whose text is each row
     * followed by a newline, for example rows a and b give "a\nb\n". The rows stay in the
     * repository as pendingData until a reply arrives.
     */
    static void sendData() {
        try {
            pendingData = dataCache.readRows(30);
            // A null batch means there is nothing to send, so only the next short alarm is
            // scheduled.
            if(pendingData == null){
                BtsAlarmScheduler.startShortAlarm();
            }else {
                String data = "";
                for (String s : pendingData) {
                    data += s + "\n";
                }
                DebugLog.debug("BtsService - SendData " + data);
                // An empty batch joins to an empty string and is not sent; with no bound service
                // nothing is sent either, and pendingData stays set.
                if (data.length() != 0 && networkService != null) {
                    final ReportEventRequestMessage requestMessage = new ReportEventRequestMessage();
                    final FeatureClickEvent featureClickEvent = new FeatureClickEvent(FeatureType.BTS_INFO, data);
                    requestMessage.setFeatureClickEvent(featureClickEvent);
                    DebugLog.debug("BtsService - SendData count: " + dataCache.count());
                    networkService.send(requestMessage, 1, 0);
                }

            }
        } catch (NullPointerException e) {
            DebugLog.error(e);
            BtsAlarmScheduler.stopAlarm();
            BtsAlarmScheduler.startShortAlarm();
        } catch (ConcurrentModificationException e) {
            DebugLog.error(e);
            BtsAlarmScheduler.stopAlarm();
            BtsAlarmScheduler.startShortAlarm();
        }
    }

    /**
     * Serializes the current cell report with the device record into one text row and appends it;
     * both objects must exist, so onCreate must have created them.
     */
    private static void saveData() {
        String DataComplete = cellData.serialize(baseData);
        DebugLog.debug("BtsService saving - DataComplete " + DataComplete);
        dataCache.insert(DataComplete);
    }

    /**
     * Adds one NeighbourGsmCellData per legacy neighbouring cell to the signal section of
     * cellData. Returns an empty string when cells were added or telephony is null, and null when
     * the list is null or empty; the caller ignores the value.
     */
    private static String collectNeighbourCells() {
        String output = "";
        if (telephony != null) {
            final List<NeighboringCellInfo> neighbourCells = telephony.getNeighboringCellInfo();
            if (neighbourCells != null && neighbourCells.size() != 0) {
                DebugLog.debug("getNeighbourCellsAndRSSI START ");
                for (NeighboringCellInfo cellInfo : neighbourCells) {
                    final NeighbourGsmCellData gsmCellData = new NeighbourGsmCellData();
                    gsmCellData.setNetworkType(NetworkType.fromValue(cellInfo.getNetworkType()));
                    gsmCellData.update(cellInfo);
                    cellData.getSignal().addCell(gsmCellData);
                    DebugLog.debug(gsmCellData.toString());
                }
                DebugLog.debug("getNeighbourCellsAndRSSI END ");

            } else {
                output = null;
            }
        }
        return output;
    }

    /**
     * Copies the serving cell location into cellData and, for GSM, publishes the cell id and LAC
     * to ServingCell. A location that is neither GSM nor CDMA, including null, changes nothing.
     */
    public static void logCellLocation() {
        if (telephony != null) {
            final CellLocation cellLocation = telephony.getCellLocation();
            if (cellLocation instanceof GsmCellLocation) {
                final GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                DebugLog.debug("Gsm Networtk Type : " + telephony.getNetworkType());
                cellData.getCellData().setGsmNetworkType(NetworkType.fromValue(telephony.getNetworkType()));
                cellData.getCellData().updateGsmLocation(gsmCellLocation);
                ServingCell.cellId = gsmCellLocation.getCid();
                ServingCell.lac = gsmCellLocation.getLac();
                cellData.getCellData().markGsmActive();
                DebugLog.debug(cellData.getCellData().getGsm().toString());
            }
            if (cellLocation instanceof CdmaCellLocation) {
                final CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cellLocation;
                DebugLog.debug("Cdma Networtk Type : " + telephony.getNetworkType());
                cellData.getCellData().setCdmaNetworkType(NetworkType.fromValue(telephony.getNetworkType()));
                cellData.getCellData().updateCdmaLocation(cdmaCellLocation);
                cellData.getCellData().markCdmaActive();
                DebugLog.debug(cellData.getCellData().getCdma().toString());
            }
        }
    }

    /**
     * For each GSM, WCDMA or LTE entry from getAllCellInfo, adds cell data to the neighbours
     * section, marked active when the phone is registered to that cell; other cell types are
     * skipped. The return value is always null.
     */
    @TargetApi(18)
    private static String collectAllCellInfo() {
        String output = null;
        // The runtime check guards getAllCellInfo and the CellInfo classes, which do not exist
        // below API 18; @TargetApi only silences the lint check.
        if (Build.VERSION.SDK_INT >= 18) {
            if (telephony != null) {
                final List<CellInfo> allInfo = telephony.getAllCellInfo();
                if (allInfo != null && allInfo.size() != 0) {
                    for (CellInfo info : allInfo) {
                        if (info instanceof CellInfoGsm) {
                            final CellIdentityGsm identityGsm = ((CellInfoGsm) info).getCellIdentity();
                            final CellSignalStrengthGsm gsm = ((CellInfoGsm) info).getCellSignalStrength();
                            final GsmCellData gsmCellData = new GsmCellData();
                            gsmCellData.setActive(info.isRegistered());
                            gsmCellData.update(identityGsm, gsm);
                            cellData.getNeighbours().addCell(gsmCellData);
                        }
                        if (info instanceof CellInfoWcdma) {
                            final CellIdentityWcdma identityWcdma = ((CellInfoWcdma) info).getCellIdentity();
                            final CellSignalStrengthWcdma wcdma = ((CellInfoWcdma) info).getCellSignalStrength();
                            final WcdmaCellData wcdmaCellData = new WcdmaCellData();
                            wcdmaCellData.setActive(info.isRegistered());
                            wcdmaCellData.update(identityWcdma, wcdma);
                            cellData.getNeighbours().addCell(wcdmaCellData);
                        }
                        if (info instanceof CellInfoLte) {
                            final CellIdentityLte identityLte = ((CellInfoLte) info).getCellIdentity();
                            final CellSignalStrengthLte lte = ((CellInfoLte) info).getCellSignalStrength();
                            final LteCellData lteCellData = new LteCellData();
                            lteCellData.setActive(info.isRegistered());
                            lteCellData.update(identityLte, lte);
                            cellData.getNeighbours().addCell(lteCellData);
                        }
                    }
                }
            }
        }
        return output;
    }

    /**
     * Starts a ping thread if none is running; a live thread owned by an earlier caller is
     * interrupted and replaced. When called from the running ping thread through
     * saveBtsData, that thread is alive, so the next ping runs recursively on the same thread.
     */
    private void startPingThread() {
        try {
            if (pingThread == null || !pingThread.isAlive()) {
                pingThread = new Thread(new PingTask(this));
                pingThread.start();
            } else if (Thread.currentThread() == pingThread) {
                pingServer();
            } else {
                pingThread.interrupt();
                pingThread = new Thread(new PingTask(this));
                pingThread.start();
            }
        } catch (NullPointerException e) {
            BtsAlarmScheduler.stopAlarm();
            BtsAlarmScheduler.startShortAlarm();
        }
    }

    /**
     * Runs onSignalStrengthChanged on a new thread unless the previous signal thread is still
     * alive, in which case it runs directly on the calling thread.
     */
    static void startSignalThread() {
        try {
            if (signalThread == null || !signalThread.isAlive()) {
                signalThread = new Thread(new SignalUpdateTask());
                signalThread.start();
            } else {
                onSignalStrengthChanged();
            }
        } catch (NullPointerException e) {
            BtsAlarmScheduler.stopAlarm();
            BtsAlarmScheduler.startShortAlarm();
        }
    }

    /**
     * Builds and stores one row from the latest signal strength, then either binds for upload or
     * waits for the next alarm.
     */
    static void onSignalStrengthChanged() {
        try {
            DebugLog.debug("BtsService threadId onSignalStrenghtthsChanged " + Thread.currentThread().getId());
            if (telephony == null) {
                BtsAlarmScheduler.stopAlarm();
                BtsAlarmScheduler.startShortAlarm();
            }
            // Unregistering first means each registration in saveBtsData yields a single row; the
            // next row needs another full ping cycle.
            telephony.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            cellData.setNetworkType(NetworkType.fromValue(telephony.getNetworkType()));
            cellData.getCellNetwork().update(lastSignalStrength);
            ServingCell.signalStrength = cellData.getCellNetwork().getGsmSignalStrength();
            DebugLog.debug(cellData.getCellNetwork().toString());
            // Serving location, all cell info and neighbouring cells are added to cellData before
            // saveData serializes it as it stands.
            logCellLocation();
            collectAllCellInfo();
            collectNeighbourCells();
            saveData();
            // Upload only once enough rows have been stored
            if (dataCache.count() >= 12) {
                // Binding leads to NetworkServiceConnection.onServiceConnected, which calls
                // sendData.
                final Intent intent = new Intent(MainApplication.getContext(), NetworkService.class);
                MainApplication.getContext().bindService(intent, networkConnection, Context.BIND_AUTO_CREATE);
            } else {
                // With 11 or fewer rows stored, no bind happens and the short alarm restarts the
                // cycle.
                BtsAlarmScheduler.stopAlarm();
                BtsAlarmScheduler.startShortAlarm();
            }
        } catch (Exception e) {
            BtsAlarmScheduler.stopAlarm();
            BtsAlarmScheduler.startShortAlarm();
            DebugLog.error(e);
        }
    }

    /**
     * Runs the system ping once against pingHost, joins its output into one string and stores the
     * round-trip time as the next sample. The time is the number after "time=", so output
     * containing "time=23.4 ms" gives 23.4; no match or any error leaves -1.
     */
    final void pingServer() {
        float n = -1.0f;
        try {
            DebugLog.debug("BtsService threadId pingTask()" + Thread.currentThread().getId());
            // The format produces "/system/bin/ping -c 1 " followed by the host, which sends a
            // single echo request.
            final Process exec = Runtime.getRuntime().exec(String.format("/system/bin/ping -c %d %s", 1, pingHost));
            final BufferedReader reader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            String s = "";
            String line;
            // Lines are joined without separators; the regex only needs the first time= match.
            while ((line = reader.readLine()) != null) {
                s = s + line;
            }
            exec.destroy();

            final Matcher matcher = Pattern.compile("time=([\\d\\.]+)").matcher(s);
            if (matcher.find()) {
                DebugLog.debug("BtsService - ping time: " + matcher.group(1));
                n = Float.parseFloat(matcher.group(1));
            } else {
                DebugLog.debug("BtsService - ping timeout");
                n = -1.0f;
            }
            DebugLog.debug("ping output: " + s);
        } catch (IOException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        // Reached even after an exception, so every attempt yields a sample and advances the
        // counter.
        saveBtsData(n);
    }

    /**
     * Stores sample n at the current counter index. For example, the tenth sample is stored at
     * index 9, the counter becomes 10, and the else branch resets it and completes the device
     * record.
     */
    private void saveBtsData(float n) {
        DebugLog.debug("BtsService - getBtsData: " + n + " Counter " + counter);
        DebugLog.debug("BtsService threadId getBtsData()" + Thread.currentThread().getId());
        try {
            baseData.setSample(n, counter);
            ++counter;
            // Ten ping samples are taken before the device and location data are filled in
            if (counter < 10) {
                // Thread.sleep is static, so this pauses the calling thread, which is the ping
                // thread on this path, for 100 ms before the next ping.
                pingThread.sleep(100);
                // Called from the ping thread, this recurses into pingServer on the same thread,
                // so ten samples nest ten calls deep.
                startPingThread();
            } else {
                counter = 0;
                if (telephony.getNetworkOperatorName() != null) {
                    baseData.setOperatorName(telephony.getNetworkOperatorName());
                }
                if (telephony.getNetworkOperator() != null) {
                    baseData.setSimOperator(telephony.getNetworkOperator());
                }
                // Without a location, no signal listener is registered, so no row is built in this
                // cycle and the short alarm restarts it.
                final Location loc = LocationController.getBestLocation();
                // setImei receives the manufacturer and model joined by a space.
                baseData.setImei(Build.MANUFACTURER + " " + Build.MODEL);
                if (loc != null) {
                    baseData.setTimestamp(System.currentTimeMillis());
                    // Speed in metres per second times 3.6 gives km/h, truncated to int, so 10 m/s
                    // stores 36 through setSignalStrength.
                    baseData.setSignalStrength((int) (loc.getSpeed() * 3.6f));
                    baseData.setAccuracy(loc.getAccuracy());
                    baseData.setLatitude(loc.getLatitude());
                    baseData.setLongitude(loc.getLongitude());
                    // setSimCountry receives the geohash of the position with precision argument
                    // 12, with longitude passed first.
                    baseData.setSimCountry(GeoHash.encode(loc.getLongitude(), loc.getLatitude(), 12));
                    DebugLog.debug("BtsService baseData " + baseData.toRecord());
                    // This registration drives the rest of the cycle: the first callback stores
                    // the strength and starts the signal thread.
                    telephony.listen(phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                } else {
                    BtsAlarmScheduler.stopAlarm();
                    BtsAlarmScheduler.startShortAlarm();
                }
            }
        } catch (InterruptedException e) {
            DebugLog.debug("Bts watek zostal nagle przerwany");
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }
}

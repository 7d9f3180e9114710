/*
 * Service that requests the DVR subscription state and applies the reply. onStartCommand either
 * runs the free-mode distance check or sends an ApplicationInfoRequestMessage through
 * ProtoCommunication on a single-thread executor. When the device id reads "unknown", it first
 * waits, through an alarm-driven SdCardReceiver, for external storage to be mounted. A
 * DvrGetNumberOfDaysToOffResponseMessage reply goes to SubscriptionStateUpdater and a failure goes
 * to SubscriptionFailedRunnable, both posted through MainThreadRunner. The static helpers build
 * their PendingIntent from the same component Intent with request code 0, so each one replaces or
 * cancels the same alarm.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.format.DateUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.ProtoCommunication;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ApplicationInfoRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DvrGetNumberOfDaysToOffResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketResponseErrorMessage;
import pl.lorletix.yanosik.mobi.android.common.services.statistics2.StatisticsDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.statistics2.StatisticsType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DeviceInfo;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;

public class DvrSubscriptionService extends Service implements CommunicationListener {

    private final IBinder binder = new ServiceBinder(this);
    /**
     * Set to this in onCreate; SdCardReceiver passes it to ProtoCommunication.
     */
    CommunicationListener messageListener;
    private BroadcastReceiver sdCardReceiver;
    /**
     * Created in onCreate and shut down in onDestroy; requests run on it one at a time, off the
     * thread that calls onStartCommand.
     */
    ExecutorService executor;
    private android.support.v4.content.LocalBroadcastManager localBroadcastManager;
    /**
     * alarmManager and alarmIntent are assigned only by registerSdCardReceiver and drive the
     * 3-second "sdcard" poll.
     */
    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;

    public static void start(Context c) {
        c.startService(new Intent(c, DvrSubscriptionService.class));
    }

    /**
     * PendingIntent matching ignores extras, so this also cancels an alarm whose Intent carried
     * the free-mode extra.
     */
    public static void stop(Context c) {
        Intent intentAlarm = new Intent(c, DvrSubscriptionService.class);
        c.stopService(intentAlarm);

        AlarmManager alarms = (AlarmManager) c.getSystemService(ALARM_SERVICE);
        alarms.cancel(PendingIntent.getService(c, 0, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Calls stop first, which also stops a running instance and cancels the old alarm. It then
     * leaves one inexact RTC_WAKEUP alarm: the first start comes about 5 minutes from now, then
     * one every 5 minutes. The Intent has no extras, so those starts take the request branch of
     * onStartCommand.
     */
    public static void scheduleRepeating(Context c) {
        stop(c);

        Intent intentAlarm = new Intent(c, DvrSubscriptionService.class);

        AlarmManager alarms = (AlarmManager) c.getSystemService(ALARM_SERVICE);
        PendingIntent alarmUp = PendingIntent.getService(c, 0, intentAlarm,
                PendingIntent.FLAG_UPDATE_CURRENT);

        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
                + DateUtils.MINUTE_IN_MILLIS * 5, DateUtils.MINUTE_IN_MILLIS * 5, alarmUp);
    }

    /**
     * Same as scheduleRepeating, except that the first start comes after about 1 minute.
     */
    public static void scheduleDelayed(Context c) {
        stop(c);

        Intent intentAlarm = new Intent(c, DvrSubscriptionService.class);

        AlarmManager alarms = (AlarmManager) c.getSystemService(ALARM_SERVICE);
        PendingIntent alarmUp = PendingIntent.getService(c, 0, intentAlarm,
                PendingIntent.FLAG_UPDATE_CURRENT);

        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
                + DateUtils.MINUTE_IN_MILLIS * 1, DateUtils.MINUTE_IN_MILLIS * 5, alarmUp);
    }


    @Override
    public void onCreate() {
        DebugLog.debug(getServiceName() + " - onCreate");
        super.onCreate();
        executor = Executors.newSingleThreadExecutor();

        localBroadcastManager = android.support.v4.content.LocalBroadcastManager.getInstance(this);

        messageListener = this;
    }

    private String getServiceName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.debug(getServiceName() + " - onStartCommand");
        // A START_STICKY restart by the system delivers a null intent, which takes the request
        // branch.
        if (intent != null && intent.getBooleanExtra("pl.lorletix.yanosik.mobi.android.EXTRA_SUBSCRIPTION_FREE_MODE", false)) {
            double distance = StatisticsDatabase.getInstance(getApplicationContext()).getDistance(StatisticsType.TOTAL, false);
            DebugLog.debug("Dvr - distance: " + distance);

            // Double.compare(...) > 0 means strictly above 15, so a distance of exactly 15.0 keeps
            // free mode; the other branch reschedules the 5-minute check.
            if (Double.compare(distance, 15) > 0 && !AppPreferences.getBoolean(PreferenceKey.DVR_DEMO_MODE)) {
                Intent intentAlarm = new Intent(this, DvrSubscriptionService.class);
                intentAlarm.putExtra("pl.lorletix.yanosik.mobi.android.EXTRA_SUBSCRIPTION_FREE_MODE", true);
                AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
                alarms.cancel(PendingIntent.getService(this, 0, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));

                Intent intent1 = new Intent("pl.lorletix.yanosik.mobi.android.EXTRA_EXIT_APP");
                localBroadcastManager.sendBroadcast(intent1);
                stop(getApplicationContext());
            } else {
                scheduleRepeating(getApplicationContext());
            }

        } else {
            // registerSdCardReceiver must run first because it assigns alarmManager and
            // alarmIntent. The alarm then sends "sdcard" every 3000 ms, starting now.
            if (DeviceInfo.getDeviceId().equals("unknown")) {
                registerSdCardReceiver();
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 3000, alarmIntent);
            } else {
                executor.submit(new ProtoCommunication(this, new ApplicationInfoRequestMessage(), 1, 0));
            }
        }

        return START_STICKY;
    }

    private void registerSdCardReceiver() {
        DebugLog.debug("DvrSubscriptionService AlarmManager - register");
        sdCardReceiver = new SdCardReceiver(this);
        registerReceiver(sdCardReceiver, new IntentFilter("sdcard"));

        alarmIntent = PendingIntent.getBroadcast(this, 0, new Intent("sdcard"), 0);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }

    /**
     * Called by SdCardReceiver once storage is mounted, and by onDestroy; nulling sdCardReceiver
     * keeps onDestroy from unregistering it a second time.
     */
    final void unregisterSdCardReceiver() {
        DebugLog.debug("DvrSubscriptionService AlarmManager - unregister");
        alarmManager.cancel(alarmIntent);
        unregisterReceiver(sdCardReceiver);
        sdCardReceiver = null;
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            // shutdownNow attempts to stop a running request and drops any queued ones.
            executor.shutdownNow();
            executor = null;
        }
        if (sdCardReceiver != null) {
            unregisterSdCardReceiver();
        }
        super.onDestroy();
        DebugLog.debug(getServiceName() + " - onDestroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onMessageReceived(NetworkMessage2 networkMessage2, NetworkMessage networkMessage) {
        // Other message types are ignored. getActivationOff becomes expiryFlag and
        // getSubscriptionOff becomes daysLeft; SubscriptionStateUpdater evaluates them later
        // through MainThreadRunner, not in this callback.
        if (networkMessage2 instanceof DvrGetNumberOfDaysToOffResponseMessage) {
            DvrGetNumberOfDaysToOffResponseMessage responseMessage = (DvrGetNumberOfDaysToOffResponseMessage) networkMessage2;
            int state = responseMessage.getStatus();
            int expiryFlag = responseMessage.getActivationOff();
            int daysLeft = responseMessage.getSubscriptionOff();
            DebugLog.debug("DvrSubscriptionService - " + responseMessage);

            MainThreadRunner.post(new SubscriptionStateUpdater(this, responseMessage, state, expiryFlag, daysLeft));
        }
    }

    /**
     * The kafka, ticket, ticket-error and cache callbacks do nothing in this service.
     */
    @Override
    public void onMessageKafkaReceived(NetworkMessage2 networkMessage2, NetworkMessage networkMessage) {
    }

    @Override
    public void onMessageTicketReceiving(NetworkMessage networkMessage) {
    }

    @Override
    public void onMessageFail(NetworkMessage networkMessage) {
        // Every failed message leads to SubscriptionFailedRunnable, which sets the next check
        // about one minute out.
        MainThreadRunner.post(new SubscriptionFailedRunnable(this));
    }

    @Override
    public void onMessageTicketError(TicketResponseErrorMessage ticketResponseErrorMessage) {
    }

    @Override
    public void onMessageCache(NetworkMessage2 networkMessage2) {
    }
}

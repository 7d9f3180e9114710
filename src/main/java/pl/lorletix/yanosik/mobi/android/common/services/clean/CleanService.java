/*
 * Deletes a directory under app storage in two passes on one worker thread, reporting progress in
 * a single notification. onStartCommand builds a CleanTask in count mode and queues it; the count
 * broadcast reaches CleanReceiver, which switches the same task to delete mode and queues it
 * again. CleanReceiver reads and writes this service's package-private fields, so
 * notificationManager, notificationBuilder, executor, cleanTask and fileCount are shared state
 * that onCreate must set up before any start command. If an earlier delete pass was interrupted,
 * the next start resumes from the saved path.
 */
package pl.lorletix.yanosik.mobi.android.common.services.clean;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.NotificationCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ConfirmActivity;

public class CleanService extends Service {

    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    /**
     * Has one thread, so the count pass and the delete pass that CleanReceiver queues later always
     * run one after the other and never overlap.
     */
    ExecutorService executor;
    CleanTask cleanTask;
    /**
     * Holds the total from the count broadcast and is the progress maximum for the delete pass.
     */
    int fileCount;

    private LocalBroadcastManager broadcastManager;
    /**
     * Built when the field is initialised, with this service as its target; it is registered in
     * onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver = new CleanReceiver(this);


    /**
     * Uses the application context, so any caller can start the clean. Each call reaches
     * onStartCommand, which builds a new CleanTask.
     */
    public static void start() {
        final Context context = MainApplication.getContext();
        final Intent intent = new Intent(context, CleanService.class);
        context.startService(intent);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("CleanService - onCreate");

        // inicjalizujemy executora
        executor = Executors.newFixedThreadPool(1);

        // rejestrujemy odbiornik

        final IntentFilter filter = new IntentFilter();
        // LocalBroadcastManager delivers these CleanTask actions only within this process.
        filter.addAction(CleanTask.startedAction);
        filter.addAction(CleanTask.finishedAction);
        filter.addAction(CleanTask.progressAction);
        filter.addAction(CleanTask.fileCountAction);
        filter.addAction(CleanTask.cancelAction);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(receiver, filter);

        // przygotowujemy menadzer powiadomien
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // One builder is reused for the whole run; CleanReceiver changes it and reposts under the
        // same notification id, so a single entry is updated.
        notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContentTitle(getString(StringRes.notification_memory_title));
        notificationBuilder.setContentText(getString(StringRes.notification_memory_progress_text));
        notificationBuilder.setSmallIcon(DrawableRes.ic_menu_delete);
        // The bar is indeterminate while counting, because the total is unknown until the count
        // broadcast arrives.
        notificationBuilder.setProgress(0, 0, true);
        notificationBuilder.setContentIntent(createConfirmPendingIntent());
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // tworzymy nazwe katalogu
        String path = StorageUtils.getAppStorageDirectory() + "pl";

        // jesli wznawiamy operacje usuwania pozostalych plikow, to
        // odtwarzamy sciezke z poprzedniego uruchomienia

        notificationManager.notify(CleanPlaceholder.NOTIFICATION_ID_MEMORY, notificationBuilder.build());

        // The flag is cleared first, so a saved path is used only once. The stored path is the
        // directory CleanTask already renamed; the new CleanTask renames it again to a fresh
        // random name before working.
        if (AppPreferences.getBoolean(PreferenceKey.MAP_DELETE_DATA_FILES_RESUME)) {
            AppPreferences.putBoolean(PreferenceKey.MAP_DELETE_DATA_FILES_RESUME, false);
            path = PreferenceStore.getInstance(MainApplication.getContext()).getPreferences().getString("preference-clean-resume-filename", StorageUtils.getAppStorageDirectory() + "pl");
            DebugLog.debug(String.format("-> CleanService: Resume deleting old files: %1$s", path));
        }

        // tworzymy instancje zadania czyszczenia
        cleanTask = new CleanTask(getApplicationContext(), path);
        // selekcja strategii zliczania plikow do usuniecia
        cleanTask.selectCountMode();
        // uruchomienie
        executor.execute(cleanTask);
        // usluga nie bedzie automatycznie wznowiona po zabiciu przez system
        return Service.START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("CleanService - onDestroy");
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
        if (executor != null) {
            // Interrupts a running pass; CleanTask then stores its root directory and sets the
            // resume flag for the next start.
            executor.shutdownNow();
        }
    }


    private PendingIntent createConfirmPendingIntent() {
        final Intent intent = new Intent(this, ConfirmActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK with CLEAR_TASK opens ConfirmActivity in a fresh task. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses the same PendingIntent slot.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    final PendingIntent createCancelPendingIntent() {
        final Intent intent = new Intent(this, BroadcastReceiver.class);
        return PendingIntent.getBroadcast(this, 0, intent, 0);
    }
}

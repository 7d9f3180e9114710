/*
 * Sends GPS track samples buffered in TrackMemory. Each start command fetches the buffered samples
 * and passes them to TrackSampleSender, which reports back through this class's TrackCallback
 * methods. After a successful send, the samples go into TrackDatabase and are removed from memory.
 * If more samples remain, LastTaskScheduler restarts the service after 10 seconds; otherwise the
 * service stops. After a failed send, the samples are dropped or kept depending on settings, and
 * the service stops.
 */
package pl.lorletix.yanosik.mobi.android.common.services.closeapp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.track.GpsPositionDistance;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackCallback;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackMemory;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackSampleSender;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class LastTaskService extends Service implements TrackCallback {
    private TrackMemory storage;
    private TrackSampleSender sender;
    private TrackDatabase tracker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("LastTaskService onCreate");
        // onStartCommand and the callbacks rely on these fields, which are set only here.
        tracker = TrackDatabase.getInstance(this.getApplicationContext());
        storage = new TrackMemory(this);
        sender = new TrackSampleSender(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If a field is still null here, the error is logged instead of being thrown.
        try {
            storage.release();
            sender.stop();
        } catch (NullPointerException npe) {
            DebugLog.error(npe);
        }
        DebugLog.debug("LastTaskService onDestroy");
        // The shared network sender is stopped only when the application has been flagged as
        // stopped.
        if (MainApplication.isStopped) {
            NetworkSender.stop();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.debug("LastTaskService - onStartCommand");

        List<GpsPositionDistance> samples = storage.fetchSamples();

        // A null or empty batch stops the service at once.
        if (samples != null && samples.size() > 0) {
            DebugLog.debug("LastTaskService sending -> size: " + samples.size());
            sender.send(samples);
        } else {
            // brak danych, zatrzymujemy usluge
            DebugLog.debug("LastTaskService no data to send -> STOPPING");
            LastTaskScheduler.stop();
        }
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onSamplesSent(List<GpsPositionDistance> samples) {

        // oznaczenie wyslanych probek w DB
        tracker.insertSamples(samples);

        // usuwamy wyslane probki z pamieci
        storage.removeSamples(samples);
        // sprawdzamy, czy zostaly jeszcze probki do wyslania
        List<GpsPositionDistance> more_samples = storage.fetchSamples();

        // The service keeps running between sends. The alarm calls startService again, which runs
        // onStartCommand and fetches the next batch.
        if (more_samples != null && more_samples.size() > 0) {
            // restart po 10 sekundach
            DebugLog.debug("LastTaskService onSendSuccess -> more data to send: " + more_samples.size());
            LastTaskScheduler.scheduleRetry();
        } else {
            // gasimy usluge
            DebugLog.debug("LastTaskService onSendSuccess -> no more data to send");
            LastTaskScheduler.stop();
        }
    }

    @Override
    public void onSamplesFailed(List<GpsPositionDistance> samples) {
        DebugLog.debug("LastTaskService onSendFail");
        // If settings are disabled, the failed batch is dropped. If they are enabled, the batch is
        // saved back only when the storage database size is 0. In the remaining case, with
        // settings enabled and a size above 0, nothing is changed.
        if (!AppConfig.getSettings().isEnabled()) {
            // usuwamy probki
            storage.removeSamples(samples);
        } else {
            if (storage.getDbSize() == 0) {
                storage.saveSamples(samples);
            }
        }

        // gasimy usluge
        LastTaskScheduler.stop();
    }

    @Override
    public void onSamplesDiscarded() {
        // Clears the whole sample store, not just one batch.
        storage.resetDatabase();
    }
}

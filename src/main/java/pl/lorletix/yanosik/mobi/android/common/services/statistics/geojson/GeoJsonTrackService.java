/*
 * Started Android service that generates and uploads the day's GeoJSON track. Each start command
 * with a positive slot queues a GeoJsonTrackTask on a single background thread, so tasks run one
 * at a time in arrival order. The task calls back into saveDebugFile and sendTrack, sends its
 * completion broadcast through broadcastManager, and ends with stopSelf, after which onDestroy
 * shuts the executor down.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics.geojson;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SurveyValuesRequestMessage;

public class GeoJsonTrackService extends Service {

    private ExecutorService executor;
    /**
     * Package-private so GeoJsonTrackTask can send its broadcast through it.
     */
    android.support.v4.content.LocalBroadcastManager broadcastManager;

    @Override
    public void onCreate() {
        DebugLog.debug("TrackGeneratorService - onCreate");
        super.onCreate();
        executor = Executors.newSingleThreadExecutor();
        broadcastManager = android.support.v4.content.LocalBroadcastManager.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.debug("TrackGeneratorService - onStartCommand");
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing slot defaults to 0 and, like any non-positive value, makes the command do
            // nothing; the track name may be null.
            int idSlot = bundle.getInt("extra-id-slot", 0);
            if (idSlot > 0) {
                String trackName = bundle.getString("extra-track-name");
                executor.execute(new GeoJsonTrackTask(this, idSlot, trackName));
            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until a new start command arrives.
        return START_NOT_STICKY;
    }

    /**
     * Builds a SurveyValuesRequestMessage with the slot as kind and the compressed GeoJSON as
     * description and hands it to NetworkSender; toCompressedBase64 runs once for the log and
     * again for the message.
     */
    final void sendTrack(GeoJsonBuilder geoJsonBuilder, int idSlot, String saveTrackKey) {
        DebugLog.debug("GeoJson: " + geoJsonBuilder.toString());
        DebugLog.debug("Compressed GeoJson: " + geoJsonBuilder.toCompressedBase64());

        Activation activation = Activation.getInstance();
        SurveyValuesRequestMessage messageToSend = new SurveyValuesRequestMessage();
        messageToSend.setKind(idSlot);
        messageToSend.setName(activation.getNick());
        messageToSend.setDescription(geoJsonBuilder.toCompressedBase64());
        messageToSend.setName(saveTrackKey);
        NetworkSender.sendWithRetry(messageToSend, 2, 0);
    }

    /**
     * Writes the uncompressed GeoJSON to debug.geojson in app storage, replacing any earlier file;
     * an IOException reaches GeoJsonTrackTask, which then skips sending.
     */
    final void saveDebugFile(GeoJsonBuilder geoJsonBuilder) throws IOException {
        File destFile = new File(StorageUtils.getAppStorageDirectory(), "debug.geojson");
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(destFile));
        ByteArrayInputStream inputStream = new ByteArrayInputStream(geoJsonBuilder.toString().getBytes());
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only through start commands.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            // shutdownNow interrupts the running task and discards any still queued.
            executor.shutdownNow();
            executor = null;
        }
        DebugLog.debug("TrackGeneratorService - onDestroy");
    }
}

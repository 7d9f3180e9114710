/*
 * Sends a batch of buffered track samples to NetworkService as one RecordPositionRequestMessage
 * and reports the outcome through TrackCallback. send stores the batch, then either binds to
 * NetworkService or, if already bound, calls sendSamples at once. TrackServiceConnection and
 * TrackMessageListener are built with this object and work on its package-private fields. The
 * account states in TrackAlarms decide whether the batch is sent, reported as failed or reported
 * as discarded. unbind removes the listener and drops the service, so the next send binds again.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecordPositionRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.simulator.SimulatorController;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class TrackSampleSender {

    /**
     * A null value means not bound: send then binds, and unbind sets it back to null.
     */
    NetworkService networkService = null;
    private Context context;

    private ServiceConnection connection = new TrackServiceConnection(this);
    /**
     * Created once per sender, so removeListener in unbind always gets the same instance.
     */
    MessageListener messageListener = new TrackMessageListener(this);

    TrackCallback callback;

    public TrackSampleSender(Context context, TrackCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Only unbinds; the callback and context remain, so a later send binds again and still works.
     */
    public void stop() {
        unbind();
    }

    /**
     * Replaced on every send, and sendSamples and the failure callbacks use whatever batch is
     * stored at that moment.
     */
    List<GpsPositionDistance> samples;

    /**
     * The batch is kept for sendSamples and the listener. Binding is asynchronous, so the send
     * then happens in TrackServiceConnection.onServiceConnected.
     */
    public void send(List<GpsPositionDistance> samplesSend) {
        DebugLog.info("TrackSampleSender samplesSend " + samplesSend.size());
        TrackAlarms.setSending(true);
        this.samples = samplesSend;

        if (networkService == null) {
            Intent intent = new Intent(context, NetworkService.class);
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } else {
            sendSamples();
        }
    }

    final void sendSamples() {
        try {
            TrackAlarms.cancel();

            List<GpsPosition> gpsPositions = new LinkedList<GpsPosition>();
            // Batch distance is the sum of per-sample distances, e.g. 120 + 80 = 200.
            int totalDistance = 0;

            for (GpsPositionDistance gpsPositionDistance : samples) {
                gpsPositions.add(gpsPositionDistance.getGpsPosition());
                totalDistance += gpsPositionDistance.getDistance();
            }

            RecordPositionRequestMessage message = new RecordPositionRequestMessage();
            message.setPositions(gpsPositions);
            message.setDistance(totalDistance);

            if (SimulatorController.simulating) {
                message.setSimulator(true);
            }

            // Either account being ACTIVE sends. WAITING reports the batch as failed; any other
            // status reports it as discarded.
            if (TrackAlarms.shortState == AccountStatus.ACTIVE || TrackAlarms.longState == AccountStatus.ACTIVE) {
                DebugLog.debug("usługa aktywna wysłanie próbek");

                // A missing config throws here, and the catch below reports failure.
                if (AppConfig.getTrackSendSettings().isSendWithTimeout()) {
                    networkService.send(message, 2, 0, 5000L);
                } else {
                    networkService.send(message, 1, 0);
                }
            } else if (TrackAlarms.shortState == AccountStatus.WAITING) {
                DebugLog.debug("usługa czeka na status konta onSendFail");

                // Unbinds before the callback so later responses no longer reach this listener.
                unbind();
                if (callback != null) {
                    callback.onSamplesFailed(samples);
                }
            } else {
                DebugLog.debug("usługa nieaktywna onSendSuccess, usunięcie próbek");

                unbind();
                if (callback != null) {
                    callback.onSamplesDiscarded();
                }
            }
        } catch (Exception e) {
            // Any exception lands here, including a null samples list or a null networkService,
            // and is reported as a failure with the stored batch.
            DebugLog.error(e);

            unbind();
            if (callback != null) {
                callback.onSamplesFailed(samples);
            }
        }
    }

    /**
     * The listener is removed before unbinding. An IllegalArgumentException from unbindService is
     * logged and ignored. Clearing networkService makes the next send bind again.
     */
    final void unbind() {
        // Does nothing when not bound, so calling it twice is harmless.
        if (networkService != null) {
            networkService.removeListener(messageListener);

            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }

            networkService = null;
        }
    }
}

package pl.lorletix.yanosik.mobi.android.common.services.track;

import java.util.List;

/**
 * Result of TrackSampleSender.send: sent, discarded (account inactive) or failed (account waiting, or
 * an error).
 */
public interface TrackCallback {
    public void onSamplesSent(List<GpsPositionDistance> samples);

    public void onSamplesDiscarded();

    public void onSamplesFailed(List<GpsPositionDistance> samples);
}

/*
 * Abstract settings a build supplies for track sending: the limit on stored samples and whether
 * sending uses a timeout.
 */
package pl.lorletix.yanosik.mobi.android.common.config.conditions;

/**
 * Track sending settings. Without one, stored samples have no limit.
 */
public abstract class TrackSendSettings {
    public abstract int getMaxTrackSamples();

    public abstract boolean isSendWithTimeout();
}

/*
 * Overrides two settings of the common TrackSendSettings. The sample limit is read from the app
 * settings on every call, so a changed window takes effect without rebuilding this object.
 */
package pl.lorletix.yanosik.mobi.android.biznes.config;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.TrackSendSettings;

/**
 * The biznes build's track sending: up to one sample window of stored samples, sent without a
 * timeout.
 */
public class TrackSendConfig extends TrackSendSettings {
    @Override
    public int getMaxTrackSamples() {
        return AppConfig.getSettings().getWindow();
    }

    @Override
    public boolean isSendWithTimeout() {
        return false;
    }
}

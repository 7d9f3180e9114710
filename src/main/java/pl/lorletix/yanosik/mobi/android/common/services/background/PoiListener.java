/*
 * Receives status updates for the nearest POI and, while the app is in the background, posts each
 * one as a PoiUpdateRunnable that puts it on the alert view.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusCallback;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class PoiListener implements InformStatusCallback {
    final BackgroundAlertsService service;

    PoiListener(BackgroundAlertsService service) {
        this.service = service;
    }

    @Override
    public void onStatusChanged(InformStatus informStatus) {
        if (AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND)) {
            // Gated on service.container while the runnable checks alertView, so both must be set
            // for an update to show.
            if (service.container != null) {
                MainThreadRunner.post(new PoiUpdateRunnable(this, informStatus));
            }
        }
    }
}

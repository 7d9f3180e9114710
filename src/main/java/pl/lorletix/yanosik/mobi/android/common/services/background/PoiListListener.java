/*
 * Takes lists of nearby POIs from the POI analyzer and, while the app is in the background and the
 * background view exists, hands them to MainThreadRunner as a PoiListUpdateRunnable that applies
 * them to the views.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiLoadCallback;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

class PoiListListener implements PoiLoadCallback {

    final BackgroundAlertsService service;

    PoiListListener(BackgroundAlertsService service) {
        this.service = service;
    }

    @Override
    public void onPoisLoaded(PoiListType poiType, List<InformStatus> pois, boolean fromCache) {
        if (AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND)) {
            if (service.backgroundView != null) {
                // The fromCache flag is dropped; the runnable repeats the view checks when it
                // runs.
                MainThreadRunner.post(new PoiListUpdateRunnable(this, pois, poiType));
            }
        }
    }
}

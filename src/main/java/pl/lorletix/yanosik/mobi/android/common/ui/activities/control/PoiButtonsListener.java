/*
 * Adapts the POI button bar's callbacks to PrimaryControl. Selecting a POI type reports it through
 * onMessageReceived and restarts the message-check schedule with a fresh confirm time. A
 * navigation request calls onPrepare.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.SharedPreferences;
import android.os.SystemClock;

import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;
import pl.lorletix.yanosik.mobi.android.common.services.messages.MessageScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class PoiButtonsListener implements pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButtonsListener {

    final PrimaryControl outer;

    PoiButtonsListener(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onPoiSelected(PoiType poiType) {

        outer.onMessageReceived(poiType);

        MessageScheduler.cancelChecks();
        SharedPreferences prefs = PreferenceStore.getInstance(outer.activity).getPreferences();
        SharedPreferences.Editor e = prefs.edit();
        // elapsedRealtime counts milliseconds since boot, so the stored value can be compared only
        // with other elapsedRealtime readings, not with wall-clock time.
        long lastTime = SystemClock.elapsedRealtime();
        // commit writes synchronously, so the value is persisted before scheduleChecks runs.
        e.putLong("pref_message_check_last_confirm", lastTime).commit();
        MessageScheduler.scheduleChecks();
        DebugLog.info(">>>>>>> PoiButtonsListener::poiNotifyOnClick() = CurrentTime: " + lastTime);
    }

    @Override
    public void onNaviRequested() {
        outer.onPrepare();
    }
}

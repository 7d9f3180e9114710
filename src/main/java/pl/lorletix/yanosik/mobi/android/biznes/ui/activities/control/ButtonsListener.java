/*
 * Forwards POI button events from the buttons view to the owning map control. A navigation request
 * stops navigation. Selecting a POI type passes that type to the control and then restarts the
 * message checks with a fresh confirmation timestamp.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.SharedPreferences;
import android.os.SystemClock;

import pl.lorletix.yanosik.mobi.android.common.services.messages.MessageScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButtonsListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;

class ButtonsListener implements PoiButtonsListener {
   final MapControlBase control;

   ButtonsListener(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onNaviRequested() {
      this.control.onNavigationStop();
   }

   @Override
   public void onPoiSelected(PoiType type) {
      this.control.onPoiSelected(type);
      MessageScheduler.cancelChecks();
      // The timestamp is committed between cancelling and rescheduling the checks, so the new
      // value is already stored when scheduling happens again.
      SharedPreferences.Editor editor = PreferenceStore.getInstance(this.control.activity).getPreferences().edit();
      // elapsedRealtime counts milliseconds since boot, including deep sleep, so the stored value
      // is not wall-clock time.
      long now = SystemClock.elapsedRealtime();
      editor.putLong("pref_message_check_last_confirm", now).commit();
      MessageScheduler.scheduleChecks();
      DebugLog.info(">>>>>>> PoiButtonsListener::poiNotifyOnClick() = CurrentTime: " + now);
   }
}

/*
 * The arguments are final so the posted Runnable can use them, and both views change in the same
 * UI-thread run.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiLoadCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

/**
 * Shows loaded POIs in the bottom bar and the overlay, on the UI thread; with no activity they are
 * dropped.
 */
class PoiLoadListener implements PoiLoadCallback {
   final MapControlBase control;

   PoiLoadListener(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onPoisLoaded(final PoiListType poiType, final List<InformStatus> pois, final boolean replace) {
      // The activity is checked when the callback arrives, not when the Runnable later runs.
      if(this.control.activity != null) {
         this.control.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               // replace is passed only to the bottom bar; the overlay receives the list as speed
               // cameras for that POI type.
               control.bottomBar.onPoisChanged(poiType, pois, replace);
               control.mapOverlayView.setSpeedCameras(poiType, pois);
            }
         });
      }

   }
}

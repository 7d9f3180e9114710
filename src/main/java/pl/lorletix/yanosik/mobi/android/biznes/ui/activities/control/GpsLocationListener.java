/*
 * Receives location callbacks for the map control. Each GPS fix goes to the control first. The
 * speed display is then refreshed on the UI thread, and the route analyzer checks the fix against
 * the route POIs. GPS status changes are also moved to the UI thread, and coarse fixes are
 * ignored.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;

class GpsLocationListener implements LocationCallback {
   final MapControlBase control;

   GpsLocationListener(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onGpsLocationChanged(Location location) {
      this.control.onGpsLocation(location);
      if(this.control.activity != null) {
         // When the task runs it reads the shared LocationController.gpsLocation, not this
         // location argument.
         this.control.activity.runOnUiThread(new SpeedUpdateTask(this));
         // Analysis runs only while a route POI list exists, and it runs on the calling thread
         // rather than through runOnUiThread.
         if(this.control.routeAnalyzer != null && RouteService.routePois != null) {
            this.control.routeAnalyzer.analyzeLocation(location);
         }
      }

   }

   @Override
   public void onGpsStatusChanged(GpsStatus status) {
      if(this.control.activity != null) {
         this.control.activity.runOnUiThread(new GpsStatusTask(this, status));
      }
   }

   @Override
   public void onCoarseLocationChanged(Location location) {
   }
}

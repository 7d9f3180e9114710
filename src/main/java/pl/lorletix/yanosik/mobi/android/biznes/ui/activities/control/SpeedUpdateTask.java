/*
 * Runs on the UI thread and pushes the current GPS speed, converted from the metres per second
 * that Location.getSpeed reports, to the overlay, to the optional speed view and to the control's
 * currentSpeed.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;

class SpeedUpdateTask implements Runnable {
   final GpsLocationListener listener;

   SpeedUpdateTask(GpsLocationListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      // Reads the shared LocationController.gpsLocation, and with no fix yet nothing changes.
      if(LocationController.gpsLocation != null) {
         int speed = SpeedUtils.msToKmh(LocationController.gpsLocation.getSpeed());
         this.listener.control.mapOverlayView.setSpeed(speed);
         if(this.listener.control.speedView != null) {
            this.listener.control.speedView.setSpeed(speed);
         }

         this.listener.control.currentSpeed = speed;
      }

   }
}

/*
 * Applies a GPS status change on the UI thread. It stores the status on the control, then updates
 * the buttons view together with the last network status, then the overlay view for the current
 * screen, and finally calls the control's own hook.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;

class GpsStatusTask implements Runnable {
   final GpsLocationListener listener;
   final GpsStatus status;

   GpsStatusTask(GpsLocationListener listener, GpsStatus status) {
      this.listener = listener;
      this.status = status;
   }

   @Override
   public void run() {
      // Stored first so that updateStatus and any later reader of lastGpsStatus see the new value.
      this.listener.control.lastGpsStatus = this.status;
      this.listener.control.buttonsView.updateStatus(this.listener.control.lastGpsStatus, this.listener.control.networkStatus);
      this.listener.control.mapOverlayView.onGpsStatusChanged(this.status, this.listener.control.currentScreen);
      this.listener.control.onGpsStatusChanged(this.status);
   }
}

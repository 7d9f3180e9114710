/*
 * Connects the map control to the bound location service. On connect it stores the service on the
 * control, registers the control's GPS listener and starts the service. A disconnect does nothing
 * here, and MapControlBase.unregisterAll removes the listener and unbinds.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class LocationServiceConnection implements ServiceConnection {
   final MapControlBase control;

   LocationServiceConnection(MapControlBase control) {
      this.control = control;
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      // The cast expects the binder of the LocationService bound in registerReceivers.
      this.control.locationService = ((LocationBinder)binder).getService();
      // The listener is added before start so the first fixes after start reach the control.
      this.control.locationService.addListener(this.control.gpsListener);
      this.control.locationService.start();
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
   }
}

/*
 * Connects NotesService to the location service once binding succeeds. It stores the service
 * reference on NotesService, registers NotesService as a listener, and replays the current GPS fix
 * if one is active.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class NotesServiceConnection implements ServiceConnection {

    final NotesService service;

    NotesServiceConnection(NotesService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        // The binder must be a LocationBinder, or the cast throws ClassCastException.
        service.locationService = ((LocationBinder) binder).getService();
        service.locationService.addListener(service);
        // Delivers the existing fix right away instead of waiting for the next location update.
        if (LocationController.status == GpsStatus.ACTIVE) {
            service.onGpsLocationChanged(LocationController.gpsLocation);
            DebugLog.info("gps");
        }
        DebugLog.debug("NotesService - LocationService Connected");
    }

    /**
     * Nothing is cleared on disconnect, so NotesService keeps its last locationService reference
     * and listener registration.
     */
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }


}

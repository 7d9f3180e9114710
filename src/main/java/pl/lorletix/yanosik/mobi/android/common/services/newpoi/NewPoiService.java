/*
 * Collects a new point of interest from a client, pins it to a location and hands it to a
 * background upload. On creation the service binds to LocationService, and PoiServiceConnection
 * then stores that service and registers this one for location callbacks. submitPoi stores the
 * form fields and calls sendPoi. sendPoi either uploads at once or, when there is no location yet,
 * waits until GPS turns active and then retries. Results go back through the listener set by the
 * bound client, and that includes calls made from the upload thread.
 */
package pl.lorletix.yanosik.mobi.android.common.services.newpoi;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class NewPoiService extends Service implements LocationCallback {
    private final IBinder binder = new NewPoiBinder(this);
    private ServiceConnection serviceConnection = new PoiServiceConnection(this);
    /**
     * Set when a submission found no location, so that onGpsStatusChanged retries the send once
     * GPS becomes active.
     */
    private boolean waitingForGps;

    /**
     * Latest location to attach to the POI, taken from GPS callbacks or from fixed coordinates;
     * PoiUploadTask reads it directly.
     */
    Location location;
    LocationService locationService;
    NewPoiListener listener;

    /**
     * Form fields are kept here between submitPoi and the upload thread, which reads them straight
     * from this service.
     */
    String email = "";
    String name = "";
    String description = "";
    int rating = 0;
    String image = "";

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindService(new Intent(this, LocationService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationService is only set once the connection callback has run, so a service destroyed
        // before that skips both listener removal and unbinding.
        if (locationService != null) {
            locationService.removeListener(this);
            // unbindService throws IllegalArgumentException when the connection is not registered;
            // the exception is logged so that onDestroy can still complete.
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            locationService = null;
        }
    }

    @Override
    public void onCoarseLocationChanged(final Location location) {
        //not used
    }

    @Override
    public void onGpsLocationChanged(final Location location) {
        this.location = location;
        if (listener != null) {
            listener.showLocation(location);
        }
    }

    @Override
    public void onGpsStatusChanged(GpsStatus status) {
        // Retries only a pending submission; if gpsLocation is still null, sendPoi leaves
        // waitingForGps set for the next ACTIVE status.
        if (waitingForGps && status == GpsStatus.ACTIVE) {
            location = LocationController.gpsLocation;
            sendPoi();
        }
    }

    /**
     * Non-null coordinates replace GPS as the source: this service is removed as a location
     * listener and the fixed location is used. Null registers it again. Both branches use
     * locationService, so the connection must already have arrived.
     */
    public void updateLocation(Coordinates coordinates) {
        if (coordinates != null) {
            locationService.removeListener(this);
            location = Coordinates.getLocation(coordinates);
        } else {
            locationService.addListener(this);
        }
    }

    public void submitPoi(final String name, final String description, final String email, final int rating, final String image) {
        this.name = name;
        this.description = description;
        this.email = email;
        this.rating = rating;
        this.image = image;
        sendPoi();
    }

    private void sendPoi() {
        // Both branches report true to the listener; the no-GPS message means the send is
        // deferred, not failed.
        if (location == null) {
            waitingForGps = true;
            if (listener != null) {
                listener.onSubmitResult(true, getString(StringRes.new_poi_no_gps));
            }
        } else {
            waitingForGps = false;
            if (listener != null) {
                listener.onSubmitResult(true, getString(StringRes.new_poi_sending));
            }
            startUpload();
        }
    }

    /**
     * Runs the HTTP request on a new thread instead of the thread that called sendPoi.
     */
    private void startUpload() {
        final PoiUploadTask poiUploadTask = new PoiUploadTask(this);
        new Thread(poiUploadTask).start();
    }

    /**
     * Called by PoiUploadTask from its worker thread: it first signals failure with an empty
     * message, then shows the error text.
     */
    void showError(String error) {
        if (listener != null) {
            listener.onSubmitResult(false, "");
            listener.showMessage(error);
        }
    }

    public void setListener(final NewPoiListener listener) {
        this.listener = listener;
    }

}

/*
 * Bound service that holds the business note helpers and feeds them location updates. onCreate
 * builds NoteManager, then PointSearcher and NoteSender on top of it, and only then binds
 * LocationService, because location callbacks forward into NoteManager. GPS and coarse fixes reach
 * NoteManager only while the current note has no coordinates, and coarse fixes only until a GPS
 * fix has been seen. An empty-query customer search runs on each start command and whenever GPS
 * becomes active. Clients add note and send listeners through the service.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;

import java.util.Collections;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.distance.CustomerDistances;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.distance.CustomerListListener;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Service responsible for managing all business notes related operations
 * 
 * {@link NoteManager}, {@link NoteSender} and {@link PointSearcher}
 * 
 */
public class NotesService extends Service implements LocationCallback {

    /** Binder object returned to bound clients */
    private final IBinder binder = new NotesBinder(this);

    /**
     * Object responsible for managing currently created note
     * 
     * {@link NoteManager}
     */
    private NoteManager locationManager;

    /**
     * Object responsible for sending notes
     * 
     * {@link NoteSender}
     */
    private NoteSender notesUpdater;

    /**
     * Object responsible for searching nearby or searched business points
     * 
     * {@link PointSearcher}
     */
    private PointSearcher pointSearcher;

    /** Object responsible for accessing user location */
    LocationService locationService;

    /**
     * Connection for the LocationService bind; onDestroy tears down only when locationService has
     * been set.
     */
    private ServiceConnection locationConnection = new NotesServiceConnection(this);
    private CustomerListListener pointsView;
    private List<Customer> nearbyCustomers;
    private CustomerDistances distanceHelper;
    private Location lastLocation;

    @Override
    public void onCreate() {
        super.onCreate();

        // When the application is stopped, all helpers stay null, so the getters return null;
        // onStartCommand checks for this.
        if (MainApplication.isStopped) {
            stopSelf();
        } else {
            // create all of those helper object before binding to
            // LocationService
            locationManager = new NoteManager(this);
            // Order matters: PointSearcher takes the NoteManager, and NoteSender takes both.
            pointSearcher = new PointSearcher(this, locationManager);
            notesUpdater = new NoteSender(this, locationManager, pointSearcher);
            DebugLog.debug("NotesService - OnCreate");
            // bind LocationService
            Intent intent = new Intent(this, LocationService.class);
            bindService(intent, locationConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("NotesService - OnDestroy");

        if (this.locationService != null) {
            // The network binds of the searcher and the sender are released before the
            // LocationService bind.
            this.pointSearcher.unbindNetwork();
            locationService.removeListener(this);
            this.notesUpdater.unbindNetworkService();
            try {
                unbindService(locationConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            locationService = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (getPointSearcher() != null) {
            // Refreshes the customer list on every start; if a search is already running,
            // listeners only get the pending message.
            getPointSearcher().search("");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public NoteManager getLocationManager() {
        return locationManager;
    }

    public NoteSender getNotesUpdater() {
        return notesUpdater;
    }

    public PointSearcher getPointSearcher() {
        return pointSearcher;
    }

    public void addLocationListener(NoteListener listener) {
        locationManager.addListener(listener);
    }

    public void removeLocationListener(NoteListener listener) {
        locationManager.removeListener(listener);
    }

    public void addNotesListener(NoteSendCallback listener) {
        notesUpdater.addCallback(listener);
    }

    public void removeNotesListener(NoteSendCallback listener) {
        notesUpdater.removeCallback(listener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    // if the service should get access to new location
    // pass the object to NoteManager
    @Override
    public void onGpsLocationChanged(Location loc) {
        if (loc != null) {
            // Once the note has coordinates, further GPS fixes are dropped and lastLocation stops
            // changing.
            if (!locationManager.getNote().hasCoordinates()) {
                // Compares references, so any new Location object counts as a change.
                if (lastLocation != loc && pointsView != null) {
                    nearbyCustomers = getPointSearcher().getCustomers();
                    distanceHelper = new CustomerDistances();
                    Collections.sort(distanceHelper.assignDistances(loc, nearbyCustomers), CustomerDistances.distanceComparator);
                    pointsView.onCustomersReady(nearbyCustomers);
                }
                // Recorded even when no list refresh ran; once it is set, coarse fixes are
                // ignored.
                lastLocation = loc;
                locationManager.onLocationChanged(loc);
            }
        }
    }

    @Override
    public void onGpsStatusChanged(GpsStatus status) {
        // Each time GPS reports ACTIVE the customer list is searched again; the status goes to
        // NoteManager in every case.
        if (status.equals(GpsStatus.ACTIVE)) {
            getPointSearcher().search("");
        }
        locationManager.onLocationStatusChanged(status);
    }

    @Override
    public void onCoarseLocationChanged(Location loc) {
        // Coarse fixes are used only before the first GPS fix, and only while the note still lacks
        // coordinates.
        if (lastLocation == null) {
            if (!locationManager.getNote().hasCoordinates() && loc != null) {
                locationManager.onCoarseLocationChanged(loc);
            }
        }
    }

}

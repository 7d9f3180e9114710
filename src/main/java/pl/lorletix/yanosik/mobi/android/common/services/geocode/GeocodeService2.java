/*
 * Bound service that runs autocomplete geocode searches. searchGeocodes builds a request with the
 * typed address, plus the current position when one is known. It runs the request through
 * CommunicationFactory with a GeocodeMessageListener and returns the results list that listener
 * fills.
 */
package pl.lorletix.yanosik.mobi.android.common.services.geocode;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationFactory;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GeocodeRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GeocodeService2 extends Service {

    private final IBinder binder = new GeocodeBinder(this);
    /**
     * Shared with GeocodeMessageListener, which replaces or edits it; starts empty.
     */
    List<GeocodeDescription> results = new LinkedList<>();
    /**
     * Created in onCreate and cleared under its own lock in onDestroy.
     */
    private List<GeocodeListener> geocodes;

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("AutostopGeocodeService - onCreate");
        geocodes = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("AutostopGeocodeService - onDestroy");
        synchronized (geocodes) {
            geocodes.clear();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public List<GeocodeDescription> searchGeocodes(String filter) {
        GeocodeRequestMessage msg = new GeocodeRequestMessage();
        msg.setAddress(filter);
        msg.setConnectionTimeout(4000);
        msg.setReadTimeout(5000);
        Location bestLocation = LocationController.getBestLocation();
        // Coordinates are sent only when a location is known; otherwise the request goes without
        // them.
        if (bestLocation != null)
            msg.setCoordinates(new Coordinates(bestLocation));
        CommunicationFactory.create(new GeocodeMessageListener(this), msg,
                2, 0, 2000L).run();
        // Returns whatever list results refers to once run returns, as set by the listener's
        // callbacks.
        return results;
    }

    final void updateDistances(List<GeocodeDescription> results, Location myPosition) {
        // Updates each row's distance and course from myPosition; a null position leaves the rows
        // unchanged.
        if (myPosition != null) {
            for (GeocodeDescription res : results) {
                res.updateDistanceAndCourse(myPosition);
            }
        }
    }

}

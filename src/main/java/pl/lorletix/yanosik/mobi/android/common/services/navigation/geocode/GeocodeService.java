/*
 * A bound Android service that runs address searches and keeps the last result list in results. It
 * also holds a history store (newest first, capped at 10) and a favourites store (oldest first, no
 * cap). searchGeocodes sends a request whose GeocodeServiceListener replaces results and notifies
 * listeners. Distances are then updated and a marker entry is inserted. saveGeocode records a
 * chosen place in history, and in favourites when a favourite name is pending, then starts
 * navigation. The listener list is guarded by its own monitor in every method that touches it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationFactory;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GeocodeRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GeocodeService extends Service {

    private List<GeocodeListener> listeners;
    private GeocodeStore favouriteStore;
    private GeocodeStore historyStore;
    private GeocodeNaviSettings naviSettings;
    private boolean favouriteNamePending;
    /**
     * Package-visible so GeocodeServiceListener can replace it with each response and add marker
     * entries.
     */
    List<GeocodeDescription> results = new LinkedList<>();
    private String pendingName = "";
    private final IBinder binder = new GeocodeBinder(this);

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.debug("GeocodeService - onCreate");
        listeners = new ArrayList<>();
        naviSettings = new GeocodeNaviSettings();
        historyStore = new GeocodeStore(GeocodeType.HISTORY, 10, GeocodeSort.DESC);
        favouriteStore = new GeocodeStore(GeocodeType.FAVOURITE, 0, GeocodeSort.ASC);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("GeocodeService - onDestroy");
        synchronized (listeners) {
            listeners.clear();
        }
    }

    /**
     * Sends a geocode request for the address, with the best known location attached when there is
     * one. It returns the results field once run() returns. Distances and course are only updated
     * when a location is available.
     */
    public List<GeocodeDescription> searchGeocodes(final String address) {
        GeocodeRequestMessage message = new GeocodeRequestMessage();
        message.setAddress(address);
        message.setConnectionTimeout(4000);
        message.setReadTimeout(5000);

        Location aLoc = LocationController.getBestLocation();
        if (aLoc != null) {
            message.setCoordinates(new Coordinates(aLoc));
        }

        CommunicationFactory.create(new GeocodeServiceListener(this),
                message, 2, 0, 2000L)
                .run();

        updateDistances(results, aLoc);
        insertPlaceholder(results);

        return results;
    }

    /**
     * Uses the results field, not the parameter. If mistakes are [0, 0, 1, 2], the loop stops at
     * index 2 and the marker is inserted there. If no entry has mistakes, the index equals the
     * size and nothing is inserted.
     */
    private void insertPlaceholder(List<GeocodeDescription> results) {
        int index = 0;

        for (GeocodeDescription description : this.results) {
            if (description.getMistakes() > 0) {
                break;
            }

            index++;
        }

        // an entry with extra state 2 goes before the first result that has mistakes
        if (index < this.results.size()) {
            this.results.add(index, new GeocodeDescription(2));
        }
    }

    private void updateDistances(List<GeocodeDescription> results, Location currentLocation) {
        try {
            // Each entry's distance and course are computed from the current location; with no
            // location the entries keep their previous values.
            if (currentLocation != null) {
                for (GeocodeDescription description : results)
                    description.updateDistanceAndCourse(currentLocation);
            }
        } catch (ConcurrentModificationException e) {
            DebugLog.error(e);
        }
    }

    public void notifyListeners(List<GeocodeDescription> results) {
        synchronized (listeners) {
            for (GeocodeListener listener : listeners) {
                listener.onResultsUpdated(true, results);
            }
        }
    }

    /**
     * The same listener is never registered twice.
     */
    public void addListener(GeocodeListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }
    }

    public boolean removeListener(GeocodeListener listener) {
        synchronized (listeners) {
            return listeners.remove(listener);
        }
    }

    /**
     * Records a chosen place and starts navigation to it; a null place or one without coordinates
     * is ignored.
     */
    public void saveGeocode(final GeocodeDescription description) {
        if (description == null
                || description.getCoordinates() == null)
            return;
        // A POI with an empty city name takes its POI name as city. Otherwise, a POI with an empty
        // name takes the POI name as both its name and the pending favourite name.
        if (description.getPlaceType() == PlaceType.POI && description.getCityName().equals("")) {
            description.setCityName(description.getPoiName());
        } else if (description.getPlaceType() == PlaceType.POI && description.getName().equals("")) {
            pendingName = description.getPoiName();
            description.setName(description.getPoiName());
        }

        // A pending favourite is saved under pendingName, and the flag is reset, so each
        // setFavouriteNamePending(true) adds at most one favourite.
        if (favouriteNamePending) {
            description.setName(pendingName);
            favouriteStore.add(description);
            favouriteNamePending = false;
        }
        // Every saved place also goes to history, which trims itself to its 10-row limit.
        historyStore.add(description);
        notifyChanged();
        NavigationController.startNavigation(description.getCoordinates());
    }

    public void notifyCoordinates(Coordinates coordinates) {
        synchronized (listeners) {
            for (GeocodeListener listener : listeners) {
                listener.onCoordinatesChanged(coordinates);
            }
        }
    }

    public void notifyChanged() {
        synchronized (listeners) {
            for (GeocodeListener listener : listeners) {
                listener.onChanged();
            }
        }
    }

    public GeocodeStore getHistoryStore() {
        return historyStore;
    }

    public GeocodeStore getFavouriteStore() {
        return favouriteStore;
    }

    public void setFavouriteNamePending(boolean favouriteNamePending) {
        this.favouriteNamePending = favouriteNamePending;
    }

    public void setPendingName(String pendingName) {
        this.pendingName = pendingName;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void clearStores() {
        favouriteStore.clear();
        historyStore.clear();
    }

    /**
     * Each add first deletes any matching row, so restoring a list does not duplicate entries
     * already stored.
     */
    public void saveLists(List<GeocodeDescription> favourites, List<GeocodeDescription> history) {
        for (GeocodeDescription geocode : favourites)
            favouriteStore.add(geocode);
        for (GeocodeDescription geocode : history)
            historyStore.add(geocode);
    }

}

/*
 * Sits between a location source and a places provider. onLocationChanged stores the location and
 * starts a load, and the provider calls back with either a list or a failure. The list is scanned
 * once to set each place's distance from the stored location and keep the nearest, which goes to
 * the PlaceListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.places;

import android.location.Location;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.CukPlace;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.provider.NetworkCukPlacesProvider;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.provider.PlacesListener;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.provider.PlacesProvider;

/**
 * Loads the places for a location and reports the nearest one, with its distance in metres set.
 */
public class PlaceFinder implements LocationCallback, PlacesListener {

    private final PlaceListener listener;
    private final PlacesProvider provider;
    /**
     * Set by onLocationChanged and must be set before the provider calls back, since every
     * distance is measured from it.
     */
    private Location location;

    public PlaceFinder(PlaceListener listener) {
        this.listener = listener;
        this.provider = new NetworkCukPlacesProvider(MainApplication.getContext());
        // Registering this object sends the provider's results to onPlacesLoaded and
        // onPlacesUnavailable.
        this.provider.setListener(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        provider.loadPlaces();
    }

    @Override
    public void onPlacesLoaded(List<CukPlace> places) {
        CukPlace nearest = null;
        // One array is reused for every place; distanceBetween writes the distance in metres at
        // index 0.
        float[] result = new float[1];
        for (CukPlace place : places) {
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), place.getLatitude(), place.getLongitude(), result);
            place.setDistance(result[0]);
            // Strict less-than keeps the earlier place on ties. For example, distances of 1200 m,
            // 800 m and 800 m select the first 800 m place.
            if (nearest == null || place.getDistance() < nearest.getDistance()) {
                nearest = place;
            }
        }
        // nearest is null only for an empty list, which is reported as unavailable.
        if (nearest == null) {
            listener.onPlacesUnavailable();
        } else {
            listener.onPlaceSelected(nearest);
        }
    }

    @Override
    public void onPlacesUnavailable() {
        listener.onPlacesUnavailable();
    }
}

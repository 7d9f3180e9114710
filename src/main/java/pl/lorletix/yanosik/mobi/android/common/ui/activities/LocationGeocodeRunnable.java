/*
 * Starts a reverse geocode of the device position. It takes the location controller's best
 * location, falling back to the network provider's last known fix, and sends a geocode request
 * whose reply goes to a GeocodeMessageListener; with no location at all nothing is sent.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationFactory;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GeocodeRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

class LocationGeocodeRunnable implements Runnable {

    final AutostopTracksActivity owner;

    LocationGeocodeRunnable(AutostopTracksActivity activity) {
        owner = activity;
    }

    @Override
    public void run() {
        Location location = LocationController.getBestLocation();
        if (location == null) {
            LocationManager man = (LocationManager) owner.getSystemService(Context.LOCATION_SERVICE);
            location = man.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        if (location != null) {
            GeocodeRequestMessage message = new GeocodeRequestMessage();
            // The address is the position as latitude and longitude joined by a comma, e.g.
            // "52.23,21.01".
            message.setAddress(location.getLatitude() + "," + location.getLongitude());
            message.setCoordinates(new Coordinates(location));
            // Connection timeout 4000 ms and read timeout 5000 ms.
            message.setConnectionTimeout(4000);
            message.setReadTimeout(5000);
            // run() is called directly, so the request runs on whatever thread executes this
            // runnable.
            CommunicationFactory.create(new GeocodeMessageListener(this), message, 2, 0, 2000L).run();
        }

    }
}

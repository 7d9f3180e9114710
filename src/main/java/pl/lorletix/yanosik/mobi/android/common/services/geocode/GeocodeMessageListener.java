/*
 * Network callback that turns a geocode response into GeocodeService2's results. An empty response
 * becomes one placeholder row with extra state 3. Otherwise only city, town and village rows with
 * an empty place name survive, and their distance and course are updated from the best known
 * location. A failed geocode request drops a leading state-3 row and makes sure a state-1 row sits
 * first. The remaining callbacks do nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.geocode;

import android.location.Location;

import java.util.Iterator;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GeocodeResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketResponseErrorMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GeocodeMessageListener implements CommunicationListener {
    final GeocodeService2 service;

    GeocodeMessageListener(GeocodeService2 service) {
        this.service = service;
    }

    @Override
    public void onMessageReceived(NetworkMessage2 incomingMessage, NetworkMessage requestMessage) {
        if (incomingMessage instanceof GeocodeResponseMessage) {
            GeocodeResponseMessage response = (GeocodeResponseMessage) incomingMessage;
            // The response's own list becomes service.results and is edited in place below.
            service.results = response.getGeocodeDescriptions();
            if (service.results.size() == 0) {
                // A placeholder for "nothing found"; onMessageFail removes it if a later request
                // fails.
                service.results.add(new GeocodeDescription(3));
            } else {
                // The list is locked while rows are removed through the iterator, the only way to
                // delete during this loop without ConcurrentModificationException.
                synchronized (service.results) {
                    Iterator<GeocodeDescription> iterator = service.results.iterator();
                    while (iterator.hasNext()) {
                        GeocodeDescription res = iterator.next();
                        DebugLog.debug(res.toString());
                        // keep only cities, towns and villages without a place name
                        if (res.getPlaceType().equals(PlaceType.CITY) || res.getPlaceType().equals(PlaceType.TOWN) || res.getPlaceType().equals(PlaceType.VILLAGE)) {
                            // Example: a VILLAGE row with an empty name hits continue and stays; a
                            // VILLAGE row with a name, or a row of any other type, falls through
                            // to remove.
                            if (res.getPlaceName().equals("")) {
                                continue;
                            }
                        }
                        iterator.remove();
                    }
                }
                // With no known location, updateDistances leaves the rows unchanged.
                Location myPosition = LocationController.getBestLocation();
                service.updateDistances(service.results, myPosition);
            }
        }
    }

    @Override
    public void onMessageFail(NetworkMessage requestMessage) {
        // Only failures of geocode requests are handled here.
        if (MessageType.fromRequestClass(requestMessage.getClass()) == MessageType.GEOCODE_REQUEST) {
            // Example: [state 3] becomes [] and then [state 1]; [state 1, A] is left as it is, so
            // repeated failures add only one state-1 row.
            if (service.results.size() > 0 && service.results.get(0).getExtraState() == 3) {
                service.results.remove(0);
            }
            if (service.results.size() == 0 || service.results.get(0).getExtraState() != 1) {
                service.results.add(0, new GeocodeDescription(1));
            }
        }
    }

    @Override
    public void onMessageCache(NetworkMessage2 cachedMessage) {

    }

    @Override
    public void onMessageTicketError(TicketResponseErrorMessage errorMessage) {

    }

    @Override
    public void onMessageTicketReceiving(NetworkMessage requestMessage) {

    }

    @Override
    public void onMessageKafkaReceived(NetworkMessage2 incomingMessage, NetworkMessage requestMessage) {

    }
}

/*
 * Receives the outcome of a geocode request on behalf of GeocodeService and writes it straight
 * into the service's results list. It adds marker entries, marked by extra state, for an empty
 * answer or a failure, then notifies the service's listeners. Only responses of type
 * GeocodeResponseMessage and failures of geocode requests are handled; the other callbacks do
 * nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GeocodeResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketResponseErrorMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class GeocodeServiceListener implements CommunicationListener {
    final GeocodeService service;

    GeocodeServiceListener(GeocodeService service) {
        this.service = service;
    }

    @Override
    public void onMessageReceived(NetworkMessage2 message, NetworkMessage request) {
        if (message instanceof GeocodeResponseMessage) {
            final GeocodeResponseMessage responseMessage = (GeocodeResponseMessage) message;

            // The response's list replaces the previous results outright, dropping any earlier
            // marker entries.
            service.results = responseMessage.getGeocodeDescriptions();

            // an empty response is shown as a single entry with extra state 3
            if (service.results.size() == 0) service.results.add(new GeocodeDescription(3));

            service.notifyListeners(service.results);
        }
    }

    @Override
    public void onMessageKafkaReceived(NetworkMessage2 message, NetworkMessage request) {
    }

    @Override
    public void onMessageTicketReceiving(NetworkMessage request) {
    }

    /**
     * Only failures whose request class maps to GEOCODE_REQUEST change the results.
     */
    @Override
    public void onMessageFail(NetworkMessage request) {
        if (MessageType.fromRequestClass(request.getClass()) == MessageType.GEOCODE_REQUEST) {
            // A leading empty-response marker is removed first. So results holding only the state
            // 3 entry become empty and then hold just the state 1 entry.
            if (service.results.size() > 0 && service.results.get(0).getExtraState() == 3)
                service.results.remove(0);

            // a failed request puts an entry with extra state 1 at the top, once
            if (service.results.size() == 0 || service.results.get(0).getExtraState() != 1)
                service.results.add(0, new GeocodeDescription(1));

            service.notifyListeners(service.results);
        }
    }

    @Override
    public void onMessageTicketError(TicketResponseErrorMessage ticketResponseErrorMessage) {
    }

    @Override
    public void onMessageCache(NetworkMessage2 message) {
    }

}

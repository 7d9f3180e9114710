/*
 * Receives the reverse-geocode reply for the device position. Only the received-message callback
 * acts: the first description whose place type is a city becomes the activity's start track and
 * its name the placeholder, then the field update is posted to the main thread. Cache, Kafka,
 * failure and ticket callbacks are empty, so a failed lookup leaves the field as it was.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GeocodeResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketResponseErrorMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;

class GeocodeMessageListener implements CommunicationListener {

    final LocationGeocodeRunnable owner;

    GeocodeMessageListener(LocationGeocodeRunnable runnable) {
        owner = runnable;
    }

    @Override
    public void onMessageKafkaReceived(NetworkMessage2 networkMessage2, NetworkMessage networkMessage) {

    }

    @Override
    public void onMessageCache(NetworkMessage2 networkMessage2) {

    }

    @Override
    public void onMessageReceived(NetworkMessage2 networkMessage2, NetworkMessage networkMessage) {
        // Replies of any other message type are ignored.
        if (networkMessage2 instanceof GeocodeResponseMessage) {
            GeocodeResponseMessage response = (GeocodeResponseMessage) networkMessage2;
            for (GeocodeDescription description : response.getGeocodeDescriptions()) {
                // Descriptions are checked in the order returned; entries of other place types are
                // skipped.
                if (description.getPlaceType().equals(PlaceType.CITY)) {
                    owner.owner.startTrack = description;
                    owner.owner.placeholder = description.getCityName();
                    // Views must be changed on the main thread, so the text update is posted
                    // instead of done in this callback.
                    MainThreadRunner.post(new CityTextUpdateRunnable(this));
                    // Stopping at the first city keeps later cities from overwriting the start
                    // track.
                    return;
                }
            }
        }
    }

    @Override
    public void onMessageFail(NetworkMessage networkMessage) {

    }

    @Override
    public void onMessageTicketReceiving(NetworkMessage networkMessage) {

    }

    @Override
    public void onMessageTicketError(TicketResponseErrorMessage ticketResponseErrorMessage) {

    }
}

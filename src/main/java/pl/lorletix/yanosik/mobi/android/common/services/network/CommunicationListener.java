/*
 * Listener contract for network exchanges. It extends StatusCallback with four hooks: a
 * NetworkMessage2 received together with a NetworkMessage, ticket receiving, a ticket error reply,
 * and a failure that carries the request it concerns.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketResponseErrorMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.StatusCallback;

/**
 * Status callback with separate hooks for a received response, ticket receiving, ticket error and
 * failure.
 */
public interface CommunicationListener extends StatusCallback {

    void onMessageKafkaReceived(NetworkMessage2 message, NetworkMessage response);

    void onMessageTicketReceiving(NetworkMessage original);

    void onMessageTicketError(TicketResponseErrorMessage response);

    void onMessageFail(NetworkMessage original);

}

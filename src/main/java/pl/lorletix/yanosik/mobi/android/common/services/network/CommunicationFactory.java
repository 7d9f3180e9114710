/*
 * Builds the MessageCommunication that carries one NetworkMessage, choosing its class and settings
 * from the request's CommunicationType and the AppConfig settings. The result is a Runnable whose
 * run drives the send, receive, parse and retry cycle.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class CommunicationFactory {

    public static MessageCommunication create(CommunicationListener listener, NetworkMessage request,
                                              int maxTries, int futureTries, long retryDelay) {

        MessageCommunication messageCommunication = null;

        // When AppConfig has no settings nothing is built and null is returned, so callers must
        // handle null.
        if (AppConfig.getSettings() != null) {
            DebugLog.debug("Communication " + request.getCommunicationType());

            if (request.getCommunicationType() == CommunicationType.TICKET) {

                // Ticket requests ignore retryDelay; TicketCommunication.prepare takes its tag and
                // response code from the ticket-out settings.
                messageCommunication = new TicketCommunication(listener, request, maxTries, futureTries);
            } else if (request.getCommunicationType() == CommunicationType.SOCKET_KAFKA) {

                messageCommunication = new ProtoCommunication(listener, request, maxTries, futureTries, retryDelay);
                messageCommunication.setTag(AppConfig.getSettings().getTicketInServerUrl());

                MessageType type = MessageType.fromRequestClass(request.getClass());

                // The tag is the ticket-in server URL either way; grouped message types take the
                // ticket-out index as response code, others the ticket-in index.
                if (type.isGrouped()) {
                    messageCommunication.setResponseCode(AppConfig.getSettings().getTicketOutIndex());
                } else {
                    messageCommunication.setResponseCode(AppConfig.getSettings().getTicketInIndex());
                }

            } else {
                // SOCKET, HTTP and any other type get a plain ProtoCommunication; a zero or
                // negative retryDelay picks the constructor without a delay, leaving it at 0.
                if (retryDelay > 0) {
                    messageCommunication = new ProtoCommunication(listener, request,
                            maxTries, futureTries, retryDelay);
                } else {
                    messageCommunication = new ProtoCommunication(listener, request,
                            maxTries, futureTries);
                }
            }
        }

        return messageCommunication;
    }


}

/*
 * Transport kinds that CommunicationFactory and MessageCommunication branch on per request.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

public enum CommunicationType {

    SOCKET,
    SOCKET_KAFKA,
    HTTP,
    TICKET

}

/*
 * Holds one frame split out of a ticket reply, namely its type, payload length and bytes, until
 * TicketCommunication.parse delivers it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

class RawTicketMessage {

    public MessageType messageType;
    public int length;
    public byte[] payload;

    final TicketCommunication owner;

    RawTicketMessage(TicketCommunication owner) {
        this.owner = owner;
    }
}

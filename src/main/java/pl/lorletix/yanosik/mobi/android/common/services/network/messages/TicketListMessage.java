/*
 * Collects MessageInfo entries in a list and marks the message with CommunicationType.TICKET. The
 * list is used only for lookups through findTicketByType. createProtobufObject sends only a
 * CukHeaderProto header, so the tickets are not part of the built proto.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.TicketListBuilder;
import pl.lorletix.proto.messages.TicketListProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageInfo;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class TicketListMessage extends NetworkMessage {
    private List<MessageInfo> tickets;

    public TicketListMessage() {
        setCommunicationType(CommunicationType.TICKET);
        this.tickets = new ArrayList<>();
    }

    /**
     * Returns the request of the first entry whose type matches, compared with ==, or null when
     * none matches. Later entries with the same type are never reached.
     */
    public pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage findTicketByType(
            MessageType type) {
        for (MessageInfo ti : tickets) {
            if (ti.type == type) {
                return ti.request;
            }
        }
        return null;
    }

    public boolean addTickets(
            Collection<? extends MessageInfo> collection) {
        // Appends entries in the collection's iteration order and keeps duplicates. It returns
        // true if the list changed, as List.addAll specifies, and a null collection throws
        // NullPointerException.
        return this.tickets.addAll(collection);
    }

    @Override
    public Message createProtobufObject() {
        final TicketListBuilder ticketListBuilder = TicketListProto
                .newBuilder();

        final Header header = new Header();
        final CukHeaderProto cukHeaderProto = (CukHeaderProto) header.createProtobufObject();
        ticketListBuilder.setHeader(cukHeaderProto);

        return ticketListBuilder.build();
    }
}

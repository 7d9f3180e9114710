/*
 * Decodes the reply to a messages request into a status code and two lists of AutostopMessage
 * models, one for messages and one for track offers. parseFrom creates both lists anew each time,
 * so a second parse replaces them rather than extending them. Until the first parse, both getters
 * return null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.AutostopGetMessagesResponseProto;
import pl.lorletix.messages.AutostopMessageProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopMessage;

public class AutostopGetMessagesResponse extends NetworkMessage2 {

    private int status;
    private List<AutostopMessage> messages;
    private List<AutostopMessage> trackOffers;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AutostopGetMessagesResponseProto command = AutostopGetMessagesResponseProto.parseFrom(data);

        this.status = command.getStatus();

        // The lists are pre-sized to the protobuf counts, so filling them does not grow their
        // backing arrays. With a count of 0 they stay empty rather than null.
        messages = new ArrayList<>(command.getMessagesCount());
        trackOffers = new ArrayList<>(command.getTrackOffersCount());

        // Entries keep the order in which they appear in the protobuf list.
        for (AutostopMessageProto msg : command.getMessagesList()) {
            messages.add(new AutostopMessage(msg));
        }

        for (AutostopMessageProto msg : command.getTrackOffersList()) {
            trackOffers.add(new AutostopMessage(msg));
        }
    }

    public List<AutostopMessage> getMessages() {
        return messages;
    }

    public List<AutostopMessage> getTrackOffers() {
        return trackOffers;
    }

    @Override
    public String toString() {
        return "AutostopGetMessagesResponseMessage [status=" + status + ", messages=" + messages + ", trackOffers=" + trackOffers + "]";
    }
}

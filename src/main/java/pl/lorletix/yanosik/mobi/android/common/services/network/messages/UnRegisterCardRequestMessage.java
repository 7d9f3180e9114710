/*
 * Builds a card unregistration request from a nick and a card number, sent as an
 * UnRegisterCardRequestProto over SOCKET_KAFKA with a header created at build time.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.UnRegisterCardRequestProto;
import pl.lorletix.proto.messages.UnRegisterCardRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class UnRegisterCardRequestMessage extends NetworkMessage {

    /**
     * Both stay null until setNick and setCardNumber are called, which should happen before
     * createProtobufObject.
     */
    private String nick;
    private String cardNumber;

    public UnRegisterCardRequestMessage() {
        super.setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }


    @Override
    public Message createProtobufObject() {
        UnRegisterCardRequestProtoBuilder unRegisterCardRequest = UnRegisterCardRequestProto.newBuilder();
        unRegisterCardRequest.setHeader((CukHeaderProto) new Header().createProtobufObject());
        // Both values pass through unchanged, with no check for empty strings.
        unRegisterCardRequest.setNick(nick);
        unRegisterCardRequest.setCardNumber(cardNumber);

        return unRegisterCardRequest.build();
    }


    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public String toString() {
        // Prints both fields in bracketed form, showing null for a field that was never set.
        return "OrlenVitayUnRegisterCardRequestMessage [nick=" + nick + ", cardNumber=" + cardNumber + "]";
    }


}

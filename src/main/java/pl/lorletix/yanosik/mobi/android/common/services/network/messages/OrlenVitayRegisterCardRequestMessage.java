/*
 * Builds a request to register a fuel card number for a user nick. The request is wrapped with a
 * CukHeaderProto header and sent over SOCKET_KAFKA. Callers set nick and cardNumber, and
 * createProtobufObject then copies both strings unchanged. No format check is done on the card
 * number here.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.OrlenVitayRegisterCardRequestBuilder;
import pl.lorletix.proto.messages.OrlenVitayRegisterCardRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

/**
 * Wiadomość służąca do przekazania numeru karty paliwowej, która ma zostać zarejestrowana
 *
 */
public class OrlenVitayRegisterCardRequestMessage extends NetworkMessage {

    private String nick;
    private String cardNumber;

    public OrlenVitayRegisterCardRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        final OrlenVitayRegisterCardRequestBuilder simpleRequestBuilder = OrlenVitayRegisterCardRequestProto.newBuilder();
        final Header header = new Header();
        final CukHeaderProto cukHeaderProto = (CukHeaderProto) header.createProtobufObject();
        simpleRequestBuilder.setHeader(cukHeaderProto);

        // Both values are copied without null or format checks, so both setters need to run before
        // building.
        simpleRequestBuilder.setNick(this.nick);
        simpleRequestBuilder.setCardNumber(this.cardNumber);
        return simpleRequestBuilder.build();
    }

    /**
     * @param nick nick użytkownika
     */
    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * @param cardNumber numer karty który ma zostać zarejestrowany
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public String toString() {
        return "OrlenVitayRegisterCardRequestMessage [nick=" + nick + ", cardNumber=" + cardNumber + "]";
    }

}

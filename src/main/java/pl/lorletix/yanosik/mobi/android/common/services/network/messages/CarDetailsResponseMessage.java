/*
 * Decodes the car-details response into a boolean status and a reason string, which the getters
 * return after parseFrom has run.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.protocol.messages.CarDetailsResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class CarDetailsResponseMessage extends NetworkMessage2 {

    private boolean status;
    private String reason;

    /**
     * Parsowanie wiadomosci przychodzacej
     */
    @Override
    public void parseFrom(byte[] message) throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException before any field is assigned, so
        // the previous status and reason stay in place.
        CarDetailsResponseProto proto = CarDetailsResponseProto.parseFrom(message);

        status = proto.getStatus();
        // The reason is copied as the protobuf reports it. The getters return these stored values
        // unchanged.
        reason = proto.getReason();
    }

    public boolean getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "CarDetailsResponseMessage [status=" + status + ", reason=" + reason + "]";
    }
}

/*
 * Builds an outbound car-details request that carries the nick and optional insurance and
 * inspection values, sent over SOCKET_KAFKA. Callers fill the fields through setters before
 * createProtobufObject copies them, with a fresh header, into the request protobuf.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.protocol.messages.CarDetailsRequestProto;
import pl.lorletix.protocol.messages.CarDetailsRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class CarDetailsRequestMessage extends NetworkMessage {

    private String nick;
    /**
     * Holds the insurance value as a long; zero means it was not provided.
     */
    private long insurance;
    private long inspection;

    public CarDetailsRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    /**
     * Tworzenie wiadomosci, ktora ma zostac wyslana
     */
    @Override
    public Message createProtobufObject() {
        CarDetailsRequestProtoBuilder cukInfoCarBuilder = CarDetailsRequestProto.newBuilder();

        // Each build gets a new header, so building the same message twice produces two separate
        // headers.
        cukInfoCarBuilder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        cukInfoCarBuilder.setNick(nick);

        // A value of zero leaves the field unset in the protobuf, so zero can never be sent as an
        // actual inspection value. The insurance field below follows the same rule.
        if (inspection != 0) {
            cukInfoCarBuilder.setInspection(inspection);
        }

        if (insurance != 0) {
            cukInfoCarBuilder.setInsurance(insurance);
        }

        return cukInfoCarBuilder.build();
    }

    public long getInsurance() {
        return insurance;
    }

    public long getInspection() {
        return inspection;
    }


    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setInsurance(long insurance) {
        this.insurance = insurance;
    }

    public void setInspection(long inspection) {
        this.inspection = inspection;
    }

    @Override
    public String toString() {
        // The text shows the raw long values, with 0 standing for a field that was not set.
        return "CarDetailsRequestMessage [nick=" + nick + ", insurance=" + insurance + ", inspection=" + inspection + "]";
    }
}

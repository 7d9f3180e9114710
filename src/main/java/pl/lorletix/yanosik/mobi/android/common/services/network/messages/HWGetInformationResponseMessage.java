/*
 * Parses a road-information response. The status code becomes a ResponseStatus, and each raw entry
 * is converted to an HWMessage unless its type maps to RoadEventType.UNKNOWN. Both fields stay
 * null until parseFrom succeeds.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.proto.messages.HWGetInformationResponseProto;
import pl.lorletix.proto.messages.HwMessageProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.RoadEventType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.HWMessage;

/**
 * Informaje o drogach z parsowaniem
 *
 */
public class HWGetInformationResponseMessage extends NetworkMessage2 {

    private ResponseStatus status;
    private List<HWMessage> messages;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        HWGetInformationResponseProto proto = HWGetInformationResponseProto.parseFrom(data);

        // An unrecognized status code maps to ResponseStatus.UNKNOWN instead of failing the parse.
        status = ResponseStatus.fromCode(proto.getStatus());
        // A new list is created on each parse, so a second parseFrom replaces the earlier list
        // instead of appending to it.
        messages = new LinkedList<>();

        for (HwMessageProto message : proto.getMessagesList()) {
            if (RoadEventType.fromCode(message.getType()) != RoadEventType.UNKNOWN) {
                /*
                 * Przetwarzać tylko typy, które są przetwarzane w aplikacji
                 * (te znajdujące się w enumie RoadEventType).
                 */
                this.messages.add(HWMessage.newMessageFromRaw(message));
            }
        }
    }

    /**
     * @return the status
     */
    public ResponseStatus getStatus() {
        return status;
    }

    /**
     * @return the messages
     */
    public List<HWMessage> getMessages() {
        // This returns the internal list itself, so a caller that changes it changes this object's
        // state.
        return messages;
    }

    @Override
    public String toString() {
        return "HWGetInformationResponseMessage [status=" + status + ", messages=" + messages + "]";
    }
}

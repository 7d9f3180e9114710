/*
 * Builds a geocoding request from a header plus whichever of address, language and coordinates are
 * non-null. A caller can therefore query by address, by coordinates or by both.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.GeocodeRequestProto;
import pl.lorletix.messages.GeocodeRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class GeocodeRequestMessage extends NetworkMessage {
    private String address;
    private String language;
    private Coordinates coordinates;

    @Override
    public Message createProtobufObject() {
        GeocodeRequestProtoBuilder messageBuilder = GeocodeRequestProto.newBuilder();
        messageBuilder.setHeader((CukHeaderProto) new Header().createProtobufObject());

        // Null fields are skipped rather than set, because protobuf builder setters reject null.
        // With nothing set, only the header is sent.
        if (address != null) {
            messageBuilder.setAddress(address);
        }
        if (language != null) {
            messageBuilder.setLanguage(language);
        }
        if (coordinates != null) {
            // Coordinates converts itself to a proto; the cast requires that result to be a
            // CoordinatesProto.
            messageBuilder.setCoordinates((CoordinatesProto) coordinates.createProtobufObject());
        }

        return messageBuilder.build();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}

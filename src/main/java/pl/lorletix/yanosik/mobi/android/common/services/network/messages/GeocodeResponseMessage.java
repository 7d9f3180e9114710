/*
 * Decodes a geocoding response into a list of GeocodeDescription entries, one for each geocode in
 * the payload, kept in payload order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.GeocodeProto;
import pl.lorletix.messages.GeocodeResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

public class GeocodeResponseMessage extends NetworkMessage2 {

    private List<GeocodeDescription> geocodeDescriptions;

    public GeocodeResponseMessage() {
        geocodeDescriptions = new ArrayList<>();
    }

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        GeocodeResponseProto message = GeocodeResponseProto.parseFrom(data);
        // Adds to the list made in the constructor, so an empty payload leaves an empty list
        // rather than null.
        for (GeocodeProto geocode : message.getGeocodeList()) {
            geocodeDescriptions.add(new GeocodeDescription(geocode));
        }
    }

    public List<GeocodeDescription> getGeocodeDescriptions() {
        return geocodeDescriptions;
    }
}

/*
 * Builds a request carrying one GPS position, made of a fresh header plus the position converted
 * by its own createProtobufObject.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.GpsPositionProto;
import pl.lorletix.proto.messages.GpsPositionRequestProto;
import pl.lorletix.proto.messages.GpsPositionRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class GpsPositionRequest extends NetworkMessage {

    private GpsPosition gpsPosition;

    @Override
    public Message createProtobufObject() {
        GpsPositionRequestProtoBuilder builder = GpsPositionRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        // setGpsPosition must be called first, because a null position throws NullPointerException
        // here. The cast also expects the model to return a GpsPositionProto.
        builder.setPosition((GpsPositionProto) gpsPosition.createProtobufObject());
        return builder.build();
    }

    /**
     * Stores the reference, not a copy, so changing the GpsPosition object after this call changes
     * what a later build sends.
     */
    public void setGpsPosition(GpsPosition gpsPosition) {
        this.gpsPosition = gpsPosition;
    }
}

/*
 * Builds an outgoing request carrying one GPS position. The caller stores a GpsPosition with
 * setPosition, and createProtobufObject wraps a freshly built header and that position's own
 * protobuf form into a GpsPositionRequestProto.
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
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GpsPositionRequestMessage extends NetworkMessage {


    private GpsPosition position;


    /**
     * A default GpsPosition is created so that building works even if setPosition is never called.
     */
    public GpsPositionRequestMessage() {
        position = new GpsPosition();
    }


    @Override
    public Message createProtobufObject() {
        GpsPositionRequestProtoBuilder gpsPositionRequest = GpsPositionRequestProto.newBuilder();
        gpsPositionRequest.setHeader((CukHeaderProto) new Header().createProtobufObject());
        gpsPositionRequest.setPosition((GpsPositionProto) position.createProtobufObject());

        return gpsPositionRequest.build();
    }


    /**
     * Logs the position through its toString before storing it, so the argument must not be null.
     */
    public void setPosition(GpsPosition position) {
        DebugLog.debug("" + position.toString());
        this.position = position;
    }


}

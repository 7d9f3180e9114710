/*
 * Reports a notification about a POI as a NetworkMessage: the POI id, its type, a stationary flag
 * and two GPS positions. createProtobufObject encodes the type through PoiType.getCode and
 * converts each GpsPosition with its own createProtobufObject. All fields are set through setters.
 * poiType and both positions must be assigned before createProtobufObject or toString runs,
 * because those methods dereference them and a null throws NullPointerException.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.GpsPositionProto;
import pl.lorletix.messages.PoiNotifyEventMessage;
import pl.lorletix.messages.PoiNotifyEventMessageBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

public class PoiNotifyEvent extends NetworkMessage {

    private static final long serialVersionUID = 556151168785093307L;

    private long poiId;
    private PoiType poiType;
    private boolean stationary;
    private GpsPosition firstNotifyGpsPosition;
    private GpsPosition notifyGpsPosition;

    @Override
    public Message createProtobufObject() {
        PoiNotifyEventMessageBuilder builder = PoiNotifyEventMessage.newBuilder();
        builder.setPoiId(poiId);
        builder.setPoiType(poiType.getCode());
        builder.setStationary(stationary);
        // Each converted position is cast to GpsPositionProto, the type the builder setters take.
        // If any other Message type is returned, this line throws ClassCastException.
        builder.setFirstNotifyGpsPosition((GpsPositionProto) firstNotifyGpsPosition.createProtobufObject());
        builder.setNotifyGpsPosition((GpsPositionProto) notifyGpsPosition.createProtobufObject());
        return builder.build();
    }

    @Override
    public String toString() {
        // Prints only the id and the two positions; poiType and stationary are left out.
        return String.format("PoiNotifyEvent: %s, %s, %s ", poiId, firstNotifyGpsPosition.toString(), notifyGpsPosition.toString());
    }

    public long getPoiId() {
        return this.poiId;
    }

    public void setPoiId(long poiId) {
        this.poiId = poiId;
    }

    public PoiType getPoiType() {
        return this.poiType;
    }

    public void setPoiType(PoiType poiType) {
        this.poiType = poiType;
    }

    public boolean isStationary() {
        return this.stationary;
    }

    public void setStationary(boolean stationary) {
        this.stationary = stationary;
    }

    public GpsPosition getFirstNotifyGpsPosition() {
        return this.firstNotifyGpsPosition;
    }

    public void setFirstNotifyGpsPosition(GpsPosition firstNotifyGpsPosition) {
        this.firstNotifyGpsPosition = firstNotifyGpsPosition;
    }

    public GpsPosition getNotifyGpsPosition() {
        return this.notifyGpsPosition;
    }

    public void setNotifyGpsPosition(GpsPosition notifyGpsPosition) {
        this.notifyGpsPosition = notifyGpsPosition;
    }

}

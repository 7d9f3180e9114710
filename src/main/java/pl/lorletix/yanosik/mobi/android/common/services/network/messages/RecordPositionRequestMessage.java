/*
 * Batches recorded GPS positions with a distance value into a RecordPositionRequestProto, sent
 * over SOCKET_KAFKA with the response flag cleared. Callers fill it through setPositions,
 * setDistance and setSimulator. createProtobufObject then adds a new header, each position in list
 * order, the optional simulator marker and the distance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.GpsPositionProto;
import pl.lorletix.proto.messages.RecordPositionRequestProto;
import pl.lorletix.proto.messages.RecordPositionRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class RecordPositionRequestMessage extends NetworkMessage {


    private List<GpsPosition> positions;
    private int distance;
    private boolean isSimulator;


    public RecordPositionRequestMessage() {
        super.setCommunicationType(CommunicationType.SOCKET_KAFKA);
        super.setResponse(false);
        // Starts as an empty list, so building without setPositions yields a message with no
        // positions rather than failing.
        positions = new ArrayList<GpsPosition>();
        isSimulator = false;
    }


    @Override
    public Message createProtobufObject() {
        RecordPositionRequestProtoBuilder recordPositionRequest = RecordPositionRequestProto.newBuilder();
        recordPositionRequest.setHeader((CukHeaderProto) new Header().createProtobufObject());

        // Positions keep their list order; a list of three gives three repeated entries in the
        // same order.
        for (GpsPosition position : positions) {
            recordPositionRequest.addPosition((GpsPositionProto) position.createProtobufObject());
        }

        // The simulator field is written only when true, so a false flag leaves it unset rather
        // than explicitly false.
        if (isSimulator) {
            recordPositionRequest.setSimulator(true);
        }

        recordPositionRequest.setDistance(distance);

        return recordPositionRequest.build();
    }


    /**
     * @param distance the distance to set
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }


    /**
     * @param positions the positions to set
     */
    public void setPositions(List<GpsPosition> positions) {
        // Stores the caller's list reference, so changes to that list made before building show up
        // in the message.
        this.positions = positions;
    }


    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
    }


    @Override
    public String toString() {
        return "RecordPositionRequestMessage{" + "positions=" + positions + ", distance=" + distance + ", isSimulator=" + isSimulator + '}';
    }


}

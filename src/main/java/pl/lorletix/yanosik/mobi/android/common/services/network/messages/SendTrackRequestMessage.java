package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import java.util.List;

import pl.lorletix.proto.messages.ExtendedCoordinatesProto;
import pl.lorletix.proto.messages.ObdHeaderProto;
import pl.lorletix.proto.messages.SendTrackRequestProto;
import pl.lorletix.proto.messages.SendTrackRequestProtoBuilder;
import pl.lorletix.proto.messages.TrackDataProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;

/**
 * Uploads one recorded track with its time range, end points and track data over SOCKET_KAFKA.
 */
public class SendTrackRequestMessage extends NetworkMessage {

    private String sessionId;
    private long startTime;
    private long endTime;
    private List<TrackData> tracks;
    private Coordinates startPosition;
    private Coordinates endPosition;


    public SendTrackRequestMessage() {
        super.setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }


    @Override
    public Message createProtobufObject() {
        SendTrackRequestProtoBuilder sendTrackRequest = SendTrackRequestProto.newBuilder();
        // This request builds its header from Header(this) and casts it to ObdHeaderProto, not the
        // CukHeaderProto used by the other requests here.
        sendTrackRequest.setHeader((ObdHeaderProto) new Header(this).createProtobufObject());
        sendTrackRequest.setSessionId(sessionId);
        sendTrackRequest.setStartTime(startTime);
        sendTrackRequest.setEndTime(endTime);
        // startPosition, endPosition and tracks must all be set beforehand, because each is
        // dereferenced here. Both positions are converted with this message passed in.
        sendTrackRequest.setStartPosition((ExtendedCoordinatesProto) startPosition.createProtobufObject(this));
        sendTrackRequest.setEndPosition((ExtendedCoordinatesProto) endPosition.createProtobufObject(this));

        // Track entries keep the order of the list; an empty list sends none.
        for (TrackData trackData : tracks) {
            sendTrackRequest.addTrack((TrackDataProto) trackData.createProtobufObject());
        }

        return sendTrackRequest.build();
    }


    /**
     * @return the sessionId
     */
    public String getSessionId() {
        return sessionId;
    }


    /**
     * @param sessionId the sessionId to set
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    /**
     * @return the endTime
     */
    public long getEndTime() {
        return endTime;
    }


    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    /**
     * @param tracks the tracks to set
     */
    public void setTracks(List<TrackData> tracks) {
        this.tracks = tracks;
    }


    /**
     * @param startPosition the startPosition to set
     */
    public void setStartPosition(Coordinates startPosition) {
        this.startPosition = startPosition;
    }


    /**
     * @param endPosition the endPosition to set
     */
    public void setEndPosition(Coordinates endPosition) {
        this.endPosition = endPosition;
    }

}

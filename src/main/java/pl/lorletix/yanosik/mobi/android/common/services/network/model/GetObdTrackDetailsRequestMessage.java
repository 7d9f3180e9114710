/*
 * Builds a request for the details of one OBD track, identified by trackId, and sends it over
 * SOCKET_KAFKA. createProtobufObject combines an OBD header derived from this class with the track
 * id.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.ObdHeaderProto;
import pl.lorletix.proto.messages.TrackDetailsRequestProto;
import pl.lorletix.proto.messages.TrackDetailsRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class GetObdTrackDetailsRequestMessage extends NetworkMessage {

	private static final long serialVersionUID = 5049155409870338960L;
	private String trackId;

	public GetObdTrackDetailsRequestMessage(String trackId) {
		super();
		setCommunicationType(CommunicationType.SOCKET_KAFKA);
		this.trackId = trackId;
	}

	/**
	 * Leaves trackId null, so setTrackId must be called before the message is built.
	 */
	public GetObdTrackDetailsRequestMessage() {
		super();
		setCommunicationType(CommunicationType.SOCKET_KAFKA);
	}

	@Override
	public Message createProtobufObject() {
		TrackDetailsRequestProtoBuilder builder = TrackDetailsRequestProto.newBuilder();
        // The cast relies on Header mapping this class to the group that produces ObdHeaderProto.
        builder.setHeader((ObdHeaderProto) (new Header(this)).createProtobufObject());
        builder.setTrackId(trackId);
        return builder.build();
	}

	public String getTrackId() {
		return trackId;
	}

	public void setTrackId(String trackId) {
		this.trackId = trackId;
	}
}

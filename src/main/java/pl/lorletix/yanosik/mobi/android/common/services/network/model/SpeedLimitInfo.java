/*
 * Pairs a GPS position with an integer limit value and serializes both into a
 * SpeedLimitInfoMessage.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.GpsPositionProto;
import pl.lorletix.proto.messages.SpeedLimitInfoMessage;
import pl.lorletix.proto.messages.SpeedLimitInfoMessageBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class SpeedLimitInfo extends NetworkMessage {

	private static final long serialVersionUID = -1102072943262721653L;
	
	/**
	 * The fields are public as well as settable, so callers may also write them directly.
	 */
	public GpsPosition gpsPosition;
    public int value;

    public SpeedLimitInfo(GpsPosition gpsPosition, int value) {
        this.gpsPosition = gpsPosition;
        this.value = value;
    }

	public void setGpsPosition(GpsPosition gpsPosition){
		this.gpsPosition = gpsPosition;
	}
	
	public void setValue(int value){
		this.value = value;
	}
	
	@Override
	public Message createProtobufObject() {
		SpeedLimitInfoMessageBuilder builder = SpeedLimitInfoMessage.newBuilder();
		// gpsPosition must be non-null, and its protobuf form must be a GpsPositionProto, or the
		// cast throws ClassCastException.
		builder.setGpsPosition((GpsPositionProto)gpsPosition.createProtobufObject());
		builder.setValue(value);
		
		return builder.build();
	}

}

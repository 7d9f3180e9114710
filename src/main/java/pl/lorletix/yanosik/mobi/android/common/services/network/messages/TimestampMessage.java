package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.b.ed;

import pl.lorletix.proto.messages.TimestampBuilder;
import pl.lorletix.proto.messages.TimestampHeaderProto;
import pl.lorletix.proto.messages.TimestampProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

/**
 * Zgłoszenie znacznika czasu
 */
public class TimestampMessage extends NetworkMessage {

	/**
	 * Zero until setTimestamp is called, and it is sent as zero if never set.
	 */
	private long timestamp;
	
	/**
	 * Sent over SOCKET_KAFKA. The type is set in the constructor so every instance has it before
	 * serialization.
	 */
	public TimestampMessage(){
		setCommunicationType(CommunicationType.SOCKET_KAFKA);
	}
	
	@Override
	public ed createProtobufObject() {
		final TimestampBuilder timestampBuilder = TimestampProto.newBuilder();
		// This header is built from the message itself, not the no-argument Header used elsewhere.
		// Its result must be a TimestampHeaderProto, or the cast throws ClassCastException.
		final Header header = new Header(this);
		final TimestampHeaderProto timestampHeaderProto = (TimestampHeaderProto) header.createProtobufObject();
		timestampBuilder.setHeader(timestampHeaderProto);
		
		timestampBuilder.setTimestamp(timestamp);
		
		return timestampBuilder.build();
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	
	
}

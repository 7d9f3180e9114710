package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.TimestampBuilder;
import pl.lorletix.proto.messages.ObdHeaderProto;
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
	public Message createProtobufObject() {
		final TimestampBuilder timestampBuilder = TimestampProto.newBuilder();
		// This header is built from the message itself, not the no-argument Header used elsewhere.
		// Its result must be a ObdHeaderProto, or the cast throws ClassCastException.
		final Header header = new Header(this);
		final ObdHeaderProto timestampHeaderProto = (ObdHeaderProto) header.createProtobufObject();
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

/*
 * Builds NetworkMessage2 objects by reflection from the classes a MessageType names:
 * createWithData instantiates the request class and parses bytes into it, while createFromClass
 * instantiates the response class empty.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class MessageFactory {

	public static NetworkMessage2 createWithData(MessageType messageType, byte[] data) throws InvalidProtocolBufferException {
		NetworkMessage2 message = null;

		// Returns null for UNKNOWN, null data or a failed instantiation; an empty array yields an
		// unparsed instance, and parse errors reach the caller.
		if (messageType != MessageType.UNKNOWN && data != null) {
			message = createInstance(messageType);
			if (message != null && data.length > 0)
				message.parseFrom(data);
		}

		return message;
	}

	public static NetworkMessage2 createInstance(MessageType messageType) {
		NetworkMessage2 message = null;

		try {
			// Needs a public no-argument constructor; instantiation failures are logged and give
			// null.
			message = (NetworkMessage2) messageType.getRequestClass().newInstance();
		} catch (InstantiationException e) {
			DebugLog.error(e);
		} catch (IllegalAccessException e) {
			DebugLog.error(e);
		}

		return message;
	}

	public static NetworkMessage2 createFromClass(MessageType messageType) {
		NetworkMessage2 message = null;

		try {
			Class<?> clazz = messageType.getResponseClass();
			message = clazz == null ? null : (NetworkMessage2) clazz.newInstance();
		} catch (InstantiationException e) {
			DebugLog.error(e);
		} catch (IllegalAccessException e) {
			DebugLog.error(e);
		}

		return message;
	}

}

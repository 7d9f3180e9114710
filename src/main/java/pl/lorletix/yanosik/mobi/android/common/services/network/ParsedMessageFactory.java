/*
 * Reflectively creates a MessageType's request class and, when it is a ParsedMessage, fills it
 * from raw bytes; MessageFileCache uses it to rebuild cached messages.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ParsedMessageFactory {

    public static NetworkMessage createInstance(MessageType messageType) {
        NetworkMessage message = null;

        try {
            // Instantiation failures are logged and give null.
            message = (NetworkMessage) messageType.getRequestClass().newInstance();
        } catch (InstantiationException e) {
            DebugLog.error(e);
        } catch (IllegalAccessException e) {
            DebugLog.error(e);
        }

        return message;
    }

    public static ParsedMessage createParsed(MessageType messageType, byte[] data) throws InvalidProtocolBufferException {
        ParsedMessage message = null;

        // Null is returned for UNKNOWN, null data or a request class that is not a ParsedMessage;
        // empty data gives an unparsed instance and parse errors propagate.
        if (messageType != MessageType.UNKNOWN && data != null) {
            NetworkMessage request = createInstance(messageType);
            if (request instanceof ParsedMessage) {
                message = (ParsedMessage) request;
                if (data.length > 0)
                    message.parseBytes(data);
            }
        }

        return message;
    }

}

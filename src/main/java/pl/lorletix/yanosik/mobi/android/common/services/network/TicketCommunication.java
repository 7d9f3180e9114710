/*
 * Reads a ticket-server reply as a length-prefixed batch of framed messages and delivers each to
 * the listener. readResponse takes a 4-byte big-endian total length, then loops over frames, each
 * with its own header and payload, collecting them in rawMessages. parse then builds a message
 * object from each raw frame, caches payloads through MessageFileCache and calls the listener.
 * readResponse's return value stays an empty array, so frames pass from reading to parsing only
 * through rawMessages.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TicketResponseErrorMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class TicketCommunication extends ProtoCommunication {

    /**
     * Used by toHex when logging header bytes.
     */
    protected static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Filled by readResponse and read by parse, the only link between the two.
     */
    protected List<RawTicketMessage> rawMessages = new ArrayList<>();

    public TicketCommunication(CommunicationListener listener, NetworkMessage request, int maxTries,
                               int futureTries) {
        super(listener, request, maxTries, futureTries);
    }

    @Override
    protected void prepare() {
        setTag(AppConfig.getSettings().getTicketOutServerUrl());
        setResponseCode(AppConfig.getSettings().getTicketOutCount());
    }

    @Override
    protected byte[] readResponse(DataInputStream inputStream) throws IOException {
        DebugLog.debug("TicketCommunication - readStream");
        byte[] message = new byte[0];

        // With NetworkService.disabled set, nothing is read and rawMessages is left as it is.
        if (NetworkService.disabled) {
            return message;
        }

        byte[] numBuffer = new byte[4];
        // One read may return fewer than 4 bytes; then messagesSize stays 0 and the frame loop
        // doesn't run.
        int bytesNum = inputStream.read(numBuffer, 0, numBuffer.length);

        int messagesSize = 0;
        if (bytesNum == numBuffer.length) {
            messagesSize = readMessageSize(numBuffer);
        }
        DebugLog.debug("TicketCommunication - messagesSize: " + messagesSize + " bytesNum: " + bytesNum
                + " data: " + toHex(numBuffer) + " inputStream.count: ");

        // A total of exactly 4 is the prefix alone, an empty batch.
        if (bytesNum == 4 && messagesSize == 4) {
            return message;
        }

        // The total counts its own 4-byte prefix, so counting starts at 4.
        int readedBytes = 4;
        while (readedBytes < messagesSize) {
            numBuffer = new byte[headerSize];
            inputStream.readFully(numBuffer);
            int result = numBuffer.length;
            byte data[] = new byte[0];

            // extended 9-byte header carrying group and subtype
            if ((byte) 0xFF == numBuffer[4]) {
                numBuffer = Arrays.copyOf(numBuffer, 9);
                byte[] urzr = new byte[9 - headerSize];
                inputStream.readFully(urzr);
                result += urzr.length;
                System.arraycopy(urzr, 0, numBuffer, 5, urzr.length);
            }

            if (result == numBuffer.length) {
                int size = readMessageSize(numBuffer);

                MessageType messageType;
                if(numBuffer.length == 9) {
                    messageType = MessageType.fromGroupAndSubtype(readShort(numBuffer, 5), readShort(numBuffer, 7));
                } else {
                    // Otherwise byte 4 alone is the type code.
                    messageType = MessageType.fromTypeCode(numBuffer[4]);
                }
                DebugLog.debug("TicketCommunication - readBuffer - MessageType." + messageType + " (" + size + " bytes)");

                CommunicationListener listener = getListener();
                if (listener != null) {
                    listener.onMessageTicketReceiving(getRequest());
                }

                // A frame's size counts its header too: a size of 25 with a 9-byte header leaves
                // 16 payload bytes.
                int realPayloadSize = size - numBuffer.length;

                // A payload is read only when it is between 1 byte and just under 1048576;
                // otherwise data stays an empty array while length keeps the computed value.
                if (realPayloadSize > 0 && realPayloadSize < 1048576) {
                    data = new byte[realPayloadSize];
                    inputStream.readFully(data);
                }

                // przepisanie do z payloadem
                RawTicketMessage rawMessage = new RawTicketMessage(this);
                rawMessage.messageType = messageType;
                rawMessage.length = realPayloadSize;
                rawMessage.payload = data;

                rawMessages.add(rawMessage);

                // Advancing by header plus payload ends the loop once the frames account for the
                // whole total.
                readedBytes += numBuffer.length + realPayloadSize;

                DebugLog.debug("TicketCommunication readedBytes: " + readedBytes + " messagesSize: " + messagesSize);
            }
        }

        return message;
    }

    /**
     * Reads a big-endian 16-bit value: putting byte i+1 then byte i into a little-endian buffer
     * makes byte i the high byte, so 0x01, 0x02 give 0x0102 = 258.
     */
    private short readShort(byte[] numBuffer, int i) {
        ByteBuffer b = ByteBuffer.allocate(2);
        b.order(ByteOrder.LITTLE_ENDIAN);
        b.put(numBuffer[i + 1]);
        b.put(numBuffer[i]);
        return b.getShort(0);
    }

    /**
     * Decodes the first four bytes as a big-endian 32-bit value, e.g. 00 00 01 0A gives 266; a
     * first byte of 0x80 or more yields a negative int.
     */
    private int readMessageSize(byte[] numBuffer) {
        int i = (numBuffer[0] & 0xFF);
        i <<= 8;
        i += (numBuffer[1] & 0xFF);
        i <<= 8;
        i += (numBuffer[2] & 0xFF);
        i <<= 8;
        i += (numBuffer[3] & 0xFF);

        return i;
    }

    @Override
    protected void parse(CommunicationListener listener) throws IOException {
        // Without a listener the collected frames are left unprocessed.
        if (listener == null) {
            return;
        }

        DebugLog.debug("TicketCommunication - parse - rawMessagse: " + rawMessages.size());

        for (RawTicketMessage rawMessage : rawMessages) {
            MessageType messageType = rawMessage.messageType;
            int messageSize = rawMessage.length;
            byte[] payload = rawMessage.payload;

            // These throws make MessageCommunication count a parse failure and retry.
            if (messageType == MessageType.UNKNOWN) {
                throw new IOException("MessageType.UNKNOWN");
            } else if (messageType == MessageType.EXCEPTION_RESPONSE) {
                throw new IOException("MessageType.EXCEPTION_RESPONSE");
            } else if (messageType == MessageType.TICKET_RESPONSE_ERROR_MESSAGE) {
                TicketResponseErrorMessage message = (TicketResponseErrorMessage) MessageFactory.createWithData(messageType, payload);
                DebugLog.debug("TicketResponseErrorMessage - " + message.toString());
                message.setRequest(getRequest());
                listener.onMessageTicketError(message);
                return;
            } else if (messageSize > 0 && payload != null) {
                NetworkMessage2 message = MessageFactory.createWithData(messageType, payload);

                getNetwork().mergeAndSave(messageType, payload);

                if (message != null) {
                    listener.onMessageReceived(message, getRequest());
                }
            } else if (messageSize == 0) {
                listener.onMessageReceived(MessageFactory.createInstance(messageType), getRequest());
            } else {
                throw new IOException("NULL buffer");
            }
        }
    }

    /**
     * Writes two uppercase hex digits per byte, high nibble first: {0x01, 0xAB} gives "01AB".
     */
    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }
}

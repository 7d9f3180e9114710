/*
 * Sends one request over a plain TCP socket as a length-prefixed protobuf frame, reads back one
 * framed reply, and turns that reply into a listener callback. send gets the host and port
 * (through prepare, except for SOCKET_KAFKA messages) and encodes the frame. It may first give the
 * listener a cached response, then connects, writes the frame and reads the reply with
 * readResponse, while receive only closes the streams and socket. readResponse leaves
 * responseType, payloadLength, payload and kafkaOffset in fields. parse reads them to pick a Kafka
 * callback, a decoded message, an empty message or an IOException.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import com.google.protobuf.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TypedValueMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ProtoCommunication extends MessageCommunication {

    /**
     * Uppercase digits indexed by a nibble value from 0 to 15, used by toHex.
     */
    protected final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Frame header size: a 4-byte big-endian length plus one type byte. The length on the wire
     * counts these header bytes too.
     */
    protected int headerSize = 5;

    private Socket socket = null;
    private DataInputStream input = null;
    private BufferedOutputStream output = null;
    private NetworkMessage message = null;

    private byte[] payload = null;
    private MessageType responseType = MessageType.UNKNOWN;
    /**
     * Kept as a long because it is built from four unsigned bytes, so values up to 2^32-1 stay
     * positive.
     */
    private long payloadLength;

    /**
     * Taken from the type byte of a SOCKET_KAFKA reply and passed on as the level of the
     * TypedValueMessage built in parse.
     */
    private int kafkaOffset = 0;

    public ProtoCommunication(CommunicationListener listener, NetworkMessage message, int responseCode, int tries) {
        super(listener, message, responseCode, tries);
    }

    public ProtoCommunication(CommunicationListener listener, NetworkMessage message, int responseCode, int tries, long wait) {
        super(listener, message, responseCode, tries, wait);
    }

    @Override
    protected void prepare() {
        // The tag and response code later serve as the host and port of the socket address built
        // in send.
        setTag(AppConfig.getSettings().getServerUrl());
        setResponseCode(AppConfig.getSettings().getStartupOffset());
    }

    @Override
    protected void send(NetworkMessage message) throws IOException {

        // SOCKET_KAFKA messages keep the host and port set earlier, while all others reload them
        // from settings.
        if (message.getCommunicationType() != CommunicationType.SOCKET_KAFKA)
            prepare();
        // Cleared so that a failed connect or a short header leaves null instead of the previous
        // reply.
        payload = null;

        byte[] data = encodeMessage(message);
        if (data != null) {
            InetSocketAddress address = new InetSocketAddress(getTag(), getResponseCode());
            socket = new Socket();
            this.message = message;
            // The read timeout covers every read in readResponse, so a silent server ends the call
            // with a SocketTimeoutException.
            socket.setSoTimeout(resolveReadTimeout(message));
            MessageType type = MessageType.fromRequestClass(message.getClass());

            //analizuj czy jest w cache to co ma być wysyłane
            if (type.getResponseClass() != null && MergeableMessage.class.isAssignableFrom(type.getResponseClass()) && getFailCount() == 0) {
                // Runs only on the first attempt (fail count zero): a stored copy of a mergeable
                // response is shown to the listener before the network round trip.
                MessageType responseType = MessageType.fromRequestClass(type.getResponseClass());
                NetworkMessage2 networkMessage = getNetwork().readMessage(responseType);
                if (networkMessage != null) {
                    getListener().onMessageCache(networkMessage);
                }
            }


            // On the first attempt, the serialized request of a parsed type is stored under its
            // message type.
            if (ParsedMessage.class.isAssignableFrom(type.getRequestClass()) && getFailCount() == 0) {
                getNetwork().saveMessage(type, message.createProtobufObject().toByteArray());
            }
            try {
                socket.connect(address, resolveConnectTimeout(message));

            } catch (IOException e) {
                // The connect failure is swallowed here and reported only in these two cases. The
                // socket stays unconnected, so the block below is skipped and payload stays null.
                if (MessageFactory.createFromClass(type) == null || message.getCommunicationType() == CommunicationType.SOCKET)
                    getListener().onMessageFail(getRequest());


            }

            if (socket.isConnected()) {
                input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                output = new BufferedOutputStream(socket.getOutputStream());
                output.write(data, 0, data.length);
                output.flush();
                DebugLog.debug("ProtoCommunication - odbieranie");


                // The reply is read here, before send returns, rather than in receive.
                payload = readResponse(input);
            }

        }
    }

    @Override
    protected void receive() throws IOException {
        // Each close is guarded because send returns without opening streams when encoding yields
        // null or the connect fails.
        if (input != null) input.close();
        if (output != null) output.close();
        if (socket != null) socket.close();

    }


    /**
     * Builds the frame as a 4-byte length, then the header, then the protobuf bytes. The length is
     * header size plus data size: a plain 10-byte message gives 15, a grouped one gives 19.
     */
    private byte[] encodeMessage(NetworkMessage message) throws IOException {
        Message toSend = message.createProtobufObject();
        if (toSend == null)
            return null;
        MessageType messageType = MessageType.fromRequestClass(message.getClass());
        int size = headerSize;
        if (messageType.isGrouped())
            size = headerSize + 4;
        byte[] data = toSend.toByteArray();
        byte[] length = ByteBuffer.allocate(4).putInt(size + data.length).array();

        if (messageType == null)
            return null;
        DebugLog.debug(" -> ProtoCommunication - " + getTag() + ":" + getResponseCode());
        DebugLog.debug(" -> ProtoCommunication - prepareDataToSend - MessageType." + messageType);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream outputStream = new DataOutputStream(bytes);
        outputStream.write(length);

        // The grouped header is a 0xff marker plus two shorts, 5 bytes, which matches the 4 extra
        // bytes counted in size.
        if (messageType.isGrouped()) {
            outputStream.writeByte((byte) 0xff);
            outputStream.writeShort(messageType.getGroup());
            outputStream.writeShort(messageType.getSubtype());
        } else {
            outputStream.write(messageType.getTypeCode());
        }
        outputStream.write(data);
        outputStream.flush();
        outputStream.close();
        return bytes.toByteArray();

    }


    protected byte[] readResponse(DataInputStream input) throws IOException {
        byte[] buf = new byte[headerSize];
        // A single read may return fewer than headerSize bytes. Then nothing is parsed, and the
        // method returns payload as send left it (null).
        int length = input.read(buf, 0, headerSize);
        DebugLog.debug(" <- ProtoCommunication - readBuffer - data: " + toHex(buf));
        if (length == headerSize) {

            // Assembles a big-endian unsigned length: bytes 00 00 01 05 give 261.
            payloadLength = 0xff & buf[0];
            payloadLength <<= 8;
            payloadLength += 0xff & buf[1];
            payloadLength <<= 8;
            payloadLength += 0xff & buf[2];
            payloadLength <<= 8;
            payloadLength += 0xff & buf[3];

            responseType = MessageType.fromTypeCode(buf[4]);
            // The check uses the type decoded from byte 4 before the Kafka remapping below, and
            // payload is not set on this path.
            if (NetworkService.disabled && responseType != MessageType.KAFKA_OK) {
                return new byte[0];
            }
            if (message.getCommunicationType().equals(CommunicationType.SOCKET_KAFKA)) {
                // For Kafka replies the type byte is an offset, and 0xFF alone means an error.
                if (buf[4] != (byte) 0xFF) {
                    responseType = MessageType.KAFKA_OK;
                    // The byte is signed, so 0x80 yields an offset of -128.
                    kafkaOffset = buf[4];

                } else
                    responseType = MessageType.KAFKA_ERROR;

            }
            DebugLog.debug(" <- ProtoCommunication - readBuffer - MessageType." + responseType + " [" + buf[4] + "] (" + payloadLength + " bytes) data: " + toHex(buf));

            // The length counted the header, so 105 leaves a 100-byte payload to read.
            payloadLength -= headerSize;

            //tylko do 1mb
            if (payloadLength > 0 && payloadLength < 1024 * 1024) {
                payload = new byte[(int) payloadLength];
                input.readFully(payload);
            }

        }
        return payload;
    }


    @Override
    protected void parse(CommunicationListener listener) throws IOException {
        // Does nothing without a listener. Relies on the fields that send and readResponse set for
        // the current exchange.
        if (listener != null) {
            if (responseType == MessageType.KAFKA_OK) {
                TypedValueMessage message = new TypedValueMessage(MessageType.fromRequestClass(this.message.getClass()));
                message.setLevel(kafkaOffset);
                listener.onMessageKafkaReceived(message, this.message);
            } else if (responseType == MessageType.KAFKA_ERROR) {
                listener.onMessageFail(this.message);

            } else {
                if (responseType == MessageType.UNKNOWN) {
                    throw new IOException("MessageType.UNKNOWN");
                }
                if (responseType == MessageType.EXCEPTION_RESPONSE) {
                    throw new IOException("MessageType.EXCEPTION_RESPONSE");
                }
                if (payloadLength > 0 && payload != null) {
                    NetworkMessage2 instance = MessageFactory.createWithData(responseType, payload);
                    // The raw payload is merged into storage even when the factory returns no
                    // instance.
                    getNetwork().mergeAndSave(responseType, payload);
                    if (instance != null) {
                        listener.onMessageReceived(instance, getRequest());
                    }
                } else if (payloadLength == 0) {
                    // A zero remaining length still yields a callback with an empty instance of
                    // the response type.
                    NetworkMessage2 instance = MessageFactory.createInstance(responseType);
                    //Obsluga pustej wiadomosci
                    listener.onMessageReceived(instance, getRequest());
                } else {
                    // Reached when the remaining length is negative or the payload was not read,
                    // for example when its size was 1 MiB or more.
                    throw new IOException("NULL buffer");
                }

            }
        }
    }

    private int resolveReadTimeout(NetworkMessage message) {
        if (message.getReadTimeout() > 0) return message.getReadTimeout();
        // Default of 20000 ms when the message gives no positive read timeout.
        return 20000;
    }

    private int resolveConnectTimeout(NetworkMessage message) {
        if (message.getConnectionTimeout() > 0) return message.getConnectionTimeout();
        // Default of 4000 ms when the message gives no positive connect timeout.
        return 4000;
    }

    /**
     * Writes two hex digits per byte, high nibble first: byte -1 becomes "FF" and 10 becomes "0A".
     * An empty array gives "".
     */
    public static String toHex(final byte[] buffer) {
        final char[] chars = new char[buffer.length * 2];
        for (int i = 0; i < buffer.length; ++i) {
            final int j = ((int) buffer[i]) & 0xFF;
            chars[i * 2] = HEX_DIGITS[j >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[j & 0x0F];
        }
        return new String(chars);
    }
}

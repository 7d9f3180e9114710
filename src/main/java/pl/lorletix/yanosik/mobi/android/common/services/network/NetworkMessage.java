/*
 * Base of outgoing requests. Subclasses supply the protobuf body, while the fields here carry
 * per-request send options: SOCKET transport, a reply expected, and both timeouts at 0 until
 * changed. The class is Serializable so that requests, and subclasses such as GeocodeDescription,
 * can be put into a Bundle.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import com.google.protobuf.Message;

import java.io.Serializable;

/**
 * Request base: a subclass builds its protobuf body. Sent over SOCKET unless it sets another
 * type; a read or connection timeout of 0 or less falls back to ProtoCommunication's defaults.
 */
public abstract class NetworkMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private CommunicationType communicationType = CommunicationType.SOCKET;
    /**
     * Starts true; setResponse(false) marks a request that awaits no answer.
     */
    private boolean response = true;
    /**
     * Both timeouts start at 0, so the defaults apply until a setter stores a positive value.
     */
    private int readTimeout;
    private int connectionTimeout;

    public abstract Message createProtobufObject();

    public CommunicationType getCommunicationType() {
        return communicationType;
    }

    public void setCommunicationType(CommunicationType communicationType) {
        this.communicationType = communicationType;
    }

    public boolean hasResponse() {
        return response;
    }

    public void setResponse(boolean response) {
        this.response = response;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }
}

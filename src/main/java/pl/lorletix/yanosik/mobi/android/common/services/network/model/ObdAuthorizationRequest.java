/*
 * Wraps a MAC address and a remove flag in a NetworkMessage. Both constructors fix the
 * communication type to SOCKET_KAFKA. createProtobufObject packs the two values, together with a
 * header that Header derives from this request, into a message built through
 * ScreenModeCheckedListener.newBuilder().
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.messages.BarListener;
import pl.lorletix.messages.ScreenHelpClickListener;
import pl.lorletix.messages.ScreenModeCheckedListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class ObdAuthorizationRequest extends NetworkMessage {

    private static final long serialVersionUID = -8152316503293474393L;

    private String mac;
    private boolean remove;


    public ObdAuthorizationRequest(String mac, boolean remove) {
        super();
        this.mac = mac;
        this.remove = remove;
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    /**
     * Starts with an empty MAC and remove set to false, so createProtobufObject has non-null
     * values even if no setter was called.
     */
    public ObdAuthorizationRequest() {
        super();
        mac = "";
        remove = false;
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        ScreenHelpClickListener builder = ScreenModeCheckedListener.newBuilder();
        // A fresh Header is built from this request on every call. Its protobuf is cast to
        // BarListener, the type setHeader takes, so the header reflects this object's state at
        // call time.
        builder.setHeader((BarListener) new Header(this).createProtobufObject());
        builder.setMac(mac);
        builder.setRemove(remove);
        return builder.build();
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean getRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }
}

/*
 * Sends the user's chosen set of dashboard widgets for a nick over SOCKET_KAFKA.
 * createProtobufObject asks each DashboardWidget to produce its own DashboardWidgetProto and adds
 * them in list order, so the order of the list is the order on the wire.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import java.util.List;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.protocol.messages.DashboardCustomizeRequestProto;
import pl.lorletix.protocol.messages.DashboardCustomizeRequestProtoBuilder;
import pl.lorletix.protocol.messages.DashboardWidgetProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class DashboardCustomizeRequestMessage extends NetworkMessage {

    private String nick;
    /**
     * The list is set by the caller and has no default value.
     */
    private List<DashboardWidget> widgets;

    public DashboardCustomizeRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    /**
     * Tworzenie wiadomosci, ktora ma zostac wyslana
     */
    @Override
    public Message createProtobufObject() {
        DashboardCustomizeRequestProtoBuilder requestBuilder = DashboardCustomizeRequestProto.newBuilder();
        requestBuilder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        requestBuilder.setNick(nick);

        // setWidgets must be called before building, because a null list makes this loop throw
        // NullPointerException. An empty list sends a request with no widgets.
        for (DashboardWidget widget : widgets) {
            requestBuilder.addWidgets((DashboardWidgetProto) widget.createProtobufObject());
        }

        return requestBuilder.build();
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * The list is kept by reference, so changes the caller makes later appear in the next build.
     */
    public void setWidgets(List<DashboardWidget> widgets) {
        this.widgets = widgets;
    }

    @Override
    public String toString() {
        return "DashboardCustomizeRequestMessage [nick=" + nick + ", dashboardWidgets=" + widgets + "]";
    }
}

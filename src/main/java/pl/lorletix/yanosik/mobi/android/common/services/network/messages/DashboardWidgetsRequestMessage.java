/*
 * Encodes and also decodes the request that carries a dashboard's widget list, with a title and a
 * nick. createProtobufObject writes the title, nick and each widget's own protobuf, and parseBytes
 * reads the same protobuf back into fresh fields. RecommendationWidgetResponseMessage.merge reads
 * a cached instance of this class and compares the ids from getWidgets to decide which new widgets
 * to drop. Messages are sent over SOCKET_KAFKA.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.protocol.messages.DashboardWidgetProto;
import pl.lorletix.protocol.messages.DashboardWidgetsRequestProto;
import pl.lorletix.protocol.messages.DashboardWidgetsRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.ParsedMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class DashboardWidgetsRequestMessage extends ParsedMessage {

    /**
     * The list is filled either by setWidgets or by parseBytes, and it stays null until one of
     * them runs.
     */
    private List<DashboardWidget> widgets;
    private String nick;
    private String title;

    public DashboardWidgetsRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    /**
     * Tworzenie wiadomosci, ktora ma zostac wyslana
     */
    @Override
    public Message createProtobufObject() {
        DashboardWidgetsRequestProtoBuilder requestBuilder = DashboardWidgetsRequestProto.newBuilder();

        requestBuilder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        requestBuilder.setTitle(title);
        requestBuilder.setNick(nick);

        // The widgets must be set before building, because a null list throws NullPointerException
        // here.
        for (DashboardWidget widget : widgets) {
            requestBuilder.addWidgets((DashboardWidgetProto) widget.createProtobufObject());
        }

        return requestBuilder.build();
    }

    @Override
    public void parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
        DashboardWidgetsRequestProto proto = DashboardWidgetsRequestProto.parseFrom(bytes);

        // Each parse replaces the list with a new one, so a list handed out earlier by getWidgets
        // is not changed.
        widgets = new ArrayList<>();
        nick = proto.getNick();
        title = proto.getTitle();

        // The widgets keep the order they have in the protobuf.
        for (DashboardWidgetProto widget : proto.getWidgetsList()) {
            widgets.add(new DashboardWidget(widget));
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNick(String nick) {
        this.nick = nick;

    }

    /**
     * The list is stored by reference and not copied.
     */
    public void setWidgets(List<DashboardWidget> widgets) {
        this.widgets = widgets;
    }

    /**
     * Returns the internal list itself, which may be null before setWidgets or parseBytes has run.
     */
    public List<DashboardWidget> getWidgets() {
        return widgets;
    }

    @Override
    public String toString() {
        // The title is not included in this text.
        return "DashboardWidgetsRequestMessage [nick=" + nick + ", widgets=" + widgets + "]";
    }


}

/*
 * Builds an outbound dashboard request carrying the nick and the user's current login state, sent
 * over SOCKET_KAFKA.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.protocol.messages.DashboardRequestProto;
import pl.lorletix.protocol.messages.DashboardRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

/**
 * Wysylanie nicka i pobieranie dashboardu uzytkownika
 */
public class DashboardRequestMessage extends NetworkMessage {

    /**
     * The nick is set only through setNick; no default is taken from Activation here.
     */
    private String nick;

    public DashboardRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    /**
     * Tworzenie wiadomosci, ktora ma zostac wyslana
     */
    @Override
    public Message createProtobufObject() {
        DashboardRequestProtoBuilder dashboardRequestBuilder = DashboardRequestProto.newBuilder();

        dashboardRequestBuilder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        dashboardRequestBuilder.setNick(nick);

        // The login state is read when the protobuf is built, not when the message is created.
        // Building the same instance later can therefore send a different flag.
        if (Activation.getInstance().isUserLoggedIn()) {
            dashboardRequestBuilder.setLoggedIn(true);
        } else {
            dashboardRequestBuilder.setLoggedIn(false);
        }

        return dashboardRequestBuilder.build();
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    @Override
    public String toString() {
        return "DashboardRequestMessage [nick=" + nick + "]";
    }

}

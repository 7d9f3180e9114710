/*
 * Parses a dashboard response into a list of DashboardWidget objects. As a side effect it stores
 * the email in Activation whenever the response includes one. The widget list is rebuilt from
 * scratch on each parse and returned by reference through getWidgets.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.protocol.messages.DashboardResponseProto;
import pl.lorletix.protocol.messages.DashboardWidgetProto;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.network.MergeableMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;

public class DashboardResponseMessage extends MergeableMessage {

    private List<DashboardWidget> widgets = new ArrayList<>();

    @Override
    public void parseFrom(byte[] message) throws InvalidProtocolBufferException {
        DashboardResponseProto proto = DashboardResponseProto.parseFrom(message);

        // A fresh list on each parse prevents widgets from an earlier response from building up.
        widgets = new ArrayList<>();
        Activation activation = Activation.getInstance();

        // When the email is absent, the email already saved in Activation is left as it was.
        if (proto.hasEmail()) {
            activation.saveEmail(proto.getEmail());
        }


        // Each widget protobuf is wrapped in a DashboardWidget in the order the server sent them.
        for (DashboardWidgetProto widget : proto.getWidgetsList()) {
            DashboardWidget dashboardWidget = new DashboardWidget(widget);
            widgets.add(dashboardWidget);
        }
    }

    public List<DashboardWidget> getWidgets() {
        return widgets;
    }

    @Override
    public String toString() {
        return "DashboardResponseMessage [widgets=" + widgets + "]";
    }

}

/*
 * Holds data received for one dashboard widget: the widget type mapped from its raw id, the widget
 * id, an opaque byte payload and an extended flag. It is built only from a
 * DashboardWidgetDataProto and has no setters, so its values stay as received.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;

import pl.lorletix.protocol.messages.DashboardWidgetDataProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

public class DashboardWidgetData extends NetworkMessage {

    private static final long serialVersionUID = -1961063218793325934L;
    private int id;
    private DashboardWidget2 type;
    /**
     * Kept as the proto's ByteString, whose content this class never interprets. toString prints
     * the ByteString as that object formats itself.
     */
    private ByteString data;
    private boolean extended;

    public DashboardWidgetData(DashboardWidgetDataProto protoObj) {
        type = DashboardWidget2.fromId(protoObj.getType());
        id = protoObj.getId();
        data = protoObj.getData();
        extended = protoObj.getExtended();
    }

    public DashboardWidget2 getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public ByteString getData() {
        return data;
    }

    @Override
    public Message createProtobufObject() {
        return null;
    }

    public boolean isExtended() {
        return extended;
    }

    @Override
    public String toString() {
        return "DashboardWidgetData{" +
                "type=" + type +
                ", id=" + id +
                ", data=" + data +
                ", extended=" + extended +
                '}';
    }
}

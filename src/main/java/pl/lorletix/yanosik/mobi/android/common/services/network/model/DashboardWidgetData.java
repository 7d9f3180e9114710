package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.b.ed;
import com.google.b.f;

import pl.lorletix.proto.messages.DashboardWidgetDataProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidgetType;

/**
 * Widget content read from a proto. The payload is kept in its received form and not parsed here.
 */
public class DashboardWidgetData extends NetworkMessage {

    private static final long serialVersionUID = -1961063218793325934L;
    private int id;
    private DashboardWidgetType type;
    private f data;
    private boolean extended;

    public DashboardWidgetData(DashboardWidgetDataProto protoObj) {
        type = DashboardWidgetType.fromId(protoObj.getType());
        id = protoObj.getId();
        data = protoObj.getData();
        extended = protoObj.getExtended();
    }

    public DashboardWidgetType getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public f getData() {
        return data;
    }

    @Override
    public ed createProtobufObject() {
        // No outgoing proto is built for this model, so callers get null.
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

package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.b.ed;

import pl.lorletix.proto.messages.DashboardWidgetProto;
import pl.lorletix.proto.messages.DashboardWidgetProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidgetType;

/**
 * Widget settings that round-trip through DashboardWidgetProto with all six fields.
 */
public class DashboardWidget extends NetworkMessage {

    private static final long serialVersionUID = 5022109881907521939L;
    private int id;
    private DashboardWidgetType type;
    private boolean movable;
    private boolean closable;
    private boolean enabled;
    private boolean extended;

    public DashboardWidget(DashboardWidgetProto protoObj) {
        // The raw type id goes through DashboardWidgetType.fromId, and createProtobufObject maps
        // it back with getId.
        type = DashboardWidgetType.fromId(protoObj.getType());
        id = protoObj.getId();
        movable = protoObj.getMovable();
        closable = protoObj.getClosable();
        enabled = protoObj.getEnabled();
        extended = protoObj.getExtended();
    }

    /**
     * id defaults to 0 and all flags to false.
     */
    public DashboardWidget(DashboardWidgetType type) {
        this.type = type;
    }

    public DashboardWidget(DashboardWidgetType type, int id) {
        this.type = type;
        this.id = id;
    }

    public DashboardWidgetType getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public boolean isMovable() {
        return movable;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public ed createProtobufObject() {
        DashboardWidgetProtoBuilder builder = DashboardWidgetProto.newBuilder();
        // type must be non-null; the type-only constructors store whatever they are given.
        builder.setType(type.getId());
        builder.setId(id);
        builder.setMovable(movable);
        builder.setClosable(closable);
        builder.setEnabled(enabled);
        builder.setExtended(extended);
        return builder.j();
    }

    public boolean isExtended() {
        return extended;
    }

    public void setExtended(boolean extended) {
        this.extended = extended;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "DashboardWidget{" +
                "type=" + type +
                ", id=" + id +
                ", movable=" + movable +
                ", closable=" + closable +
                ", enabled=" + enabled +
                ", extended=" + extended +
                '}';
    }
}

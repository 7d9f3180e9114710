/*
 * Describes one dashboard widget: its type, its id and flags for moving, closing, enabling and
 * extended display. It is read from a DashboardWidgetProto or built locally from a type.
 * createProtobufObject writes all six values back, mapping the type to its numeric id. Only
 * enabled, extended and id can change after construction.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.protocol.messages.DashboardWidgetProto;
import pl.lorletix.protocol.messages.DashboardWidgetProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

public class DashboardWidget extends NetworkMessage {

    private static final long serialVersionUID = 5022109881907521939L;
    private int id;
    private DashboardWidget2 type;
    private boolean movable;
    private boolean closable;
    private boolean enabled;
    private boolean extended;

    public DashboardWidget(DashboardWidgetProto protoObj) {
        // The raw type id goes through DashboardWidget2.fromId, and createProtobufObject maps
        // it back with getId.
        type = DashboardWidget2.fromId(protoObj.getType());
        id = protoObj.getId();
        movable = protoObj.getMovable();
        closable = protoObj.getClosable();
        enabled = protoObj.getEnabled();
        extended = protoObj.getExtended();
    }

    /**
     * Movable, closable, enabled and extended all start false and id starts at 0; the two-argument
     * form sets the id as well.
     */
    public DashboardWidget(DashboardWidget2 type) {
        this.type = type;
    }

    public DashboardWidget(DashboardWidget2 type, int id) {
        this.type = type;
        this.id = id;
    }

    public DashboardWidget2 getType() {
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
    public Message createProtobufObject() {
        DashboardWidgetProtoBuilder builder = DashboardWidgetProto.newBuilder();
        // type.getId() needs a non-null type, so a widget built with a null type throws
        // NullPointerException here.
        builder.setType(type.getId());
        builder.setId(id);
        builder.setMovable(movable);
        builder.setClosable(closable);
        builder.setEnabled(enabled);
        builder.setExtended(extended);
        return builder.build();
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
        // The type prints through its own toString, not as its numeric id.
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

/*
 * Mutable model for a participant in a planned ride. It is either built empty and filled through
 * setters, or copied from an AutostopUserProto, and createProtobufObject turns it back into that
 * proto for sending.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.messages.AutostopUserProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.ProtobufModel;

/**
 * Either side of a planned autostop ride (the hitchhiker or the driver), as stored and sent.
 */
public class AutostopPlanningUser extends ProtobufModel {

    private static final long serialVersionUID = 1L;

    private long id;
    private String nick;
    private String phone;

    /**
     * Leaves id at 0 and nick and phone null until the setters fill them.
     */
    public AutostopPlanningUser() {
    }

    public AutostopPlanningUser(AutostopUserProto user) {
        id = user.getId();
        nick = user.getNick();
        phone = user.getPhone();
    }

    @Override
    public Message createProtobufObject() {
        // A null nick or phone is sent as "", so the builder never receives null; an id of 0 is
        // sent as it is.
        return AutostopUserProto.newBuilder().setId(id)
                .setNick(nick == null ? "" : nick).setPhone(phone == null ? "" : phone).build();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

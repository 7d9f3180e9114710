package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.messages.UserClickStatisticsProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.ProtobufModel;

/**
 * Statistics about application user's clicks events
 */
public class UserClickStatistics extends ProtobufModel {

    private static final long serialVersionUID = 91546535649877845L;

    /**
     * Any int is accepted for either field, including negatives, with no range check.
     */
    private int type_click;
    private int count_click;

    /**
     * Sends whatever was set. A field never set goes out as 0, the default for an int.
     */
    @Override
    public Message createProtobufObject() {
        return UserClickStatisticsProto.newBuilder()
                .setCountClick(count_click)
                .setTypeClick(type_click)
                .build();
    }

    /**
     * Setter can be called to set type of click
     */
    public void setTypeClick(int typeClick) {
        this.type_click = typeClick;
    }

    /**
     * Setter can be called to set statistics value
     */
    public void setCountClick(int countClick) {
        this.count_click = countClick;
    }

    /**
     * Getter responsible to get click count from statistics
     */
    public int getClickCount() {
        return count_click;
    }

    /**
     * Getter responsible to get click type
     */
    public int getClickType() {
        return type_click;
    }
}

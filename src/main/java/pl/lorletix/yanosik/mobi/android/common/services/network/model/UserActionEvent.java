/*
 * Carries one user-triggered analytics event, made of an event type and a free-text description,
 * filled in through setters and turned into a UserActionEventProto.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.messages.UserActionEventProto;
import pl.lorletix.messages.UserActionEventProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AnalyticsEvent;
import pl.lorletix.yanosik.mobi.android.common.services.network.ProtobufModel;

/**
 * Analytics Event triggered by user.
 */

public class UserActionEvent extends ProtobufModel {

    private static final long serialVersionUID = 3617542702181302083L;

    private AnalyticsEvent userActionType;
    private String description;

    /**
     * setUserActionType must be called first, since the type's code is read here and a null type
     * would throw; the description is passed to the builder as set.
     */
    @Override
    public Message createProtobufObject() {
        UserActionEventProtoBuilder z = UserActionEventProto.newBuilder();
        z.setUserActionType(userActionType.getCode());
        z.setDescription(description);

        return z.build();
    }

    @Override
    public String toString() {
        return String.format("UserActionEvent: %s, %s", userActionType, description);
    }


    public void setUserActionType(AnalyticsEvent userActionType) {
        this.userActionType = userActionType;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

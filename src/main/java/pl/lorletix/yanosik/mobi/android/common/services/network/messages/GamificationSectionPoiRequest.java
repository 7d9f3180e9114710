/*
 * Builds a section POI request from a header, an operation type code and an email, with both
 * values supplied through setters.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.GamificationSectionPoiRequestProto;
import pl.lorletix.messages.GamificationSectionPoiRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class GamificationSectionPoiRequest extends NetworkMessage {

    /**
     * Neither field has a default, so both setters must be called before createProtobufObject.
     * That method dereferences operationType and passes email straight to the builder.
     */
    private GamificationOperationType operationType;
    private String email;

    @Override
    public Message createProtobufObject() {
        GamificationSectionPoiRequestProtoBuilder messageBuilder = GamificationSectionPoiRequestProto.newBuilder();
        messageBuilder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        // Sends the numeric value, for example 1 for POINT.
        messageBuilder.setOperationType(operationType.getValue());
        messageBuilder.setEmail(email);

        return messageBuilder.build();
    }

    @Override
    public String toString() {
        return "GamificationSectionPoiRequest{" +
                "operationType=" + operationType +
                ", email='" + email + '\'' +
                '}';
    }

    public void setOperationType(GamificationOperationType operationType) {
        this.operationType = operationType;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

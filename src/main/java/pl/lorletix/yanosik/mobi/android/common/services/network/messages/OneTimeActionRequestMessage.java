/*
 * Bundles up to three optional sub-requests into one OneTimeActionRequestProto sent over
 * SOCKET_KAFKA. Each sub-message is converted with its own createProtobufObject and cast to the
 * matching proto type. Any sub-message that is null is omitted from the built message. No header
 * is set on the outer message.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.GamificationActionRequestProto;
import pl.lorletix.messages.GamificationSectionPoiRequestProto;
import pl.lorletix.proto.messages.StatusRequestProto;
import pl.lorletix.proto.messages.OneTimeActionRequestBuilder;
import pl.lorletix.proto.messages.OneTimeActionRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class OneTimeActionRequestMessage extends NetworkMessage {

    private GamificationSectionPoiRequest modelGamification;
    private StatusRequestMessage modelTotalKm;
    private GamificationActionRequestMessage modelExtra;


    public OneTimeActionRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        final OneTimeActionRequestBuilder oneTimeActionBuilder = OneTimeActionRequestProto.newBuilder();

        // Because of the null checks, every combination is valid, including all three absent,
        // which builds an empty message.
        if (modelGamification != null) {
            // The cast depends on GamificationSectionPoiRequest returning exactly this proto type;
            // any other type throws ClassCastException.
            final GamificationSectionPoiRequestProto modelGamificationProto = (GamificationSectionPoiRequestProto) modelGamification.createProtobufObject();
            oneTimeActionBuilder.setModelGamification(modelGamificationProto);
        }

        if (modelTotalKm != null) {
            final StatusRequestProto modelTotalKmProto = (StatusRequestProto) modelTotalKm.createProtobufObject();
            oneTimeActionBuilder.setModelTotalKm(modelTotalKmProto);
        }

        // modelExtra is the only part that also has a getter, so callers can read back what was
        // attached.
        if (modelExtra != null) {
            final GamificationActionRequestProto modelExtraProto = (GamificationActionRequestProto) modelExtra.createProtobufObject();
            oneTimeActionBuilder.setModelExtra(modelExtraProto);
        }


        return oneTimeActionBuilder.build();
    }


    /**
     * @param modelTotalKm the modelTotalKm to set
     */
    public void setModelTotalKm(StatusRequestMessage modelTotalKm) {
        this.modelTotalKm = modelTotalKm;
    }

    /**
     * @param modelExtra the modelExtra to set
     */
    public void setModelExtra(GamificationActionRequestMessage modelExtra) {
        this.modelExtra = modelExtra;
    }

    /**
     * @return the modelExtra
     */
    public GamificationActionRequestMessage getModelExtra() {
        return modelExtra;
    }

    @Override
    public String toString() {
        return "OneTimeActionRequest{" +
                "modelGamification=" + modelGamification +
                "modelTotalKm=" + modelTotalKm +
                '}';
    }

}

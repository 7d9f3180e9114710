package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.b.ed;

import pl.lorletix.proto.messages.ModelExtraProto;
import pl.lorletix.proto.messages.ModelGamificationProto;
import pl.lorletix.proto.messages.ModelTotalKmProto;
import pl.lorletix.proto.messages.OneTimeActionRequestBuilder;
import pl.lorletix.proto.messages.OneTimeActionRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class OneTimeActionRequestMessage extends NetworkMessage {

    private GamificationSectionPoiRequest modelGamification;
    private StatusRequestMessage modelTotalKm;
    private GamificationActionRequestMessage modelExtra;


    /**
     * Sent over SOCKET_KAFKA.
     */
    public OneTimeActionRequestMessage() {
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    /**
     * Each section is optional. A null sub-request leaves its field unset, so any combination can
     * be sent, including none. Unlike most requests here, no header is added at this level.
     */
    @Override
    public ed createProtobufObject() {
        final OneTimeActionRequestBuilder oneTimeActionBuilder = OneTimeActionRequestProto.newBuilder();

        if (modelGamification != null) {
            // Each sub-request builds its own proto, and that proto must match the cast type or a
            // ClassCastException is thrown.
            final ModelGamificationProto modelGamificationProto = (ModelGamificationProto) modelGamification.createProtobufObject();
            oneTimeActionBuilder.setModelGamification(modelGamificationProto);
        }

        if (modelTotalKm != null) {
            final ModelTotalKmProto modelTotalKmProto = (ModelTotalKmProto) modelTotalKm.createProtobufObject();
            oneTimeActionBuilder.setModelTotalKm(modelTotalKmProto);
        }

        if (modelExtra != null) {
            final ModelExtraProto modelExtraProto = (ModelExtraProto) modelExtra.createProtobufObject();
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

/*
 * Builds a gamification action request that carries a header, a reward type code, an email and a
 * city category code. The constructor sets UNKNOWN values and an empty email, so
 * createProtobufObject can run before any setter. Callers replace these defaults through the
 * setters before building.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.GamificationActionRequestProto;
import pl.lorletix.messages.GamificationActionRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.City;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class GamificationActionRequestMessage extends NetworkMessage {

    private RewardType operationType;
    private String email;
    private City category;

    public GamificationActionRequestMessage() {
        operationType = RewardType.UNKNOWN;
        email = "";
        category = City.UNKNOWN;
    }

    public void setCategory(City category) {
        this.category = category;
    }

    @Override
    public Message createProtobufObject() {
        GamificationActionRequestProtoBuilder messageBuilder = GamificationActionRequestProto.newBuilder();
        messageBuilder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        // Sends the numeric value, for example 2 for GIFT and -99 for UNKNOWN.
        messageBuilder.setOperationType(operationType.getValue());
        messageBuilder.setEmail(email);
        // The category is sent as the code that City.getCode returns for the chosen constant.
        messageBuilder.setCategory(category.getCode());

        return messageBuilder.build();
    }

    public RewardType getOperationType() {
        return operationType;
    }

    public void setOperationType(RewardType operationType) {
        this.operationType = operationType;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

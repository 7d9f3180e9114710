/*
 * Holds the result of a gamification action: an operation type, a result status and a text
 * message. It can be filled from raw bytes through parseFrom, or from an already parsed proto
 * through the second constructor. Both paths map the integer codes with the same fromValue
 * lookups.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.messages.GamificationActionResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class GamificationActionResponseMessage extends NetworkMessage2 {

    private GamificationOperationType operationType;
    private ActionResultStatus statusType;
    private String message;

    /**
     * These defaults keep the getters non-null before parsing. Unrecognised codes also map to
     * UNKNOWN, so UNKNOWN can mean either "not parsed yet" or "code not recognised".
     */
    public GamificationActionResponseMessage() {
        this.operationType = GamificationOperationType.UNKNOWN;
        this.statusType = ActionResultStatus.UNKNOWN;
        this.message = "";
    }

    public GamificationActionResponseMessage(GamificationActionResponseProto message) {
        // Example: a status of 1 becomes FAIL and an operation type of 1 becomes POINT, while a
        // status of 5 becomes UNKNOWN.
        this.statusType = ActionResultStatus.fromValue(message.getStatusType());
        this.operationType = GamificationOperationType.fromValue(message.getOperationType());
        this.message = message.getMessage();
    }

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        GamificationActionResponseProto message = GamificationActionResponseProto.parseFrom(data);
        statusType = ActionResultStatus.fromValue(message.getStatusType());
        operationType = GamificationOperationType.fromValue(message.getOperationType());
        this.message = message.getMessage();
    }

    public GamificationOperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(GamificationOperationType operationType) {
        this.operationType = operationType;
    }

    public ActionResultStatus getStatusType() {
        return statusType;
    }

    public void setStatusType(ActionResultStatus statusType) {
        this.statusType = statusType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Holds a section POI response: an operation type, a result status and message text. It is built
 * either from raw bytes by parseFrom or from a parsed proto through the second constructor.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.messages.GamificationSectionPoiResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class GamificationSectionPoiResponse extends NetworkMessage2 {
    private GamificationOperationType operationType;
    private SectionPoiResultStatus resultStatus;
    private String message;

    /**
     * Starts from UNKNOWN codes and empty text, which stand until a proto is read.
     */
    public GamificationSectionPoiResponse() {
        this.operationType = GamificationOperationType.UNKNOWN;
        this.resultStatus = SectionPoiResultStatus.UNKNOWN;
        this.message = "";
    }

    public GamificationSectionPoiResponse(GamificationSectionPoiResponseProto message) {
        this.operationType = GamificationOperationType.fromValue(message.getOperationType());
        this.resultStatus = SectionPoiResultStatus.fromValue(message.getResultStatus());
        this.message = message.getMessage();
    }

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        GamificationSectionPoiResponseProto message = GamificationSectionPoiResponseProto.parseFrom(data);
        // Unmatched codes fall back to UNKNOWN in both enums. For example, a result of 2 gives
        // FINISHED and a result of 9 gives UNKNOWN.
        resultStatus = SectionPoiResultStatus.fromValue(message.getResultStatus());
        operationType = GamificationOperationType.fromValue(message.getOperationType());
        this.message = message.getMessage();
    }
}

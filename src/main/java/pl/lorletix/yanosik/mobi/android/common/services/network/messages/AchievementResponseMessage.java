/*
 * Decodes an achievement response from protobuf bytes into four parts: an action code, a result
 * status, a list of user achievement groups and a list of ranking achievements. parseFrom fills
 * the fields that the constructor prepares. The getters return the stored lists themselves, so
 * callers see and can change this object's state. merge parses only the received payload, and uses
 * its action and status to choose which of two raw byte arrays to keep.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.AchievementResponseProto;
import pl.lorletix.proto.messages.RankingAchievementMessage;
import pl.lorletix.messages.UserAchievementGroupProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.MergeableMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServiceResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.RankingAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievementGroup;

public class AchievementResponseMessage extends MergeableMessage {

    private AchievementAction operationType;
    private ServiceResultCode statusType;
    private List<UserAchievementGroup> achievementGroups;
    private List<RankingAchievement> rankingAchievements;

    /**
     * Starts with UNKNOWN codes and empty lists, so the getters never return null before parseFrom
     * runs. If parsing throws, these defaults also stay in place, because the proto is decoded
     * before any field is assigned.
     */
    public AchievementResponseMessage() {
        this.operationType = AchievementAction.UNKNOWN;
        this.statusType = ServiceResultCode.UNKNOWN;
        this.achievementGroups = new ArrayList<>();
        this.rankingAchievements = new ArrayList<>();
    }

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AchievementResponseProto message = AchievementResponseProto.parseFrom(data);
        operationType = AchievementAction.fromCode(message.getOperationType());
        statusType = ServiceResultCode.fromCode(message.getStatusType());

        // Groups whose type resolves to AchievementGroup.UNKNOWN are dropped, so the list holds
        // only recognised groups. Ranking entries below are added without any such filter.
        for (UserAchievementGroupProto groupProto : message.getAchievementGroupList()) {
            final UserAchievementGroup userAchievementGroup = new UserAchievementGroup(groupProto);
            if (userAchievementGroup.getGroupType() != AchievementGroup.UNKNOWN) {
                achievementGroups.add(userAchievementGroup);
            }
        }

        for (RankingAchievementMessage rankingProto : message.getRankingAchievementList()) {
            rankingAchievements.add(new RankingAchievement(rankingProto));
        }
    }

    public AchievementAction getOperationType() {
        return operationType;
    }

    public ServiceResultCode getStatusType() {
        return statusType;
    }

    public List<UserAchievementGroup> getAchievementGroups() {
        return achievementGroups;
    }

    public List<RankingAchievement> getRankingAchievements() {
        return rankingAchievements;
    }

    @Override
    public String toString() {
        return "AchievementResponseMessage{" +
                "operationType=" + operationType +
                ", statusType=" + statusType +
                ", achievementGroupList=" + achievementGroups +
                ", rankingAchievementList=" + rankingAchievements +
                '}';
    }

    @Override
    public byte[] merge(byte[] originalData, byte[] receivedData) throws InvalidProtocolBufferException {
        AchievementResponseProto message = AchievementResponseProto.parseFrom(receivedData);
        AchievementAction operationType = AchievementAction.fromCode(message.getOperationType());
        ServiceResultCode statusType = ServiceResultCode.fromCode(message.getStatusType());

        // Example: a received payload with a GET action and an OK status is returned as is. GET
        // with any other status, or any other action, keeps originalData. The locals shadow the
        // fields, so merging never changes this object's own state.
        if (operationType == AchievementAction.GET && statusType == ServiceResultCode.OK) {
            return receivedData;
        } else {
            return originalData;
        }
    }
}

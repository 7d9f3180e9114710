/*
 * Builds an outbound achievement request protobuf from fields that callers adjust through setters.
 * The constructor seeds UNKNOWN action and achievement type, the nick from Activation.currentNick
 * and a count of one, and routes the message over SOCKET_KAFKA. createProtobufObject then copies
 * those values into a fresh builder together with a new header. The flag and payload fields take
 * part in equality and hashing. The flag is not written into the protobuf, and the payload is
 * written only when it is non-null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;

import pl.lorletix.protocol.messages.AchievementRequestProto;
import pl.lorletix.protocol.messages.AchievementRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class AchievementRequestMessage extends NetworkMessage {

    private AchievementAction operationType;
    private String nick;
    private GamificationAchievement type;
    private int count;

    private boolean flag;
    private ByteString payload;

    public AchievementRequestMessage() {
        // Both enums start at UNKNOWN so that getCode and getId in createProtobufObject have a
        // non-null constant even when the caller sets neither.
        operationType = AchievementAction.UNKNOWN;
        type = GamificationAchievement.UNKNOWN;
        // The nick is read once, at construction. A later change to Activation.currentNick does
        // not reach this message unless setNick is called.
        nick = Activation.currentNick;
        // The default of one means a caller that never calls setCount sends a count of 1.
        count = 1;

        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }

    @Override
    public Message createProtobufObject() {
        AchievementRequestProtoBuilder achievementV1Builder = AchievementRequestProto.newBuilder();
        // A new Header is built on every call, and its protobuf is cast to CukHeaderProto to fit
        // the builder's header field.
        achievementV1Builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        achievementV1Builder.setOperationType(operationType.getCode());
        achievementV1Builder.setType(type.getId());
        // Only the outgoing value is lower-cased, so getNick still returns the original casing. A
        // null nick makes toLowerCase throw NullPointerException here.
        achievementV1Builder.setNick(nick.toLowerCase());
        achievementV1Builder.setCount(count);

        // The payload is optional on the wire and is skipped while the field is null.
        if (payload != null) {
            achievementV1Builder.setPayload(payload);
        }

        return achievementV1Builder.build();
    }

    public AchievementAction getOperationType() {
        return operationType;
    }

    public void setOperationType(AchievementAction operationType) {
        this.operationType = operationType;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public GamificationAchievement getType() {
        return type;
    }

    public void setType(GamificationAchievement type) {
        this.type = type;
    }

    /**
     * Enums are compared by identity, and the nullable payload and nick by equals, with two nulls
     * counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AchievementRequestMessage that = (AchievementRequestMessage) o;

        if (count != that.count) return false;
        if (flag != that.flag) return false;
        if (operationType != that.operationType) return false;
        if (type != that.type) return false;
        if (payload != null ? !payload.equals(that.payload) : that.payload != null) return false;
        return !(nick != null ? !nick.equals(that.nick) : that.nick != null);

    }

    @Override
    public int hashCode() {
        // The hash uses the same six fields as equals, so two equal messages always produce the
        // same hash.
        int result = operationType != null ? operationType.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (payload != null ? payload.hashCode() : 0);
        result = 31 * result + (nick != null ? nick.hashCode() : 0);
        result = 31 * result + count;
        result = 31 * result + (flag ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The flag and payload are left out of the text even though they take part in equality.
        return "AchievementRequestMessage{" +
                "type=" + type +
                ", operationType=" + operationType +
                ", nick='" + nick + '\'' +
                ", count=" + count +
                '}';
    }
}

/*
 * Carries one message about a shared-ride offer between two users: the offer id, a feedback type,
 * the start and end cities, a trip date, money and seat numbers, the two participants and a
 * message timestamp. It is built either through setters, starting from the no-argument
 * constructor, or by copying a received AutostopMessageProto. createProtobufObject turns it back
 * into a proto. Primitive fields are always sent. Empty cities and null participants are left out.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.text.TextUtils;

import com.google.protobuf.Message;

import pl.lorletix.messages.AutostopMessageBuilder;
import pl.lorletix.messages.AutostopMessageProto;
import pl.lorletix.messages.AutostopUserProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeedbackType;

public class AutostopMessage extends NetworkMessage {

    private static final long serialVersionUID = 6762772698785615939L;
    private long trackOfferId;
    private FeedbackType messageType;
    private String startCity;
    private String endCity;
    private long trackDate;
    private int amountOfMoney;
    private int peopleCount;
    private AutostopPlanningUser autostopUser;
    private AutostopPlanningUser yanosikUser;
    private long messageDate;

    /**
     * Leaves every reference field null. messageType must be set before createProtobufObject is
     * called, or getCode is invoked on null.
     */
    public AutostopMessage() {
    }


    /**
     * Copies every proto field. Both participants are always wrapped in new objects here, so the
     * null checks on them during serialization always pass for instances built this way.
     */
    public AutostopMessage(AutostopMessageProto message) {
        trackOfferId = message.getTrackOfferId();
        messageType = FeedbackType.fromCode(message.getMessageType());
        startCity = message.getStartCity();
        endCity = message.getEndCity();
        trackDate = message.getTrackDate();
        amountOfMoney = message.getAmountOfMoney();
        peopleCount = message.getPeopleCount();
        autostopUser = new AutostopPlanningUser(message.getAutostopUser());
        yanosikUser = new AutostopPlanningUser(message.getYanosikUser());
        messageDate = message.getMessageDate();
    }

    @Override
    public Message createProtobufObject() {
        AutostopMessageBuilder b = AutostopMessageProto.newBuilder();
        b.setTrackOfferId(trackOfferId);
        // Unlike the other reference fields, this one has no null guard.
        b.setMessageType(messageType.getCode());
        // TextUtils.isEmpty is true for both null and "", so neither reaches the builder and the
        // city stays unset in the proto.
        if (!TextUtils.isEmpty(startCity))
            b.setStartCity(startCity);
        if (!TextUtils.isEmpty(endCity))
            b.setEndCity(endCity);
        // Numeric fields are written unconditionally and go out as 0 when never set.
        b.setTrackDate(trackDate);
        b.setAmountOfMoney(amountOfMoney);
        b.setPeopleCount(peopleCount);
        // A null participant is left out, not serialized. Each present participant converts itself
        // and must produce an AutostopUserProto for the cast.
        if (autostopUser != null)
            b.setAutostopUser((AutostopUserProto) autostopUser.createProtobufObject());
        if (yanosikUser != null)
            b.setYanosikUser((AutostopUserProto) yanosikUser.createProtobufObject());
        // Set after the optional user fields. The builder does not depend on the order, so moving
        // the line is harmless.
        b.setMessageDate(messageDate);
        return b.build();
    }

    /**
     * @return the trackOfferId
     */
    public long getTrackOfferId() {
        return trackOfferId;
    }

    /**
     * @param trackOfferId the trackOfferId to set
     */
    public void setTrackOfferId(long trackOfferId) {
        this.trackOfferId = trackOfferId;
    }

    /**
     * @return the messageType
     */
    public FeedbackType getMessageType() {
        return messageType;
    }

    /**
     * @param messageType the messageType to set
     */
    public void setMessageType(FeedbackType messageType) {
        this.messageType = messageType;
    }

    /**
     * @return the startCity
     */
    public String getStartCity() {
        return startCity;
    }

    /**
     * @param startCity the startCity to set
     */
    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    /**
     * @return the endCity
     */
    public String getEndCity() {
        return endCity;
    }

    /**
     * @param endCity the endCity to set
     */
    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    /**
     * @return the trackDate
     */
    public long getTrackDate() {
        return trackDate;
    }

    /**
     * @param trackDate the trackDate to set
     */
    public void setTrackDate(long trackDate) {
        this.trackDate = trackDate;
    }

    /**
     * @return the amountOfMoney
     */
    public int getAmountOfMoney() {
        return amountOfMoney;
    }

    /**
     * @param amountOfMoney the amountOfMoney to set
     */
    public void setAmountOfMoney(int amountOfMoney) {
        this.amountOfMoney = amountOfMoney;
    }

    /**
     * @return the peopleCount
     */
    public int getPeopleCount() {
        return peopleCount;
    }

    /**
     * @param peopleCount the peopleCount to set
     */
    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    /**
     * @return the autostopUser
     */
    public AutostopPlanningUser getAutostopUser() {
        return autostopUser;
    }

    /**
     * @param autostopUser the autostopUser to set
     */
    public void setAutostopUser(AutostopPlanningUser autostopUser) {
        this.autostopUser = autostopUser;
    }

    /**
     * @return the yanosikUser
     */
    public AutostopPlanningUser getYanosikUser() {
        return yanosikUser;
    }

    /**
     * @param yanosikUser the yanosikUser to set
     */
    public void setYanosikUser(AutostopPlanningUser yanosikUser) {
        this.yanosikUser = yanosikUser;
    }

    /**
     * @return the messageDate
     */
    public long getMessageDate() {
        return messageDate;
    }

    /**
     * @param messageDate the messageDate to set
     */
    public void setMessageDate(long messageDate) {
        this.messageDate = messageDate;
    }

    @Override
    public String toString() {
        // The nested participants are printed through their own toString.
        return "AutostopMessage [trackOfferId=" + trackOfferId
                + ", messageType=" + messageType + ", startCity=" + startCity
                + ", endCity=" + endCity + ", trackDate=" + trackDate
                + ", amountOfMoney=" + amountOfMoney + ", peopleCount="
                + peopleCount + ", autostopUser=" + autostopUser
                + ", yanosikUser=" + yanosikUser + ", messageDate="
                + messageDate + "]";
    }


}

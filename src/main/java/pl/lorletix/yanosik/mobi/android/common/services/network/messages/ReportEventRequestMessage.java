/*
 * Reports a single application event over SOCKET_KAFKA with the response flag cleared. The caller
 * fills one of six event slots. createProtobufObject writes a new header, the matching
 * AppEventType code and that event's protobuf form into a ReportEventRequestProto. When several
 * slots are set, a fixed priority picks one: language change, POI notify, work-time check, user
 * action, feature click, then speed limit info.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.CheckWorkTimeProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.FeatureClickEventProto;
import pl.lorletix.messages.LanguageChangeMessage;
import pl.lorletix.messages.PoiNotifyEventMessage;
import pl.lorletix.proto.messages.ReportEventRequestProto;
import pl.lorletix.proto.messages.ReportEventRequestProtoBuilder;
import pl.lorletix.proto.messages.SpeedLimitInfoMessage;
import pl.lorletix.messages.UserActionEventProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AppEventType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.CheckWorkTimeEvent;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.FeatureClickEvent;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.LanguageChangeEvent;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiNotifyEvent;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.SpeedLimitInfo;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserActionEvent;

public class ReportEventRequestMessage extends NetworkMessage {

    /**
     * All event slots start as null, and a null slot counts as not set when building.
     */
    private PoiNotifyEvent poiNotifyEvent = null;
    private LanguageChangeEvent languageChangeEvent = null;
    private CheckWorkTimeEvent checkWorkTimeEvent = null;
    private UserActionEvent userActionEvent = null;
    private FeatureClickEvent featureClickEvent = null;
    private SpeedLimitInfo speedLimitInfo = null;


    /**
     * Fixing the channel and the response flag in the constructor leaves callers only the event to
     * choose.
     */
    public ReportEventRequestMessage() {
        super.setCommunicationType(CommunicationType.SOCKET_KAFKA);
        super.setResponse(false);
    }


    @Override
    public Message createProtobufObject() {
        ReportEventRequestProtoBuilder reportEventRequest = ReportEventRequestProto.newBuilder();
        reportEventRequest.setHeader((CukHeaderProto) new Header().createProtobufObject());

        // only the first event that is set gets reported
        if (languageChangeEvent != null) {
            // Each branch sets the event type code together with its matching payload, so the two
            // cannot disagree.
            reportEventRequest.setEventType(AppEventType.LANGUAGE_CHANGE_EVENT.getCode());
            reportEventRequest.setLanguageChangeEvent((LanguageChangeMessage) languageChangeEvent.createProtobufObject());

        } else if (poiNotifyEvent != null) {
            reportEventRequest.setEventType(AppEventType.POI_NOTIFY_EVENT.getCode());
            reportEventRequest.setPoiNotifyEvent((PoiNotifyEventMessage) poiNotifyEvent.createProtobufObject());

        } else if (checkWorkTimeEvent != null) {
            reportEventRequest.setEventType(AppEventType.CHECK_WORK_TIME_EVENT.getCode());
            reportEventRequest.setCheckWorkTimeEvent((CheckWorkTimeProto) checkWorkTimeEvent.createProtobufObject());

        } else if (userActionEvent != null) {
            reportEventRequest.setEventType(AppEventType.USER_ACTION_EVENT.getCode());
            reportEventRequest.setUserActionEvent((UserActionEventProto) userActionEvent.createProtobufObject());
        } else if (featureClickEvent != null) {
            reportEventRequest.setEventType(AppEventType.FEATURE_EVENT_CLICK.getCode());
            reportEventRequest.setFeatureClickEvent((FeatureClickEventProto) featureClickEvent.createProtobufObject());
        } else if (speedLimitInfo != null) {
            reportEventRequest.setEventType(AppEventType.SPPED_LIMIT_INFO.getCode());
            reportEventRequest.setSpeedLimitInfo((SpeedLimitInfoMessage) speedLimitInfo.createProtobufObject());
        }

        return reportEventRequest.build();
    }


    /**
     * @param poiNotifyEvent the poiNotifyEvent to set
     */
    public void setPoiNotifyEvent(PoiNotifyEvent poiNotifyEvent) {
        // Setting a slot does not clear the others; on a reused instance, an earlier slot with
        // higher priority keeps winning until it is set back to null.
        this.poiNotifyEvent = poiNotifyEvent;
    }


    /**
     * @param checkWorkTimeEvent the checkWorkTimeEvent to set
     */
    public void setCheckWorkTimeEvent(CheckWorkTimeEvent checkWorkTimeEvent) {
        // Third in priority, after the language change and POI notify events.
        this.checkWorkTimeEvent = checkWorkTimeEvent;
    }


    /**
     * Fifth in priority, ahead of speed limit info only.
     */
    public void setFeatureClickEvent(FeatureClickEvent featureClickEvent) {
        this.featureClickEvent = featureClickEvent;
    }

    /**
     * Last in priority: it is sent only when none of the other five slots is set.
     */
    public void setSpeedLimitInfo(SpeedLimitInfo speedLimitInfo) {
        this.speedLimitInfo = speedLimitInfo;
    }


    /**
     * Returns the stored feature click event, or null when none was set.
     */
    public FeatureClickEvent getFeatureClickEvent() {
        return featureClickEvent;
    }

    @Override
    public String toString() {
        return "ReportEventRequestMessage [poiNotifyEvent=" + poiNotifyEvent + ", languageChangeEvent=" + languageChangeEvent + ", checkWorkTimeEvent=" + checkWorkTimeEvent
                + ", userActionEvent=" + userActionEvent + ", featureClickEvent=" + featureClickEvent + "]";
    }
}

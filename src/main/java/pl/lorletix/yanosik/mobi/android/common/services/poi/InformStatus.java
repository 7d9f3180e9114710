/*
 * Holds a serializable snapshot of one point of interest together with the alert state shown for
 * it. The constructor that takes a Poi copies its identity, position, type and display data. Alert
 * state such as status, active flag, alert radius, undercover name, text message and message
 * details is filled in only through setters. Fields the Poi constructor does not touch keep the
 * defaults declared below. Instances travel to listeners through InformStatusCallback and
 * PoiLoadCallback.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import java.io.Serializable;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutoStopUser;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;

public class InformStatus implements Serializable
{

    private String websiteUrl;
    private boolean zoneActive;
    private boolean navigationEnabled;
    private String messageBody;
    private String messageTitle;
    private int messageCount;
    /**
     * Defaults to START_INFORM until setStatus is called; neither constructor changes it.
     */
    private InformStatusType status = InformStatusType.START_INFORM;
    /**
     * Used as the type when the no-argument constructor is used; the Poi constructor overwrites
     * it.
     */
    private PoiType poiType = PoiType.SPEED_CONTROL;
    private boolean active = false;
    private long poiImageId = 0;
    /**
     * Has no setter, so only the Poi constructor sets it; otherwise it stays 0.
     */
    private long poiId;
    private int speedLimit = 0;
    /**
     * Starts empty, but the Poi constructor replaces it with whatever poi.getNick() returns, which
     * can be null.
     */
    private String nick = "";
    private int rating = 0;
    /**
     * Set only from the Poi in the constructor; there is no setter.
     */
    private long lastNotify;
    /**
     * Distance, course and alert radius start at -1; distance and course are overwritten from the
     * Poi, while alert radius changes only through setAlertRadius.
     */
    private int distance = -1;
    private int course = -1;
    private int alertRadius = -1;
    private String undercoverName;
    private Coordinates coordinates;
    private AutoStopUser autoStopUser;
    private TextMessage textMessage;

    public InformStatus()
    {
    }

    /**
     * Alert radius, undercover name, text message, the active flag and the message fields are not
     * set here.
     */
    public InformStatus(Poi poi)
    {
        this.poiId = poi.getPoiId();
        this.poiType = poi.getPoiType();
        this.distance = poi.getDistance();
        this.course = poi.getCourse();
        this.poiImageId = poi.getPoiImageId();
        this.speedLimit = poi.getSpeedLimit();
        this.nick = poi.getNick();
        this.rating = poi.getRating();
        this.lastNotify = poi.getLastNotify();
        // Wraps the source coordinates in a new Coordinates instance instead of storing the Poi's
        // own object.
        this.coordinates = new Coordinates(poi.getCoordinates());
        this.navigationEnabled = poi.isNavigationEnabled();
        this.websiteUrl = poi.getWebsiteUrl();
        // When the Poi has no auto-stop user, the field keeps its initial null.
        if (poi.getAutoStopUser() != null)
        {
            this.autoStopUser = poi.getAutoStopUser();
        }
    }

    public int getDistance()
    {
        return distance;
    }

    public void setDistance(int distance)
    {
        this.distance = distance;
    }

    public int getCourse()
    {
        return course;
    }

    public void setCourse(int course)
    {
        this.course = course;
    }

    public int getAlertRadius()
    {
        return alertRadius;
    }

    public void setAlertRadius(int alertRadius)
    {
        this.alertRadius = alertRadius;
    }

    public InformStatusType getStatus()
    {
        return status;
    }

    public void setStatus(InformStatusType status)
    {
        this.status = status;
    }

    public PoiType getPoiType()
    {
        return poiType;
    }

    public void setPoiType(PoiType poiType)
    {
        this.poiType = poiType;
    }

    public long getPoiId()
    {
        return poiId;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public int getSpeedLimit()
    {
        return speedLimit;
    }

    public long getPoiImageId()
    {
        return poiImageId;
    }

    public void setPoiImageId(long poiImageId)
    {
        this.poiImageId = poiImageId;
    }

    public String getNick()
    {
        return nick;
    }


    public int getRating()
    {
        return rating;
    }

    public long getLastNotify()
    {
        return lastNotify;
    }

    @Override
    public String toString() {
        return "InformStatus [poiId=" + poiId + ", status=" + status + ", poiType=" + poiType + ", poiImageId=" + poiImageId
        + ", speedLimit=" + speedLimit + ", nick=" + nick + ", rating=" + rating + ", autoStopUser=" + autoStopUser
        + ", coordinates=" + coordinates + ", undercoverName=" + undercoverName + ", textMessage=" + textMessage +
                ", navigationEnable= " + navigationEnabled + ", zoneActive= " + zoneActive +
                ", Websiteurl{" + websiteUrl + "}]";
    }

    public AutoStopUser getAutoStopUser() {
        return autoStopUser;
    }

    public Coordinates getCoordinates()
    {
        return coordinates;
    }

    public String getUndercoverName()
    {
        return undercoverName;
    }

    public void setUndercoverName(String undercoverName)
    {
        this.undercoverName = undercoverName;
    }

    public TextMessage getTextMessage()
    {
        return textMessage;
    }

    public void setTextMessage(TextMessage textMessage)
    {
        this.textMessage = textMessage;
    }

    public String getMessageBody() {
        return messageTitle;
    }

    public String getMessageTitle() {
        return messageBody;
    }

    /**
     * Sets body, title, count and zone flag together; these are their only setter, so none of them
     * can change alone.
     */
    public void setMessageDetails(String messageBody, String messageTitle, int messageCount, boolean zoneActive) {
        this.messageBody = messageBody;
        this.messageTitle = messageTitle;
        this.messageCount = messageCount;
        this.zoneActive = zoneActive;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public boolean isNavigationEnabled() {
        return navigationEnabled;
    }

    public boolean isZoneActive() {
        return zoneActive;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }
}

/*
 * Holds one snapshot of what the navigation panel shows: an info type, a message with a progress
 * flag, the remaining distance and time, route and exit numbers, guide text, two guide image ids,
 * and an action type with its own text. The no-argument constructor runs reset, which gives every
 * field a neutral value (INFO type, NONE action, empty strings, zeros), so no field starts out
 * null. The copy constructor builds a field-by-field copy of another instance through its getters.
 * The class is Serializable, so every field type must stay serializable for instances to be
 * written out.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo;

import java.io.Serializable;

public class NaviInfo2 implements Serializable {

    /**
     * Action kind, read and written through getEventType and setEventType; the String field
     * eventMessageText is separate and is returned by getEventMessage.
     */
    private NaviActionType eventMessage;
    private NaviInfoType type;
    private String message;
    private boolean progress;
    /**
     * Stored exactly as given; this class applies no unit or range check.
     */
    private int distance;
    private int hours;
    private int minutes;
    private int routeNumber;
    private int exitNumber;
    private String guideText;
    /**
     * Both image fields hold ids passed in by callers, and 0 is the value reset uses for no image.
     */
    private int guideImage;
    private int nextGuideImage;
    private String eventMessageText;
    private boolean internalError;

    public NaviInfo2() {
        reset();
    }

    /**
     * Strings and enum values are copied as references, and internalError is set to false rather
     * than taken from the source.
     */
    public NaviInfo2(NaviInfo2 info) {
        this.type = info.getType();
        this.message = info.getMessage();
        this.progress = info.isProgress();
        this.distance = info.getDistance();
        this.hours = info.getHours();
        this.minutes = info.getMinutes();
        this.routeNumber = info.getRouteNumber();
        this.exitNumber = info.getExitNumber();
        this.guideText = info.getGuideText();
        this.guideImage = info.getGuideImage();
        this.nextGuideImage = info.getNextGuideImage();
        this.setEventType(info.getEventType());
        this.eventMessageText = info.getEventMessage();
        this.internalError = false;
    }

    /**
     * Covers every field, including eventMessageText and internalError, which in this class are
     * assigned only here and in the copy constructor.
     */
    public void reset() {
        this.type = NaviInfoType.INFO;
        this.eventMessage = NaviActionType.NONE;
        this.message = "";
        this.progress = false;
        this.distance = 0;
        this.hours = 0;
        this.minutes = 0;
        this.routeNumber = 0;
        this.exitNumber = 0;
        this.guideText = "";
        this.guideImage = 0;
        this.nextGuideImage = 0;
        this.internalError = false;
        this.eventMessageText = "";
    }

    public NaviInfoType getType() {
        return type;
    }

    public void setType(NaviInfoType type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    /**
     * Sets both parts of the remaining time in one call, hours first.
     */
    public void setTime(int hours, int minutes) {
        setHours(hours);
        setMinutes(minutes);
    }

    public boolean isProgress() {
        return progress;
    }

    public void setProgress(boolean progress) {
        this.progress = progress;
    }

    public int getRouteNumber() {
        return routeNumber;
    }

    public void setRouteNumber(int routeNumber) {
        this.routeNumber = routeNumber;
    }

    public int getExitNumber() {
        return exitNumber;
    }

    public void setExitNumber(int exitNumber) {
        this.exitNumber = exitNumber;
    }

    public String getGuideText() {
        return guideText;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public int getGuideImage() {
        return guideImage;
    }

    public void setGuideImage(int guideImage) {
        this.guideImage = guideImage;
    }

    public NaviActionType getEventType() {
        return eventMessage;
    }

    public void setEventType(NaviActionType eventMessage) {
        this.eventMessage = eventMessage;
    }

    public int getNextGuideImage() {
        return nextGuideImage;
    }

    public void setNextGuideImage(int nextGuideImage) {
        this.nextGuideImage = nextGuideImage;
    }

    /**
     * Returns eventMessageText, not the action type; the action type comes from getEventType.
     */
    public String getEventMessage() {
        return eventMessageText;
    }

    public boolean isInternalError() {
        return internalError;
    }

    @Override
    public String toString() {
        // Prints every field except eventMessageText, and labels the action type as eventType.
        return "NaviInfo [naviInfoType=" + type + ", message=" + message + ", progress=" + progress + ", distance=" + distance + ", hours="
                + hours + ", minutes=" + minutes + ", routeNumber=" + routeNumber + ", exitNumber=" + exitNumber + ", guideText=" + guideText
                + ", guideImage=" + guideImage + ", nextGuideImage=" + nextGuideImage + ", eventType=" + eventMessage + " internal error= "
                + internalError + "]";
    }
}

/*
 * Drives the navigation panel through one static NaviInfo2 that every instance shares. Each show
 * or clear method rewrites some of its fields and then, in most cases, sends a local broadcast
 * with the action "n_in_rec". The broadcast carries no data, so receivers have to read
 * NaviInfoManager.info themselves. A method overwrites only the fields it names and every other
 * field keeps the value from earlier calls, so the order of calls decides what the panel shows.
 * The off-route and target-reached methods call reset first and so start from the defaults.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.GuideIconResolver;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.IconId;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class NaviInfoManager {
    /**
     * Static and mutable, so every NaviInfoManager instance and every broadcast receiver works on
     * the same object, and it changes on whichever thread calls the show methods.
     */
    public static NaviInfo2 info = new NaviInfo2();

    /**
     * Only showSearchingForGps, showRouteCalculating and showRecalculate write this field, and
     * each sets it to NONE.
     */
    public static NaviInfo.NaviType currentNaviType = NaviInfo.NaviType.NONE;

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process for this
     * action get it.
     */
    public static void broadcastUpdate() {
        Intent intent = new Intent("n_in_rec");
        LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
    }

    public void showSearchingForGps() {
        currentNaviType = NaviInfo.NaviType.NONE;
        info.setEventType(NaviActionType.END_NAVI);
        info.setProgress(true);
        info.setMessage(MainApplication.getContext().getString(StringRes.searching_for_gps));
        info.setGuideImage(0);
        info.setNextGuideImage(0);
        info.setGuideText("");
        broadcastUpdate();
    }

    public void showRouteCalculating() {
        currentNaviType = NaviInfo.NaviType.NONE;
        info.setEventType(NaviActionType.NONE);
        info.setProgress(true);
        info.setMessage(MainApplication.getContext().getString(StringRes.navi_route_calculating));
        info.setGuideText("");
        info.setGuideImage(0);
        info.setNextGuideImage(0);
        broadcastUpdate();
    }

    /**
     * Guide text, images, distance and type are left as they were, and the message becomes a
     * single space rather than an empty string.
     */
    public void clearMessage() {
        info.setEventType(NaviActionType.NONE);
        info.setProgress(false);
        info.setMessage(" ");
        broadcastUpdate();
    }

    public void showRecalculate() {
        currentNaviType = NaviInfo.NaviType.NONE;
        info.setEventType(NaviActionType.RECALCULATE);
        info.setProgress(false);
        info.setMessage(MainApplication.getContext().getString(StringRes.geocode_route_error));
        info.setGuideImage(0);
        info.setNextGuideImage(0);
        info.setGuideText(MainApplication.getContext().getString(StringRes.recalculate));
        broadcastUpdate();
    }

    /**
     * Guide text and image fields keep the values from earlier guide calls, so time and guidance
     * can be shown together.
     */
    public void showTimeAndDistance(int distance, int hours, int minutes, int routeNumber) {
        info.setEventType(NaviActionType.NONE);
        info.setProgress(false);
        info.setMessage("");
        info.setType(NaviInfoType.TIME_AND_DISTANCE);
        info.setDistance(distance);
        info.setTime(hours, minutes);
        info.setRouteNumber(routeNumber);
        broadcastUpdate();
    }

    public void showGuideDistance(String guide) {
        info.setEventType(NaviActionType.NONE);
        info.setProgress(false);
        info.setType(NaviInfoType.GUIDE_DISTANCE);
        info.setGuideText(guide);
        broadcastUpdate();
    }

    /**
     * nextGuideImage is not touched, so a next image set earlier stays in place.
     */
    public void showGuideImageWithExit(int resId, int exitNumber) {
        info.setEventType(NaviActionType.NONE);
        info.setProgress(false);
        info.setEventType(NaviActionType.NONE);
        info.setType(NaviInfoType.GUIDE_IMAGE);
        info.setExitNumber(exitNumber);
        info.setGuideImage(resId);
        broadcastUpdate();
    }

    /**
     * reset runs first, so no distance, time, route or exit data from the route just left
     * survives.
     */
    public void showOffRoute() {
        info.reset();
        info.setEventType(NaviActionType.RECALCULATE);
        info.setType(NaviInfoType.INFO);
        info.setMessage(MainApplication.getContext().getString(StringRes.navi_out_of_route));
        info.setGuideText(MainApplication.getContext().getString(StringRes.navi_recalculate));
        info.setGuideImage(GuideIconResolver.getGuideIcon(IconId.OFF_ROAD));
        info.setNextGuideImage(0);
        broadcastUpdate();
    }

    public void showNextGuideImage(int nextGuideImage) {
        info.setEventType(NaviActionType.NONE);
        info.setProgress(false);
        info.setEventType(NaviActionType.NONE);
        info.setType(NaviInfoType.GUIDE_IMAGE);
        info.setNextGuideImage(nextGuideImage);
        broadcastUpdate();
    }

    /**
     * Sets the exit number to 0, so an exit set earlier by showGuideImageWithExit does not carry
     * over to a plain maneuver image.
     */
    public void showGuideImage(int guideImage) {
        info.setEventType(NaviActionType.NONE);
        info.setProgress(false);
        info.setType(NaviInfoType.GUIDE_IMAGE);
        info.setExitNumber(0);
        info.setGuideImage(guideImage);
        broadcastUpdate();
    }

    public void showNextGuideImageOnly(int nextGuideImage) {
        info.setEventType(NaviActionType.NONE);
        info.setProgress(false);
        info.setType(NaviInfoType.GUIDE_IMAGE);
        info.setNextGuideImage(nextGuideImage);
        broadcastUpdate();
    }

    /**
     * Unlike the other methods this one ends without broadcastUpdate, so receivers see these
     * values only after a later call that does broadcast.
     */
    public void showGuideDistanceText(int guideImage, String distance) {
        info.setEventType(NaviActionType.NONE);
        info.setProgress(false);
        info.setType(NaviInfoType.GUIDE_DISTANCE);
        info.setExitNumber(0);
        info.setNextGuideImage(0);
        info.setGuideImage(guideImage);
        info.setGuideText(distance);
    }

    /**
     * Runs the same steps as showOffRoute.
     */
    public void showOffRouteAgain() {
        info.reset();
        info.setEventType(NaviActionType.RECALCULATE);
        info.setType(NaviInfoType.INFO);
        info.setMessage(MainApplication.getContext().getString(StringRes.navi_out_of_route));
        info.setGuideText(MainApplication.getContext().getString(StringRes.navi_recalculate));
        info.setGuideImage(GuideIconResolver.getGuideIcon(IconId.OFF_ROAD));
        info.setNextGuideImage(0);
        broadcastUpdate();
    }

    /**
     * Starts from reset and marks the end of navigation with END_NAVI, with both guide images
     * cleared.
     */
    public void showTargetReached() {
        info.reset();
        info.setEventType(NaviActionType.END_NAVI);
        info.setType(NaviInfoType.INFO);
        info.setMessage(MainApplication.getContext().getString(StringRes.navi_target_reached));
        info.setGuideText(MainApplication.getContext().getString(StringRes.navi_end_navi));
        info.setGuideImage(0);
        info.setNextGuideImage(0);
        broadcastUpdate();
    }
}

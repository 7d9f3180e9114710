/*
 * Owns the alert and bubble layers of a main-screen activity. The constructor finds the root and
 * banner views, puts a POI alert controller and an ad alert holder on the root layout, and
 * registers three bubbles, each with the screens it may appear on and the action run on tap. POI
 * lists and alert calls update the alert controllers first. The bubble is then suppressed and
 * hidden while alerts are present, and unsuppressed and re-shown once they clear if an active
 * bubble remains.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.NaviGuideView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.AdsAlertHolder;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.PoiAlertsController;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

public class MainScreenController {

    private RelativeLayout rootLayout;
    private PoiAlertsController alertManager;
    private AdsAlertHolder alertPanel;
    private BubbleView bubbleView;

    private View bannerView;

    /**
     * Optional turn-lane view set with setOverlay; while it is null, turn lanes are left alone
     * when alerts appear.
     */
    private NaviGuideView overlay = null;

    private Activity activity;

    public MainScreenController(Activity activity) {
        this.activity = activity;

        rootLayout = (RelativeLayout) activity.findViewById(ResourceIds.main_root);
        bannerView = activity.findViewById(ResourceIds.main_banner);

        alertManager = new PoiAlertsController(activity, activity, rootLayout);
        alertManager.setContainer(rootLayout);

        alertPanel = new AdsAlertHolder(activity, activity);
        alertPanel.setContainer(rootLayout);
        alertPanel.addView(bannerView);

        bubbleView = new BubbleView(activity);

        // HIGHWAY may appear on MAIN and MAP and opens WebViewActivity with the URL taken from
        // HighwayManager.
        MenuEntry bubbleHighway = new MenuEntry(BubbleType.HIGHWAY, new ScreenType[]{
                ScreenType.MAIN,
                ScreenType.MAP},
                DrawableRes.ic_highway);
        bubbleHighway.setListener(new OpenWebViewAction(this, activity));

        // AUTOSTOP appears only on MAIN; ROUTE_POI below uses MAP and SUMMARY and reuses the
        // autostop drawable.
        MenuEntry autostopBubble = new MenuEntry(BubbleType.AUTOSTOP, new ScreenType[]{
                ScreenType.MAIN},
                DrawableRes.autostop);
        autostopBubble.setListener(new OpenAutostopAction(this, activity));

        MenuEntry routePoiBubble = new MenuEntry(BubbleType.ROUTE_POI, new ScreenType[]{
                ScreenType.MAP,
                ScreenType.SUMMARY},
                DrawableRes.autostop);
        routePoiBubble.setListener(new OpenRoutePoisAction(this, activity));

        // Insertion order does not matter, because addBubble sorts the entries to HIGHWAY,
        // AUTOSTOP, ROUTE_POI.
        bubbleView.addBubble(bubbleHighway);
        bubbleView.addBubble(autostopBubble);
        bubbleView.addBubble(routePoiBubble);

    }

    /**
     * Maps the start screen to a bubble ScreenType. Any other StartScreenType leaves the bubble's
     * screen type unchanged, while the alert controllers still receive the new parent type.
     */
    public void setScreen(StartScreenType screen) {
        alertManager.setParentType(screen);
        alertPanel.setParentType(screen);

        if (screen.equals(StartScreenType.MAIN)) {
            bubbleView.setScreenType(ScreenType.MAIN);
        } else if (screen.equals(StartScreenType.MAP)) {
            bubbleView.setScreenType(ScreenType.MAP);
        } else if (screen.equals(StartScreenType.SUMMARY_MAP)) {
            bubbleView.setScreenType(ScreenType.SUMMARY);
        }
    }

    /**
     * Builds an UNDERCOVER status from the name, distance and course and adds it to the alert
     * controller.
     */
    public void showUndercoverAlert(String undercoverName, int distance, int course) {
        InformStatus poi = new InformStatus();
        poi.setUndercoverName(undercoverName);
        poi.setDistance(distance);
        poi.setCourse(course);
        poi.setPoiType(PoiType.UNDERCOVER);

        alertManager.addPoi(poi);
    }

    /**
     * Builds an UNKNOWN status carrying the message details and passes it to removePoi. The bubble
     * is then suppressed and hidden until hideAlerts, or a POI update that leaves no alerts, lifts
     * the suppression.
     */
    public void showUnknownAlert(String id, String message, int count, boolean createNew) {
        InformStatus poi = new InformStatus();
        poi.setPoiType(PoiType.UNKNOWN);
        poi.setMessageDetails(id, message, count, createNew);

        alertManager.removePoi(poi);

        if (bubbleView != null) {
            bubbleView.setSuppressed(true);
            bubbleView.hide();
        }
    }

    /**
     * Resets the alert map, lifts bubble suppression and shows the bubble again only if an entry
     * is active for the current screen.
     */
    public void hideAlerts() {
        alertManager.resetMap();

        if (bubbleView != null) {
            bubbleView.setSuppressed(false);

            if (bubbleView.hasActiveBubble()) {
                bubbleView.show();
            }
        }
    }

    /**
     * Turns the latest thanks message, if there is one, into an alert; the database is closed
     * whether or not a message was found.
     */
    public void showMessageAlert(int count) {
        MessagesDatabase db = MessagesDatabase.getInstance(activity);

        TextMessage message = db.getLatestThanksMessage();

        if (message != null) {
            InformStatus poi = new InformStatus();
            poi.setTextMessage(message);

            alertManager.updatePoi(poi);
        }

        db.close();
    }

    public void onPoisChanged(PoiListType poiType, List<InformStatus> pois, boolean replace) {
        // The alert controller is updated first because the bubble decision below reads its alert
        // count.
        alertManager.updatePois(poiType, pois, replace);

        alertPanel.onPoiListChanged(poiType, pois, replace);

        if (bubbleView != null) {
            // Alerts take the bubble's place while they are shown
            if ((poiType.equals(PoiListType.NORMAL_POI) && pois.size() > 0) || alertManager.getAlertsCount() > 0) {
                bubbleView.setSuppressed(true);

                if (overlay != null) {
                    overlay.hideTurnLanes();
                }

                bubbleView.hide();
            } else {
                bubbleView.setSuppressed(false);

                if (bubbleView.hasActiveBubble()) {
                    bubbleView.show();
                }
            }
        }
    }

    public BubbleView getBubbleView() {
        return bubbleView;
    }

    public boolean isAlertVisible() {
        return alertManager.canGoBack();
    }

    /**
     * Destroys the alert controller and releases the ad holder; the bubble view is left as it is.
     */
    public void clearAlerts() {
        alertManager.destroy();
        alertPanel.release();
    }

    public void setOverlay(NaviGuideView overlay) {
        this.overlay = overlay;
    }

    public PoiAlertsController getAlertManager() {
        return alertManager;
    }
}

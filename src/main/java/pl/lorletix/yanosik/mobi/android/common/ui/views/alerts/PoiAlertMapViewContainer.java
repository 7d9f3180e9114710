/*
 * Shows POI alerts on the map screen as a stack of alert views inside an inflated root layout.
 * Normal POIs arrive as full lists through updateNormalPois, which diffs them against the previous
 * list and adds or removes views; single POI, car park and text message alerts are added directly.
 * Every view reports to one MapAlertListener that edits the same package-private fields. After
 * each change, sortAndDisplayAlerts orders the views, puts selectedAlert first and attaches as
 * many as the screen fits, expanding the head. The constructor needs an Activity context, and
 * setActivity must supply a MapActivity before any alert reports itself shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.DimenIds;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.common.util.OrientationHelper;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class PoiAlertMapViewContainer extends LinearLayout {
    /**
     * Ordered alert views; index 0 is the one displayed expanded. The list is also the lock object
     * in updateAlerts and closeCurrentAlert.
     */
    LinkedList<AbstractAlertView> alertViews = new LinkedList<>();
    /**
     * The last list passed to updateNormalPois: the baseline for the next diff, and the source of
     * fresh statuses when nothing was added or removed.
     */
    private List<InformStatus> normalPois = new LinkedList<>();
    private List<InformStatus> pois = new LinkedList<>();
    private List<InformStatus> textMessagePois = new LinkedList<>();
    private InformStatus carParkPoi = new InformStatus();
    private StartScreenType parentType;
    /**
     * Status of the selected alert. While it is null, the next added alert gets state false and
     * becomes the selection.
     */
    InformStatus selectedInformStatus;
    /**
     * The alert that sortAndDisplayAlerts moves to the head before display.
     */
    AbstractAlertView selectedAlert = null;
    /**
     * Parent of the displayed alert views; it is clickable only while a tap on it should collapse
     * the head alert.
     */
    LinearLayout rootLayout;
    private Context context;
    private android.support.v4.content.LocalBroadcastManager broadcastManager;
    /**
     * One listener instance shared by every alert view created here.
     */
    private AlertCallback alertListener = new MapAlertListener(this);
    Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The broadcast manager and parent type are set before inflation. The context must be an
     * Activity because initView casts it to get the layout inflater.
     */
    public PoiAlertMapViewContainer(final Context context, final StartScreenType type) {
        super(context);
        this.context = context;
        initBroadcastManager();
        setParentType(type);
        initView(context);
    }

    private void initView(Context context) {
        super.onFinishInflate();
        rootLayout = (LinearLayout) ((Activity) context).getLayoutInflater().inflate(LayoutIds.poi_alert_view_map, this).findViewById(ResourceIds.poiAlert_root);
        rootLayout.setOnClickListener(new AlertContainerClickListener(this));
        rootLayout.setClickable(false);
        // In NAVROAD DVR mode the root gets margins: button_map_width on the left, twice that on
        // the right, and sysinfo_height on top. With a 48 px button that is 48 left and 96 right.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            LinearLayout.LayoutParams paramsRootLayout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            int dpValue = context.getResources().getDimensionPixelSize(DimenIds.button_map_width);
            paramsRootLayout.setMargins(dpValue, context.getResources().getDimensionPixelSize(DimenIds.sysinfo_height), 2 * dpValue, 0);
            rootLayout.setLayoutParams(paramsRootLayout);

        }
    }

    public void setParentType(final StartScreenType type) {
        this.parentType = type;
    }

    protected StartScreenType getParentType() {
        return parentType;
    }

    private void addAlertView(InformStatus informStatus) {
        DebugLog.warning("PoiAlertMapViewContainer - " + "addAlertView: " + informStatus.getPoiType().name());
        AbstractAlertView abstractAlertView = AlertViewFactory.createAlert(parentType, informStatus.getPoiType(), activity);
        abstractAlertView.setInformStatus(informStatus);
        abstractAlertView.setOnStateChangedListener(alertListener);
        alertViews.add(abstractAlertView);

        // A new alert gets state false only when nothing is selected; it then takes the selection
        // and makes the root clickable. Later alerts get state true.
        if (selectedInformStatus == null) {
            abstractAlertView.setState(false);
        } else {
            abstractAlertView.setState(true);
        }

        if (selectedInformStatus == null) {
            rootLayout.setClickable(true);
            DebugLog.debug("PoiAlertMapViewContainer - " + "clickable true");
            selectedAlert = abstractAlertView;
            selectedInformStatus = informStatus;
        }

    }

    private void removeAlertView(InformStatus informStatus) {
        DebugLog.warning("PoiAlertMapViewContainer - " + "removeAlertView: " + informStatus.getPoiType().name());
        Iterator<AbstractAlertView> it = alertViews.iterator();
        while (it.hasNext()) {
            AbstractAlertView view = it.next();
            // Every view with the same POI id is removed through the iterator, so duplicates go
            // too and the list is not modified behind the loop.
            if (view.getInformStatus().getPoiId() == informStatus.getPoiId()) {
                if (view == selectedAlert) {
                    selectedAlert = null;
                }
                it.remove();
            }
        }

        // The selection resets to the new head even when the removed view was not the selected
        // one. An empty list also makes the root unclickable.
        if (!alertViews.isEmpty()) {
            selectedAlert = alertViews.get(0);
            selectedInformStatus = alertViews.get(0).getInformStatus();
        } else {
            selectedAlert = null;
            selectedInformStatus = null;
            rootLayout.setClickable(false);
        }
    }

    private void updateAlertsState(List<InformStatus> informStatuses) {
        for (AbstractAlertView alertView : alertViews) {
            for (InformStatus informStatus : informStatuses) {
                // Each view is handed every status with its POI id, so it gets newer data without
                // being recreated; the cost is views times statuses.
                if (alertView.getInformStatus().getPoiId() == informStatus.getPoiId()) {
                    alertView.postInformStatus(informStatus);
                }
            }
        }
    }

    public boolean canShowTurnLanes() {
        DebugLog.debug("PoiAlertMapViewContainer - " + "canShowTurnLanes() {" + alertViews.size() + "}");
        if (alertViews != null && !alertViews.isEmpty()) {
            try {
                for (AbstractAlertView view : alertViews) {
                    InformStatus status = view.getInformStatus();
                    // Any alert whose type is in the configured list B blocks turn lanes; an empty
                    // alert list allows them.
                    if (AppConfig.getAlertTypes().getListB().contains(status.getPoiType())) {
                        DebugLog.debug("PoiAlertMapViewContainer - " + "canShowTurnLanes cant show because of poi ->" + status.getPoiType());
                        return false;
                    }
                }
            } catch (ConcurrentModificationException ex) {
                // Another thread changing alertViews during the loop ends in false rather than an
                // uncaught exception.
                DebugLog.error(ex);
                return false;
            }
            DebugLog.debug("PoiAlertMapViewContainer - " + "canShowTurnLanes() - result{TRUE}");
        }
        return true;
    }

    public void updateAlerts(List<InformStatus> addList, List<InformStatus> removeList) {
        // With no change, only the statuses are refreshed from normalPois, and nothing is
        // re-sorted or re-attached.
        if (addList.size() == 0 && removeList.size() == 0) {
            DebugLog.debug("PoiAlertMapViewContainer - " + "list not changed");
            updateAlertsState(normalPois);
        } else {
            DebugLog.debug("PoiAlertMapViewContainer - " + "list changed");
            DebugLog.debug("PoiAlertMapViewContainer - " + "added: " + addList.size());
            DebugLog.debug("PoiAlertMapViewContainer - " + "removed: " + removeList.size());

            synchronized (alertViews) {
                // Removals run before additions. Example: with [A], removing A and adding B leaves
                // no selection, so B gets state false and is selected. When alerts remain,
                // additions get state true. Sorting happens once after both.
                for (InformStatus informStatus : removeList) {
                    removeAlertView(informStatus);
                }

                for (InformStatus informStatus : addList) {
                    addAlertView(informStatus);
                }
                sortAndDisplayAlerts();
            }
        }
    }

    public void addPoiAlert(final InformStatus informStatus) {
        pois.add(informStatus);
        // Unlike addAlertView, this does not make the root clickable, and it fills
        // selectedInformStatus and selectedAlert independently when each is null.
        AbstractAlertView abstractAlertView = AlertViewFactory.createAlert(parentType, informStatus.getPoiType(), activity);
        abstractAlertView.setInformStatus(informStatus);
        abstractAlertView.setOnStateChangedListener(alertListener);
        alertViews.add(abstractAlertView);

        if (selectedInformStatus == null) {
            abstractAlertView.setState(false);
        } else {
            abstractAlertView.setState(true);
        }

        if (selectedInformStatus == null) {
            selectedInformStatus = informStatus;
        }

        if (selectedAlert == null) {
            selectedAlert = abstractAlertView;
        }
        sortAndDisplayAlerts();
    }

    public void addCarParkAlert(final InformStatus informStatus) {
        carParkPoi = informStatus;
        // Alerts with a non-empty message body are removed before the car park view is added, so
        // the new view survives that pass. The display is rebuilt twice, and the selection is not
        // changed.
        AbstractAlertView abstractAlertView = AlertViewFactory.createAlert(AlertType.CAR_PARKING, parentType, activity);
        abstractAlertView.setInformStatus(informStatus);
        abstractAlertView.setOnStateChangedListener(alertListener);
        removeZoneAlerts();
        alertViews.add(abstractAlertView);
        sortAndDisplayAlerts();
    }

    public void removeZoneAlerts() {
        Iterator<AbstractAlertView> iter = alertViews.iterator();
        while (iter.hasNext()) {
            AbstractAlertView alertView = iter.next();
            InformStatus inf = alertView.getInformStatus();
            // Views whose status has a message body are dropped. If one was selected, both
            // selection fields clear and no new head is chosen, unlike removeAlertView, so the
            // next alert added through addAlertView, addPoiAlert or addTextMessageAlert takes the
            // selection.
            if (inf != null && !TextUtils.isEmpty(inf.getMessageBody())) {
                if (selectedAlert == alertView || selectedInformStatus == inf) {
                    selectedAlert = null;
                    selectedInformStatus = null;
                }
                iter.remove();
            }
        }
        sortAndDisplayAlerts();
    }

    public void addTextMessageAlert(final InformStatus informStatus) {
        textMessagePois.add(informStatus);
        AbstractAlertView abstractAlertView = AlertViewFactory.createAlert(AlertType.TEXT_MESSAGE, parentType, activity);
        abstractAlertView.setInformStatus(informStatus);
        abstractAlertView.setOnStateChangedListener(alertListener);
        alertViews.add(abstractAlertView);

        if (selectedInformStatus == null) {
            abstractAlertView.setState(false);
        } else {
            abstractAlertView.setState(true);
        }

        if (selectedInformStatus == null) {
            selectedInformStatus = informStatus;
        }

        if (selectedAlert == null) {
            selectedAlert = abstractAlertView;
        }

        sortAndDisplayAlerts();
    }

    /**
     * The diff relies on equals of InformStatus. normalPois is replaced with a copy before the
     * alerts are updated, so later changes to the caller's list do not reach it.
     */
    public void updateNormalPois(final List<InformStatus> collection) {
        // Example: old normalPois [A, B] and new [B, C] give add [C] and remove [A].
        List<InformStatus> add = findAddedPois(normalPois, collection);
        List<InformStatus> remove = findRemovedPois(normalPois, collection);
        DebugLog.debug("PoiAlertMapViewContainer - " + "updateNormalPoiList: added: " + add.size() + " removed: " + remove.size());
        normalPois = new LinkedList<>(collection);
        updateAlerts(add, remove);
    }

    public List<InformStatus> findAddedPois(List<InformStatus> oldPois, List<InformStatus> newPois) {
        List<InformStatus> informStatuses = new ArrayList<>();
        for (InformStatus newPoi : newPois) {
            // contains uses equals, so the scan is quadratic, and a POI listed twice in newPois is
            // returned twice if it is absent from oldPois.
            if (!oldPois.contains(newPoi)) {
                informStatuses.add(newPoi);
            }
        }
        return informStatuses;
    }

    public List<InformStatus> findRemovedPois(List<InformStatus> oldPois, List<InformStatus> newPois) {
        List<InformStatus> informStatuses = new ArrayList<>();
        for (InformStatus oldPoi : oldPois) {
            if (!newPois.contains(oldPoi)) {
                informStatuses.add(oldPoi);
            }
        }
        return informStatuses;
    }

    final void sortAndDisplayAlerts() {
        // Collections.sort is stable, so alerts the comparator calls equal keep their current
        // order.
        Collections.sort(alertViews, new AlertOrderComparator(this));
        int rank = 0;
        if (selectedAlert != null) {
            DebugLog.debug("PoiAlertMapViewContainer - " + "USER SELECTED: " + selectedAlert.getInformStatus().getPoiType().name());
            // remove then addFirst puts the selection at index 0 whatever the comparator decided.
            alertViews.remove(selectedAlert);
            alertViews.addFirst(selectedAlert);
        }

        for (AbstractAlertView view : alertViews) {
            DebugLog.debug("PoiAlertMapViewContainer - " + view.getInformStatus().getPoiType().name());
        }

        // Every child is detached first so the same views can be added again; addView on a view
        // that still has a parent throws IllegalStateException.
        rootLayout.removeAllViews();

        // Highest index of an alert that fits on screen for the current orientation and size
        if (OrientationHelper.getOrientation(getContext()) == Orientation.PORTRAIT) {
            // Example: a portrait screen 640 dp tall gives rank 2, so the loop attaches three
            // alerts; a landscape screen under 360 dp wide gives rank 0, so it attaches one.
            if (ScreenSize.getHeightDp() < 580) {
                rank = 1;
            } else {
                rank = 2;
            }
        } else {
            if (ScreenSize.getWidthDp() < 360) {
                rank = 0;
            } else {
                rank = 1;
            }
        }

        int i = 0;

        for (AbstractAlertView alertView : alertViews) {
            if (i <= rank) {
                i++;
                rootLayout.addView(alertView);
                // Each attached alert is collapsed here so that only the head ends up expanded.
                alertView.collapse();
            } else {
                // Alerts beyond the screen slots are not shown; the head is still expanded below.
                break;
            }
        }
        if (!alertViews.isEmpty()) {
            alertViews.get(0).expand();
        }
    }

    final void showTopAlert() {
        // Taps on the root land here: the head alert is collapsed and the root stops taking taps.
        rootLayout.setClickable(false);
        if (!alertViews.isEmpty())
            alertViews.get(0).collapse();
    }

    public boolean closeCurrentAlert() {
        synchronized (alertViews) {
            DebugLog.debug("PoiAlertMapViewContainer - " + "on closeCurrentAlert()");
            boolean result = true;
            // Returns true only when there is no alert. Otherwise the head is refreshed, and false
            // tells the caller an alert was still present.
            if (!alertViews.isEmpty()) {
                result = false;
                alertViews.get(0).refresh();
            }
            return result;
        }
    }

    public void initBroadcastManager() {
        broadcastManager = android.support.v4.content.LocalBroadcastManager.getInstance(MainApplication.getContext());
    }

    public int getAlertsListSize() {
        // Counts every alert in the list, including those left unattached because the screen has
        // too few slots.
        return alertViews.size();
    }
}

/*
 * Holds the POI alert views shown over a screen and decides which of them are attached and
 * expanded. Normal POIs arrive as whole lists through updateNormalPois, which diffs them against
 * the previous list and passes the additions and removals to applyPoiChanges. Undercover and
 * text-message alerts are added one at a time. Each add or remove ends in layoutAlerts, which
 * sorts the views, puts the selected alert first, attaches as many as the screen allows and
 * expands only the head. selectedAlert and currentPoi track that head.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.background.BackgroundCallbacks;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.common.util.OrientationHelper;
import pl.lorletix.yanosik.mobi.android.common.util.ScreenSize;

public class PoiAlertContainer extends LinearLayout {

    LinearLayout rootLayout;
    /**
     * Kept in display order: layoutAlerts sorts it, and index 0 is the alert that gets expanded.
     */
    LinkedList<AbstractAlertView> alertViews = new LinkedList<AbstractAlertView>();
    /**
     * The last normal POI list given to updateNormalPois; it is the baseline for the next diff.
     */
    private List<InformStatus> normalPois = new LinkedList<>();
    BackgroundCallbacks refreshListener;
    List<InformStatus> undercoverPois = new LinkedList<>();
    List<InformStatus> textMessagePois = new LinkedList<>();
    private InformStatus emptyPoi = new InformStatus();
    /**
     * The alert that layoutAlerts forces to the head of the list; it is reset to the new head
     * after any removal.
     */
    AbstractAlertView selectedAlert = null;

    private AlertCallback stateListener = new AlertStateHandler(this);
    /**
     * Status of the head alert. It is null until an alert is added, and null again once removals
     * empty the list; while null, the next added alert gets setState(false) and becomes the head.
     */
    InformStatus currentPoi;
    private StartScreenType parentType;
    private GestureDetector gestureDetector;
    private Context context;

    public PoiAlertContainer(Context context, StartScreenType parentType, GestureDetector gestureDetector) {
        super(context);
        this.context = context;
        this.gestureDetector = gestureDetector;
        this.setParentType(parentType);
        initView(context);
    }

    private void initView(Context context) {
        super.onFinishInflate();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View v = layoutInflater.inflate(LayoutIds.poi_alert_view_background, this);
        rootLayout = (LinearLayout) v.findViewById(ResourceIds.poiAlert_root);
        rootLayout.setOnClickListener(new ContainerClickListener(this));
        // The root starts unclickable and becomes clickable only when addAlertView adds the first
        // alert.
        rootLayout.setClickable(false);
    }

    public void setParentType(StartScreenType parentType) {
        this.parentType = parentType;
    }

    protected StartScreenType getParentType() {
        return this.parentType;
    }

    /**
     * Creates and registers the view for one normal POI without laying out; applyPoiChanges calls
     * layoutAlerts once after all changes.
     */
    private void addAlertView(InformStatus status) {
        DebugLog.warning("PoiAlertBackgroundViewContainer - addAlertView: " + status.getPoiType().name());
        AbstractAlertView alert = AlertViewFactory.createAlert(parentType, status.getPoiType(), context);
        alert.setInformStatus(status);
        alert.setOnStateChangedListener(stateListener);
        alert.setTouchListener(gestureDetector);
        alertViews.add(alert);
        // Only the first alert in an empty container gets setState(false); later alerts get true.
        if (currentPoi == null) {
            alert.setState(false);
        } else {
            alert.setState(true);
        }

        if (currentPoi == null) {
            rootLayout.setClickable(true);
            DebugLog.debug("PoiAlertBackgroundViewContainer - clickable true");
            selectedAlert = alert;
            currentPoi = status;
        }
    }

    private void removeAlertView(InformStatus status) {
        DebugLog.warning("PoiAlertBackgroundViewContainer - removeAlertView: " + status.getPoiType().name());
        Iterator<AbstractAlertView> iterator = alertViews.iterator();
        while (iterator.hasNext()) {
            AbstractAlertView alert = iterator.next();
            if (alert.getInformStatus().getPoiId() == status.getPoiId()) {
                if (alert == selectedAlert) {
                    selectedAlert = null;
                }
                iterator.remove();
            }
        }
        // Whatever was selected before, the selection and currentPoi now move to the current head
        // of the list. With no views left, both become null, so the next added alert is taken as
        // the new head.
        if (!alertViews.isEmpty()) {
            selectedAlert = alertViews.get(0);
            currentPoi = alertViews.get(0).getInformStatus();
        } else {
            selectedAlert = null;
            currentPoi = null;
        }
    }

    /**
     * Pushes fresh status objects into existing views, matched by POI id, without adding, removing
     * or laying out. The cost grows with the number of views times the number of POIs.
     */
    private void refreshAlertViews(List<InformStatus> poiList) {
        for (AbstractAlertView alert : alertViews) {
            for (InformStatus poi : poiList) {
                if (alert.getInformStatus().getPoiId() == poi.getPoiId()) {
                    alert.postInformStatus(poi);
                }
            }
        }
    }

    /**
     * An empty diff only refreshes view data. Otherwise, removals run before additions under the
     * alertViews lock, so if every old alert is removed, currentPoi is null again and the first
     * added alert becomes the head.
     */
    public void applyPoiChanges(List<InformStatus> added, List<InformStatus> removed) {
        if (added.size() == 0 && removed.size() == 0) {
            DebugLog.debug("PoiAlertBackgroundViewContainer - list not changed");
            refreshAlertViews(normalPois);
        } else {
            DebugLog.debug("PoiAlertBackgroundViewContainer - list changed");
            DebugLog.debug("PoiAlertBackgroundViewContainer - added: " + added.size());
            DebugLog.debug("PoiAlertBackgroundViewContainer - removed: " + removed.size());
            synchronized (alertViews) {
                for (InformStatus poi : removed) {
                    removeAlertView(poi);
                }

                for (InformStatus poi : added) {
                    addAlertView(poi);
                }

                layoutAlerts();
            }

            if (removed.size() > 0 && !alertViews.isEmpty()) {
                alertViews.get(0).expand();
            }
        }
    }

    /**
     * Dodaje do listy niepobranych informacji niepobraną informację. jeśli lista widocznych powiadomień jest pusta,
     * widoczne staje się to powiadomienie co niepobierane
     *
     * @param status - informacja z bazy
     */
    public void addUndercoverAlert(InformStatus status) {
        // Undercover alerts skip the diff used for normal POIs and are laid out at once. Unlike
        // addAlertView, this leaves the root's clickability unchanged and keeps an existing
        // selection.
        undercoverPois.add(status);

        AbstractAlertView alert = AlertViewFactory.createAlert(parentType, status.getPoiType(), context);
        alert.setInformStatus(status);
        alert.setOnStateChangedListener(stateListener);
        alert.setTouchListener(gestureDetector);
        alertViews.add(alert);
        if (currentPoi == null) {
            alert.setState(false);
        } else {
            alert.setState(true);
        }

        if (currentPoi == null) {
            currentPoi = status;
        }

        if (selectedAlert == null) {
            selectedAlert = alert;
        }

        layoutAlerts();
    }

    /**
     * Dodaje do listy niepobranych informacji niepobraną informację o wiadomości tekstowej.
     *
     * @param status informacja z bazki do niepobrania
     */
    public void addTextMessageAlert(InformStatus status) {
        textMessagePois.add(status);

        // The view type comes from AlertType.TEXT_MESSAGE, not from the status's POI type.
        AbstractAlertView alert = AlertViewFactory.createAlert(AlertType.TEXT_MESSAGE, parentType, context);
        alert.setInformStatus(status);
        alert.setOnStateChangedListener(stateListener);
        alert.setTouchListener(gestureDetector);
        alertViews.add(alert);

        if (currentPoi == null) {
            alert.setState(false);
        } else {
            alert.setState(true);
        }

        if (currentPoi == null) {
            currentPoi = status;
        }

        if (selectedAlert == null) {
            selectedAlert = alert;
        }
        layoutAlerts();
    }

    public void updateNormalPois(List<InformStatus> poiList) {
        // Example: an old list [A, B] and a new list [B, C] give added [C] and removed [A]. Both
        // lists are computed before normalPois is replaced with a copy of the new list.
        final List<InformStatus> added = findAdded(normalPois, poiList);
        final List<InformStatus> removed = findRemoved(normalPois, poiList);
        DebugLog.debug("PoiAlertBackgroundViewContainer - updateNormalPoiList: added: " + added.size() + " removed: " + removed.size());
        this.normalPois = new LinkedList<>(poiList);
        applyPoiChanges(added, removed);
    }

    public List<InformStatus> findAdded(List<InformStatus> oldPois, List<InformStatus> newPoiList) {
        List<InformStatus> addedList = new ArrayList<>();
        for (InformStatus poi : newPoiList) {
            // Membership uses contains, so InformStatus.equals decides what counts as the same
            // POI. A status repeated in the new list is reported once per occurrence.
            if (!oldPois.contains(poi)) {
                addedList.add(poi);
            }
        }

        return addedList;
    }

    public List<InformStatus> findRemoved(List<InformStatus> oldPois, List<InformStatus> newPoiList) {
        List<InformStatus> removedList = new ArrayList<>();

        for (InformStatus poi : oldPois) {
            if (!newPoiList.contains(poi)) {
                removedList.add(poi);
            }
        }

        return removedList;
    }

    final void layoutAlerts() {
        // Sorts by priority first, then moves the selected alert to the head whatever its
        // priority.
        Collections.sort(alertViews, new AlertPriorityComparator(this));
        if (selectedAlert != null) {
            DebugLog.debug("PoiAlertBackgroundViewContainer - USER SELECTED: " + selectedAlert.getInformStatus().getPoiType().name());
            alertViews.remove(selectedAlert);
            alertViews.addFirst(selectedAlert);
        }

        for (AbstractAlertView alert : alertViews) {
            DebugLog.debug("PoiAlertBackgroundViewContainer - " + alert.getInformStatus().getPoiType().name());
        }

        // The root's children are rebuilt from the sorted list on every call, so views beyond the
        // limit stay in alertViews but are detached.
        rootLayout.removeAllViews();
        // The loop attaches up to maxNumberViews + 1 alerts: three on portrait screens 580dp or
        // taller, two on other portrait screens, one on landscape screens narrower than 360dp, and
        // two on other landscape screens.
        int maxNumberViews = 1;

        if (OrientationHelper.getOrientation(getContext()) == Orientation.PORTRAIT) {
            if (ScreenSize.getHeightDp() >= 580) {
                maxNumberViews = 2;
            }
        } else {
            if (ScreenSize.getWidthDp() < 360) {
                maxNumberViews = 0;
            }
        }
        int counter = 0;
        for (AbstractAlertView alert : alertViews) {
            if (counter > maxNumberViews) break;
            counter++;
            rootLayout.addView(alert);
            // Every attached alert is collapsed first, so only the head ends up expanded.
            alert.collapse();
        }

        if (!alertViews.isEmpty()) {
            alertViews.get(0).expand();
        }
    }

    /**
     * Called from ContainerClickListener; collapses the head without changing the order or the
     * selection.
     */
    final void deactivateAlerts() {
        rootLayout.setClickable(false);
        if (!alertViews.isEmpty()) {
            alertViews.get(0).collapse();
        }
    }

    /**
     * Returns the internal list, not a copy, so callers see and can change the live order.
     */
    public List<AbstractAlertView> getAlertsList() {
        return alertViews;
    }

    public int getUndercoverListSize() {
        return undercoverPois == null ? 0 : undercoverPois.size();
    }

    public int getTextMessageListSize() {
        return textMessagePois == null ? 0 : textMessagePois.size();
    }

    public int getAlertsListSize() {
        return alertViews.size();
    }

    public void setRefreshListener(BackgroundCallbacks refreshListener) {
        this.refreshListener = refreshListener;
    }
}

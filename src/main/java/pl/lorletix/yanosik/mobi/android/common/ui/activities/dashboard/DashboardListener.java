/*
 * Turns dashboard service callbacks into shared DashboardControl state and main-thread UI work.
 * The widget list arrives first and is filtered into control.widgetList under that list's lock.
 * Widget data then arrives, is matched to those widgets by id and reuses existing models by type.
 * The result either reloads the current views or replaces control.widgetModels. Network responses
 * and requests only count the interested models and post a redraw, and each UI change is posted
 * through MainThreadRunner or runOnUiThread rather than done on the calling thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardCallback;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetFactory;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.PingService;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class DashboardListener implements DashboardCallback {
    final DashboardControl control;

    DashboardListener(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void onWidgetsReceived(List<DashboardWidget> newWidgets, boolean isCache) {
        // Locking widgetList keeps this rebuild from interleaving with onWidgetDataReceived, which
        // reads the same list under the same lock.
        synchronized (this.control.widgetList) {
            DebugLog.debug("DashboardControl - onDashboardComplete - ");
            // Updates are dropped while the user is customizing or before the service is bound, so
            // widgetList is not replaced during an edit.
            if (!this.control.customizing && this.control.dashboardService != null) {
                DebugLog.debug("DashboardControl - " + newWidgets.toString());
                this.control.widgetList.clear();
                for (DashboardWidget dashboardWidget : newWidgets) {
                    // Only allowed types enter widgetList; for example [A, X, B] with X not
                    // allowed leaves [A, B].
                    if (DashboardWidget2.isAllowed(dashboardWidget.getType())) {
                        this.control.widgetList.add(dashboardWidget);
                    }
                }
                // The service receives the unfiltered newWidgets, not the filtered widgetList.
                this.control.dashboardService.updateWidgets(newWidgets, false, isCache);
            }
        }
    }

    public void onWidgetDataReceived(List<DashboardWidgetData> dashboardData, boolean cached, boolean isCustomize) {
        DebugLog.debug("DashboardControl - onWidgetsComplete - cached: " + cached);
        // Nothing is rebuilt while customizing; otherwise the auto-close timeout restarts and
        // pendingAdd is set, which GpsLocationListener requires before it counts down.
        if (!this.control.customizing) {
            this.control.resetTimeout();
            this.control.pendingAdd = true;
            List<WidgetModel> newWidgetModels = new ArrayList<>();
            synchronized (this.control.widgetList) {
                for (DashboardWidget dashboardWidget : this.control.widgetList) {
                    // Disabled widgets are skipped unless customizing has turned true since the
                    // check above.
                    if (this.control.customizing || dashboardWidget.isEnabled()) {
                        // A null factory result means the type has no model, and it is only
                        // logged.
                        WidgetModel newWidget = WidgetFactory.create(dashboardWidget.getType());
                        if (newWidget != null) {
                            WidgetModel existingModel = newWidget;
                            // An existing model of the same type is reused in place of the fresh
                            // one, so its state and identity survive the refresh and
                            // hasSameWidgets can match it.
                            Iterator it = this.control.widgetModels.iterator();
                            while (it.hasNext()) {
                                WidgetModel wm = (WidgetModel) it.next();
                                if (wm.getWidgetType() == newWidget.getWidgetType()) {
                                    existingModel = wm;
                                    break;
                                }
                            }
                            newWidget = existingModel;
                            try {
                                // Data is matched to the widget by id, not by type.
                                DashboardWidgetData data = findWidgetData(dashboardWidget, dashboardData);
                                if (data != null) {
                                    // The timestamp is written only for freshly downloaded data,
                                    // using the SNTP-corrected clock.
                                    if (data.getType() == DashboardWidget2.BENEFIA && !cached) {
                                        AppPreferences.putLong(PreferenceKey.WIDGET_BENEFIA_TIMESTAMP, SntpClock.now());
                                    }
                                    newWidget.load(data);
                                } else if (newWidget.isDismissable()) {
                                    // a dismissable widget without data is kept only if it is already shown
                                    if (!isCustomize) {
                                        // Outside customizing, a dismissable widget with no data
                                        // is left out entirely.
                                        continue;
                                    }
                                    if (!this.control.widgetModels.contains(newWidget)) {
                                        continue;
                                    }
                                }
                            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                                // A parse or static-initialiser failure is only logged; the model
                                // still gets its widget definition and can still be listed, just
                                // without new data.
                                DebugLog.error(e);
                            } catch (ExceptionInInitializerError e2) {
                                DebugLog.debug(e2.toString());
                            }
                            newWidget.setWidget(dashboardWidget);
                            // Only expandable models reach the new list, so any others drop out of
                            // widgetModels when it is replaced.
                            if (newWidget.isExpandable()) {
                                newWidgetModels.add(newWidget);
                            }
                        } else {
                            DebugLog.warning("Dashboard - no widget created for " + dashboardWidget.getType());
                        }
                    }
                }
                // Only a fresh, non-customize load stores the refresh time and shows the success
                // toast.
                if (!cached && !isCustomize) {
                    AppPreferences.putLong(PreferenceKey.DASHBOARD_LAST_REFRESH_TIME, System.currentTimeMillis());
                    DebugLog.debug("DashbaordActivity - dashboard downloadTime: " + System.currentTimeMillis());
                    this.control.activity.runOnUiThread(new DownloadOkToastRunnable(this));
                }
                // With the same set of types, the reused models already hold the new data, so a
                // view refresh is enough; otherwise the whole model list is swapped.
                if (hasSameWidgets(newWidgetModels, this.control.widgetModels)) {
                    MainThreadRunner.post(new ReloadRunnable(this));
                } else {
                    MainThreadRunner.post(new UpdateWidgetsRunnable(this, newWidgetModels));
                }
            }
        }
    }

    public void onCustomizeResponse(boolean status, String error) {
        DebugLog.debug("DashboardControl - onWidgetsCustomize - status: " + status + " reason: " + error);
        if (status) {
            // A successful save triggers a fresh dashboard request; a failure shows a short fixed
            // toast, since duration 0 is Toast.LENGTH_SHORT.
            MainThreadRunner.post(new RequestDashboardRunnable(this));
        } else {
            Toast.makeText(this.control.activity, "Zapisanie ustawień nie powiodło się!", 0).show();
        }
    }

    /**
     * Returns the first data entry whose id equals the widget's id, or null for a null widget or
     * no match; dashboardData must be non-null.
     */
    private DashboardWidgetData findWidgetData(DashboardWidget dashboardWidget, List<DashboardWidgetData> dashboardData) {
        if (dashboardWidget != null) {
            for (DashboardWidgetData widgetData : dashboardData) {
                if (dashboardWidget.getId() == widgetData.getId()) {
                    return widgetData;
                }
            }
        }
        return null;
    }

    /**
     * Counts models that listen for the request's message type and report themselves visible for
     * this exchange; one or more posts a single adapter refresh.
     */
    public void onResponse(NetworkMessage2 request, NetworkMessage response) {
        DebugLog.debug("DashboardControl - onResponseReceived - " + request.getClass().getSimpleName());
        int changedItems = 0;
        for (WidgetModel widgetModel : this.control.widgetModels) {
            if (widgetModel.hasListener(MessageType.fromRequestClass(request.getClass())) && widgetModel.isVisibleFor(request, response)) {
                changedItems++;
            }
        }
        if (changedItems > 0) {
            MainThreadRunner.post(new NotifyWidgetsChangedRunnable(this));
        }
    }

    /**
     * Matches by type only and ignores order, so [A, B] against [B, A] is the same. Each new model
     * may match any old one, so [A, A] against [A, B] also counts as the same, while lists of
     * different size never do.
     */
    private boolean hasSameWidgets(List<WidgetModel> newWidgets, List<WidgetModel> oldWidgets) {
        boolean same = false;
        if (newWidgets.size() == oldWidgets.size()) {
            int foundWidgets = 0;
            for (WidgetModel newWidget : newWidgets) {
                for (WidgetModel wm : oldWidgets) {
                    if (newWidget.getWidgetType() == wm.getWidgetType()) {
                        foundWidgets++;
                        break;
                    }
                }
            }
            if (foundWidgets == newWidgets.size()) {
                same = true;
            }
        }
        return same;
    }

    public void onRequest(NetworkMessage response) {
        // Maps the message class to its type, takes that type's response class and maps it back to
        // a type; enabled models listening for it then trigger one adapter refresh.
        MessageType message = MessageType.fromRequestClass(MessageType.fromRequestClass(response.getClass()).getResponseClass());
        int allow = 0;
        for (WidgetModel widget : this.control.widgetModels) {
            if (widget.hasListener(message)) {
                DebugLog.debug("DashboardControl - onResponseFail allowed - " + message);
                if (widget.isEnabledFor(response)) {
                    allow++;
                }
            }
        }
        if (allow > 0) {
            MainThreadRunner.post(new NotifyWidgetsUpdatedRunnable(this));
        }
    }

    public void onDashboardRequested() {
        DebugLog.debug("DashboardControl - onDashboardFailed: ");
        // Resets the timeout and pendingAdd as a data load does, posts the failure toast, stores
        // -1 as the refresh time, marks the connection down and starts PingService.
        this.control.resetTimeout();
        this.control.pendingAdd = true;
        MainThreadRunner.post(new DownloadFailToastRunnable(this));
        AppPreferences.putLong(PreferenceKey.DASHBOARD_LAST_REFRESH_TIME, -1);
        this.control.onConnectionStateChanged(false);
        PingService.start();
    }
}

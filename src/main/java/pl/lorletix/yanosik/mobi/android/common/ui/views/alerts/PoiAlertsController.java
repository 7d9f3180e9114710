package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

/**
 * Kontroler powiadomień o POI.
 * Obsługuje zarówno wygląd powiadomień POI na mapie jak i poza nią.
 * Obsługuje tylko zwykłe POI.
 */
public class PoiAlertsController extends AlertViewBase {

    /**
     * List last passed for NORMAL_POI off the map screen. It is stored by reference, so later
     * changes by the caller show up here.
     */
    private List<InformStatus> pois = new LinkedList<>();

    private AlertContainerView alertListView = null;
    private PoiAlertMapViewContainer alertsMapView = null;

    /**
     * Tworzy nową instancję kontrolera powiadomień o POI.
     *
     * @param activity  kontekst aktywności.
     * @param context   kontekst aplikacji.
     * @param container kontener na kontrolery powiadomień.
     */
    public PoiAlertsController(Activity activity, Context context, RelativeLayout container) {
        super(activity, context);

        // parentType is read right after super(), so it holds whatever the base constructor left
        // in it.
        alertsMapView = new PoiAlertMapViewContainer(context, parentType);
        alertsMapView.setActivity(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);

        // A null container is allowed. The map view is then built but never attached, and list
        // alerts are never shown.
        this.container = container;
        if (container != null)
            this.container.addView(alertsMapView, params);
    }

    public void addPoi(InformStatus status) {
        // Single-POI calls only act on the map screen. On other screens they do nothing.
        if (StartScreenType.MAP.equals(parentType)) {
            alertsMapView.addPoiAlert(status);
        }
    }

    public void removePoi(InformStatus status) {
        if (StartScreenType.MAP.equals(parentType)) {
            alertsMapView.addCarParkAlert(status);
        }
    }

    public void resetMap() {
        if (alertsMapView != null) {
            alertsMapView.removeZoneAlerts();
        }
    }

    public void updatePoi(InformStatus status) {
        if (StartScreenType.MAP.equals(parentType)) {
            alertsMapView.addTextMessageAlert(status);
        }
    }

    /**
     * Przekazuj tutaj nową listę prezentowanych POI, a kontroler sam odpowiednio
     * wyświetli/schowa powiadomienia.
     * Metodę można wywoływać dla list POI należących tylko do jednej grupy,
     * nie próbuj łączyć ze sobą wielu list jednocześnie razem w jednym wywołaniu.
     *
     * @param type        kategoria POI.
     * @param pois        lista obecnie prezentowanych obiektów POI.
     * @param informFront informuje, czy poi ma być wyświetlony na froncie
     */
    public void updatePois(PoiListType type, List<InformStatus> pois, boolean informFront) {
        // Only NORMAL_POI has any effect, on the map screen and elsewhere alike.
        if (StartScreenType.MAP.equals(parentType)) {
            updateMapPois(type, pois, informFront);
        } else {
            if (type == PoiListType.NORMAL_POI) {
                this.pois = pois;

                // The first non-empty list creates the list view, an empty list removes it, and
                // later non-empty lists update it. An empty list with no view does nothing. A null
                // list throws here.
                if (alertListView == null && pois.size() > 0) {
                    showAlertList(pois);
                } else if (alertListView != null && pois.size() == 0) {
                    removeAlertList(alertListView);
                } else if (alertListView != null && pois.size() > 0) {
                    // showAlerts runs only when informFront is set, but removeAlerts runs with the
                    // same list on every update.
                    if (informFront) {
                        alertListView.showAlerts(pois);
                    }
                    alertListView.removeAlerts(pois);
                }
            }
        }
    }

    /**
     * Przekazuje zwykłe POI do wyświetlenia w panelu na mapie.
     *
     * @param type        kategoria POI.
     * @param pois        lista obecnie prezentowanych obiektów POI.
     * @param informFront informuje, czy poi ma być wyświetlony na froncie
     */
    private void updateMapPois(PoiListType type, List<InformStatus> pois, boolean informFront) {

        // type selects the category here. informFront is not used on the map path.
        if (type == PoiListType.NORMAL_POI) {
            alertsMapView.updateNormalPois(pois);
        }
    }

    /**
     * Inicjuje nowe powiadomienie i przesyła do niego listę POI do wyświetlenia.
     */
    private void showAlertList(List<InformStatus> pois) {
        if (container != null) {
            DebugLog.debug("PoiAlertsController - addAlertView: " + parentType);
            // alertListView is only assigned when a container exists. Otherwise it stays null and
            // every later non-empty update comes back here.
            alertListView = new PoiAlertView(context);

            alertListView.showAlerts(pois);
            alertListView.removeAlerts(pois);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);

            // Index 1 needs at least one child already in the container. The map view added in the
            // constructor is that child.
            if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
                container.addView(alertListView, 1, params);
            } else {
                container.addView(alertListView, params);
            }
        }

    }

    /**
     * Returns false when the back press was consumed. An open list view is refreshed and removed
     * first. Otherwise the map view decides, and with no map view the result is true.
     */
    public boolean canGoBack() {
        DebugLog.debug("CarAlertsController - canBack - " + pois + " => " + alertListView);

        if (pois != null && pois.size() > 0 && alertListView != null) {
            alertListView.refresh();
            removeAlertList(alertListView);

            return false;
        } else {
            if (alertsMapView != null) {
                return alertsMapView.closeCurrentAlert();
            }
        }

        return true;
    }

    /**
     * Niszczy powiadomienie.
     *
     * @param alert powiadomienie do zniszczenia.
     */
    private void removeAlertList(AlertContainerView alert) {
        if (container == null) {
            return;
        }
        // Removing the view and clearing the field happen together under the container lock.
        synchronized (container) {
            if (container != null && alert != null) {
                container.removeView(alert);
                // Cleared so the next non-empty update builds a fresh list view.
                alertListView = null;
            }
        }
    }

    /**
     * Counts map-panel alerts only. The list view is not included.
     */
    public int getAlertsCount() {
        return alertsMapView != null ? alertsMapView.getAlertsListSize() : 0;
    }

    /**
     * Niszczy kontroler.
     * Usuwa wszystkie istniejące obecnie powiadomienia.
     */
    public void destroy() {
        // views is null afterwards, so a second destroy() throws at the synchronized block.
        removeAlertList(alertListView);

        synchronized (views) {
            views.clear();
            views = null;
        }
    }

    /**
     * Zwraca widok mapy z wyświetlonymi alertami.
     *
     * @return widok mapy z wyświetlonymi alertami
     */
    public PoiAlertMapViewContainer getMapView() {
        return alertsMapView;
    }
}

/*
 * Connects the statistics interactor to the dashboard view. The constructor builds a
 * StatisticsInteractorImpl over the shared OBD samples database helper and the application bus,
 * then makes itself that interactor's view, so interactor callbacks land here and become
 * DashboardView calls. showLoading runs the start-up sequence: register, pick the distance unit,
 * then sync or refresh, and always loadStatistics last. The other callbacks mostly pass lists,
 * warnings or connection state to the view. The widget model is stored in the interactor, not
 * here.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.StatisticsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdParamSets;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdSamplesDbHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.ObdSample;
import pl.lorletix.yanosik.mobi.android.common.ui.data.StatisticsInteractor;
import pl.lorletix.yanosik.mobi.android.common.ui.data.StatisticsInteractorImpl;
import pl.lorletix.yanosik.mobi.android.common.ui.views.DashboardView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.DistanceUnit;

public class ObdDashboardPresenter implements pl.lorletix.yanosik.mobi.android.common.ui.data.StatisticsView, StatisticsView {

    private ConnectionState connectionState = ConnectionState.UNKNOWN;

    private StatisticsInteractor obdSession;

    private DashboardView view;

    public ObdDashboardPresenter(DashboardView dashboardView) {
        view = dashboardView;

        obdSession = new StatisticsInteractorImpl(
                ObdSamplesDbHelper.getInstance(MainApplication.getContext()),
                MainApplication.getBus());

        // Must run after the interactor exists so its callbacks have a target; before this call
        // the interactor has no view to report to.
        obdSession.setView(this);
    }

    @Override
    public void showLoading() {
        obdSession.register();
        // The first setUnit flag is true when no total distance has been sent yet and false
        // otherwise; both branches use kilometres.
        if (!obdSession.hasSentTotalDistance()) {
            view.setUnit(true, DistanceUnit.KILOMETERS);
        } else {
            view.setUnit(false, DistanceUnit.KILOMETERS);
        }

        // Empty model: try a sync, and if it fails switch the unit to OBD with the flag set. Then
        // show the loading state. A model that is already present only asks the view to refresh.
        if (obdSession.isWidgetModelEmpty()) {
            if (!obdSession.syncObdData()) {
                view.setUnit(true, DistanceUnit.OBD);
            }

            view.setLoading(true);
            // After this unregister/register pair the interactor is registered again before
            // loadStatistics runs below.
            obdSession.unregister();
            obdSession.register();
        } else {
            view.onRefresh();
        }

        obdSession.loadStatistics(); // trigger statistics load methods
    }

    @Override
    public void hideLoading() {
        obdSession.register();
    }

    @Override
    public void showEmpty() {
        obdSession.unregister();
    }

    @Override
    public void showError() {
        obdSession.startObdService();
    }

    @Override
    public void showStatistics(StatisticsWidgetModel statistics) {
        // The interactor keeps this model, and showLoading checks isWidgetModelEmpty on it to
        // choose between syncing and refreshing.
        obdSession.setWidgetModel(statistics);
    }

    @Override
    public void showTotals(List<ObdSample> totals) {
        // A null list is ignored, so the view keeps whatever items it already shows.
        if (totals != null) {
            view.showDashboardItems(totals);
        }
    }

    @Override
    public void showDashboardItems(List<DashboardItem> items) {
        view.showMenuItems(items);
    }

    @Override
    public void showEmptyItems() {
        // Builds zero-valued placeholders for each default data type, in enum declaration order,
        // so the menu keeps its layout while no data exists.
        List<DashboardItem> emptyItems = new ArrayList<>();

        for (DashboardDataType dataType : DashboardDataType.values()) {
            if (ObdParamSets.isDefaultParam(dataType)) {
                emptyItems.add(new DashboardItem(0, 0, 0, dataType));
            }
        }

        view.showMenuItems(emptyItems);
        view.setUnit(false, DistanceUnit.OBD);
    }

    @Override
    public void showObdErrors(List<String> errors) {
        view.showWarnings(errors);
    }

    @Override
    public void showObdConnectionState(ConnectionState state) {
        // FAIL clears the warnings by passing null and turns loading and refreshing on. CONNECTED
        // and CONNECTING turn both off. Any other state, such as UNKNOWN, leaves the view
        // unchanged.
        switch (state) {
            case CONNECTED:
                view.setLoading(false);
                view.setRefreshing(false);
                break;
            case FAIL:
                view.showWarnings(null);
                view.setLoading(true);
                view.setRefreshing(true);
                break;
            case CONNECTING:
                view.setLoading(false);
                view.setRefreshing(false);
                break;
        }
    }

    @Override
    public void showConnectionStep(ConnectionStatus status) {
        // Only the CONNECTING state shows the progress label; every other state hides the message
        // and passes empty text.
        if (status.getState() == ConnectionState.CONNECTING) {
            view.showMessage(true, status.getProgress().getDisplayLabel());
        }
        else {
            view.showMessage(false, "");
        }
    }

    @Override
    public void showAuthorizationRemoved() {
        view.hideContent();
    }

    @Override
    public void showSyncFinished() {
        view.showEmptyState();
    }

    @Override
    public void showAuthorizationFailed() {
        view.onReset();
    }

}

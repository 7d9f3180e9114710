/*
 * Presents the Benefia dashboard widget. showData fills the counters, the timer and the code state
 * from a model, and showEmpty lets scanning start only when the view is active and loading.
 * showMessage stores a scanned code and, for a logged-in user with no code yet, asks the server to
 * add it. Recording is stopped before a scan and restarted when a code arrives, with the
 * pendingSync flag linking the two steps. showData keeps the model that onRefreshClick and
 * showMessage later read, so showData must run first.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.BenefiaWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordService;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordServiceLauncher;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UserDataOperation;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.CUKRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SimpleRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.triangulation.ValueFormatter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardControl;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.DashboardCallback;

public class BenefiaPresenter implements BenefiaView {

    private DashboardState model;
    private DashboardCallback view;

    public BenefiaPresenter(DashboardCallback dashboardCallback) {
        this.view = dashboardCallback;
    }

    /**
     * showEmpty sets this to RecordService.running as read just after stopRecordService returns.
     * showMessage restarts recording only when it is true, and then clears it.
     */
    private boolean pendingSync = false;

    @Override
    public void showData(DashboardState model) {
        if (model == null) {
            // When no model is given, the Benefia widget model is loaded from DashboardService
            // instead.
            this.model = (BenefiaWidgetModel) DashboardService.loadWidgetModel(DashboardWidget2.BENEFIA);
        } else {
            this.model = model;
        }
        int progress = ValueFormatter.calculateProgress(this.model.getCurrentValue(), this.model.getTargetValue());
        // An inactive model always shows zero progress, whatever its current and target values.
        if (this.model.isInactive()) {
            progress = 0;
        }
        view.updateCounters(this.model.getTargetValue(), this.model.getCurrentValue(), progress);
        if (this.model.getAztecCode() == null || this.model.getAztecCode().equals("")) {
            view.dismiss();
        } else {
            view.showEmpty();
        }

        if (com.lormebex.aztec.AztecCaptureActivity.isRegistrationNameEmpty() || com.lormebex.aztec.AztecCaptureActivity.isRegistrationKeyEmpty()) {
            NetworkSender.sendWithRetry(new SimpleRequestMessage(), 3, 200);
        }

        // The division is done in float. For example, 30 remaining of 120 total gives 25, and 150
        // of 120 gives 125, which is shown as 100. A negative remaining time is shown as 0.
        int timerProgress = (int) ((float) this.model.getRemainingTime() / this.model.getTotalTime() * 100.0F);
        long timerValue = this.model.getRemainingTime();
        view.updateDuration(timerProgress <= 100 ? timerProgress : 100, timerValue >= 0 ? timerValue : 0);
    }

    @Override
    public void showEmpty() {
        // Only an active, loading view goes on, and any other view is reset. A missing
        // registration name or key shows an error instead of pausing recording and refreshing.
        if (view.isActive() && view.isLoading()) {
            if (com.lormebex.aztec.AztecCaptureActivity.isRegistrationNameEmpty() || com.lormebex.aztec.AztecCaptureActivity.isRegistrationKeyEmpty()) {
                view.showError();
            } else {
                // Recording is paused while scanning and resumed once a code arrives
                if (RecordService.running) {
                    RecordServiceLauncher.stopRecordService();
                    pendingSync = RecordService.running;
                }
                view.refresh();
            }
        } else {
            view.reset();
        }
    }

    @Override
    public void onRefreshClick() {
        if (view.isActive() && view.isLoading()) {
            // Passes the model that showData last stored.
            view.showModel(model);
        } else {
            view.reset();
        }
    }

    @Override
    public void showError() {
        view.showContent();
    }

    @Override
    public void showMessage(String message) {
        if (pendingSync) {
            pendingSync = false;
            RecordServiceLauncher.startRecordService();
        }

        // The emptiness check reads the previous code, so it must run before setAztecCode. Once a
        // code is stored, later codes only replace it locally.
        if (Activation.getInstance().isUserLoggedIn() && this.model.getAztecCode().equals("")) {
            sendAddRequest(message);
        }
        this.model.setAztecCode(message);
        view.showModel(model);
    }

   private void sendAddRequest(String key) {
       CUKRequestMessage requestMessage = new CUKRequestMessage();
       requestMessage.setAztec(key);
       requestMessage.setMyVehicle(true);
       requestMessage.setOperation(UserDataOperation.ADD);

       NetworkSender.sendWithInitialDelay(requestMessage, 6, 0, 2500L);

       DashboardControl.clearRefreshTime();

   }
}

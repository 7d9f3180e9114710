/*
 * Turns a DashboardState into progress-widget updates. ValueFormatter gives the progress and its
 * colour, and the timer percentage comes from remaining time over total time.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import pl.lorletix.yanosik.mobi.android.common.triangulation.ValueFormatter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.ProgressCallback;

public class WidgetPresenterImpl implements WidgetPresenter {

    private ProgressCallback view;

    public WidgetPresenterImpl(ProgressCallback view) {
        this.view = view;
    }

    @Override
    public void bindModel(DashboardState model) {
        int progress = ValueFormatter.calculateProgress(model.getCurrentValue(), model.getTargetValue());
        int progressColor = ValueFormatter.getProgressColor(progress);
        view.updateProgress(progress, progressColor, model.getDescription());
        // For example, 45 remaining of 60 total gives 75. Values above 100 are capped, and a
        // negative remaining time is sent as 0.
        int timerProgress = (int) ((float) model.getRemainingTime() / model.getTotalTime() * 100.0F);
        long timerValue = model.getRemainingTime();
        view.updateTimer(timerProgress <= 100 ? timerProgress : 100, timerValue >= 0 ? timerValue : 0);
    }

    @Override
    public void reset() {
        // Reset here only opens the details view and clears no state.
        view.openDetails();
    }
}

/*
 * Posted by GamificationNetworkListener to the UI thread. It passes the total points from the
 * parsed model's user profile to the summary activity's points presenter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.GamificationWidgetModel;

/**
 * Task for displaying points count
 */
class ShowPointsTask implements Runnable {
    final GamificationNetworkListener listener;
    final GamificationWidgetModel model;

    ShowPointsTask(GamificationNetworkListener listener, GamificationWidgetModel model) {
        this.listener = listener;
        this.model = model;
    }

    @Override
    public void run() {
        listener.activity.pointsPresenter.showValue(model.getUserProfile().getTotalPoints());
    }
}

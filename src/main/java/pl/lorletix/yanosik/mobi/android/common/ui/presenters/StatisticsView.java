/*
 * Contract for a statistics widget view: show a loaded model, show or hide loading, or show the
 * empty or error state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.StatisticsWidgetModel;

public interface StatisticsView{

    void showStatistics(StatisticsWidgetModel model);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();
}

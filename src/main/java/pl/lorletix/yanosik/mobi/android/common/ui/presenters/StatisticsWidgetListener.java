/*
 * Callback receiving a loaded statistics model.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.StatisticsWidgetModel;

public interface StatisticsWidgetListener{

    void onStatisticsLoaded(StatisticsWidgetModel model);
}

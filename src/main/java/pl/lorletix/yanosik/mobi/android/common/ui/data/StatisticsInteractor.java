/*
 * Operations the statistics screen uses to show OBD totals and dashboard items, sync OBD data from
 * the server and start the OBD service.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.data;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.StatisticsWidgetModel;

public interface StatisticsInteractor {
    void register();

    void unregister();

    boolean syncObdData();

    void loadStatistics();

    void setWidgetModel(StatisticsWidgetModel widgetModel);

    boolean hasSentTotalDistance();

    boolean isWidgetModelEmpty();

    void startObdService();

    void setView(StatisticsView view);
}

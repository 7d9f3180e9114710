package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners;

/**
 * Called once statistics have finished loading.
 */
public interface StatisticsLoadListener {

    void onStatisticsLoaded();
}

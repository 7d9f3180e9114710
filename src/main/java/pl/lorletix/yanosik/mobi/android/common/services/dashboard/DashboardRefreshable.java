package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

/**
 * Lets a widget type report whether it is available, and react when it is selected.
 */
public interface DashboardRefreshable {

    boolean isAvailable();

    void onSelected();

}

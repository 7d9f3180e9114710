package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

/**
 * Lets dashboard parts report whether they can be refreshed.
 */
public interface DashboardRefreshable {

    boolean isRefreshable();

    void refresh();

}

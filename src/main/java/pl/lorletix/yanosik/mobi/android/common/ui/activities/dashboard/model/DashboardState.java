package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

/**
 * Adds title, enabled and visible flags, and timing values to DashboardInfo. Only the title can be
 * set.
 */
public interface DashboardState extends DashboardInfo {

    String getTitle();

    void setTitle(String message);

    boolean isEnabled();

    boolean isVisible();

    long getTimeout();

    long getLastUpdated();

}

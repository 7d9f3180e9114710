package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

/**
 * Minimal display data for a dashboard entry: name, icon and colour.
 */
public interface DashboardInfo {

    String getName();

    int getIconRes();

    int getColor();
}

package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

/**
 * Minimal data of a partner widget: its secret and the target and current values of its progress.
 */
public interface DashboardInfo {

    String getSecret();

    int getTargetValue();

    int getCurrentValue();
}

package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

/**
 * An action a widget type performs when its data arrives.
 */
public interface DashboardSync {
    void perform();
}

package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

/**
 * Implemented by dashboard parts that can be synchronised.
 */
public interface DashboardSync {
    void sync();
}

package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

/**
 * Adds the aztec code, the inactive and description flags, and timing values to DashboardInfo.
 * Only the code can be set.
 */
public interface DashboardState extends DashboardInfo {

    String getAztecCode();

    void setAztecCode(String code);

    boolean isInactive();

    boolean getDescription();

    long getRemainingTime();

    long getTotalTime();

}

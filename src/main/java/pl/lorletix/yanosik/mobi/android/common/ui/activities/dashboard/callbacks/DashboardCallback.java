/*
 * Declares how a dashboard reports back: pushing a whole state model, counters and durations,
 * switching among error, content and empty displays, plus loading and activity queries.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;

public interface DashboardCallback {
    void showModel(DashboardState dashboardState);

    void updateCounters(int errors, int delivered, int pending);

    void updateDuration(int finished, long duration);

    void refresh();

    void dismiss();

    void reset();

    void showError();

    void showContent();

    void showEmpty();

    boolean isLoading();

    boolean isActive();
}

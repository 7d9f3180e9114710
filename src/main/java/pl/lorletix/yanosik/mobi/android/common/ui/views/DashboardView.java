/*
 * Contract for a dashboard screen that a presenter drives. It shows OBD samples, warnings and menu
 * items, switches loading, refreshing, message and empty states, and receives the distance unit
 * along with an enabled flag.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.ObdSample;

public interface DashboardView {

    void showDashboardItems(List<ObdSample> items);
    void showWarnings(List<String> items);

    void showMenuItems(List<DashboardItem> items);

    void setLoading(boolean show);
    void setRefreshing(boolean show);

    void showMessage(boolean show, String text);

    void hideContent();

    void showEmptyState();
    void onReset();
    void onRefresh();
    void setUnit(boolean enabled, DistanceUnit unit);
}

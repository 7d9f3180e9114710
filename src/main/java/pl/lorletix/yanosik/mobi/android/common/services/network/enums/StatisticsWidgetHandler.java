/*
 * Acts as the availability handler for the statistics dashboard widget. It always reports
 * available, and each selection stores the current time in milliseconds under
 * WIDGET_STATISTICS_EXTENDED_DATA_TIME, overwriting the previous value.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardRefreshable;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

final class StatisticsWidgetHandler implements DashboardRefreshable {
    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onSelected() {
        AppPreferences.putLong(PreferenceKey.WIDGET_STATISTICS_EXTENDED_DATA_TIME, System.currentTimeMillis());
    }
}

/*
 * Dashboard action for the statistics widget that is always available and removable. Starting it
 * opens ObdConfigActivity with no extras and expects a result under request code 1466723334.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2.STATISTICS_WIDGET;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.ObdConfigActivity;

final class StatisticsDashboardAction implements DashboardAction {

    @Override
    public int getRequestCode() {
        return 1466723334;
    }

    @Override
    public DashboardWidget2 getWidgetType() {
        return STATISTICS_WIDGET;
    }

    @Override
    public List<DashboardWidget2> getWidgetTypes() {
        // The grouped types hold only STATISTICS_WIDGET.
        return Arrays.asList(DashboardWidget2.STATISTICS_WIDGET);
    }

    @Override
    public boolean isAvailable() {
        // No stored model or preference is checked, so the action is offered in every state.
        return true;
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public void startActivity(Activity activity) {
        // The intent carries no extras, in line with getExtraType returning null.
        activity.startActivityForResult(new Intent(activity, getActivityClass()), getRequestCode());
    }

    @Override
    public void onWidgetStateChanged(int position, DashboardWidget2 state) {
    }

    @Override
    public Class<?> getActivityClass() {
        return ObdConfigActivity.class;
    }

    @Override
    public Enum getExtraType() {
        return null;
    }
}

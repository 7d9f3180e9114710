/*
 * Inert DashboardAction: it is never available, not removable and starts nothing. It reports type
 * UNKNOWN, request code -1, and null for its activity class, widget types and extra type.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.Activity;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

final class NoWidgetHandler implements DashboardAction {

    @Override
    public void startActivity(Activity activity) {

    }

    @Override
    public Class<?> getActivityClass() {
        return null;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public int getRequestCode() {
        return -1;
    }

    @Override
    public DashboardWidget2 getWidgetType() {
        return DashboardWidget2.UNKNOWN;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public void onWidgetStateChanged(int state, DashboardWidget2 source) {

    }

    @Override
    public List<DashboardWidget2> getWidgetTypes() {
        return null;
    }

    @Override
    public Enum getExtraType() {
        return null;
    }
}

/*
 * Dashboard action for the car-details widget that is always available and removable. It opens
 * CukDetailActivity with no extras and waits for a result under request code 121994. It reports
 * CAR_DETAILS_WIDGET as its type and groups BENEFIA with it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2.CAR_DETAILS_WIDGET;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukDetailActivity;

final class CarDetailsDashboardAction implements DashboardAction {

    @Override
    public int getRequestCode() {
        return 121994;
    }

    @Override
    public DashboardWidget2 getWidgetType() {
        return CAR_DETAILS_WIDGET;
    }

    @Override
    public List<DashboardWidget2> getWidgetTypes() {
        return Arrays.asList(
                CAR_DETAILS_WIDGET,
                DashboardWidget2.BENEFIA);
    }

    @Override
    public boolean isAvailable() {
        // No stored model is checked here, unlike the other actions on CAR_DETAILS_WIDGET, so this
        // action is offered even when nothing is stored.
        return true;
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public void startActivity(Activity activity) {
        // getExtraType returns null, and no extra is added to the intent.
        activity.startActivityForResult(new Intent(activity, getActivityClass()), getRequestCode());
    }

    @Override
    public void onWidgetStateChanged(int position, DashboardWidget2 state) {
    }

    @Override
    public Class<?> getActivityClass() {
        return CukDetailActivity.class;
    }

    @Override
    public Enum getExtraType() {
        return null;
    }
}

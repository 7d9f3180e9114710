/*
 * Dashboard action that shows the details of a known car. It is offered when the stored
 * car-details model holds a car, and it opens CarInfoActivity with that model attached. It shares
 * CAR_DETAILS_WIDGET and the BENEFIA grouping with the other car actions, and it expects a result
 * under request code 52543673.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2.CAR_DETAILS_WIDGET;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.CarDetailsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.WidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

final class CarInfoDashboardAction implements DashboardAction {

    @Override
    public int getRequestCode() {
        return 52543673;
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
        WidgetModel widget = DashboardService.loadWidgetModel(CAR_DETAILS_WIDGET);
        // Requires a CarDetailsWidgetModel whose car is set; a null model or one without a car
        // leaves the action unavailable.
        return (widget instanceof CarDetailsWidgetModel) && (((CarDetailsWidgetModel) widget).getCar() != null);
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public void startActivity(Activity activity) {
        // CarInfoActivity shows the stored car model, sent under the key it reads; without it the
        // screen closes at once.
        Intent intent = new Intent(activity, getActivityClass());
        // The model is loaded again rather than kept from isAvailable, and the cast assumes it is
        // still a CarDetailsWidgetModel, so this should run only after isAvailable returned true.
        intent.putExtra("carModelParcelable", (CarDetailsWidgetModel) DashboardService.loadWidgetModel(CAR_DETAILS_WIDGET));
        activity.startActivityForResult(intent, getRequestCode());
    }

    @Override
    public void onWidgetStateChanged(int position, DashboardWidget2 state) {
    }

    @Override
    public Class<?> getActivityClass() {
        return CarInfoActivity.class;
    }

    @Override
    public Enum getExtraType() {
        return null;
    }
}

/*
 * Dashboard action that invites the user to add a car. It is offered when the stored car-details
 * model exists but carries no offer, and it opens CarAddInfoActivity in OC mode, expecting a
 * result under its own request code. It reports the same CAR_DETAILS_WIDGET type and grouped types
 * as the other car actions, so availability decides which one applies.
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
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CarAddInfoActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukMode;

final class CarAddDashboardAction implements DashboardAction {

    @Override
    public int getRequestCode() {
        return 526334600;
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
        // instanceof also rejects a null model, so with nothing stored the action is unavailable;
        // a model that already has an offer makes it unavailable too.
        return (widget instanceof CarDetailsWidgetModel) && (((CarDetailsWidgetModel) widget).getOffer() == null);
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public void startActivity(Activity activity) {
        Intent intent = new Intent(activity, getActivityClass());
        // The extra is the value of getExtraType, CukMode.OC, stored as a Serializable enum, so
        // the two must stay in step.
        intent.putExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CarAddType", getExtraType());
        activity.startActivityForResult(intent, getRequestCode());
    }

    @Override
    public void onWidgetStateChanged(int position, DashboardWidget2 state) {
    }

    @Override
    public Class<?> getActivityClass() {
        return CarAddInfoActivity.class;
    }

    @Override
    public Enum getExtraType() {
        return CukMode.OC;
    }
}

/*
 * Dashboard action for the car details widget. It opens CarAddInfoActivity for a result and passes
 * CukMode.CAR_ADD as the add-type extra. It reports itself available only while the stored widget
 * model has no car. The request code from getRequestCode starts the activity, so the result can be
 * matched back to this handler. It answers for both the CAR_DETAILS_WIDGET and BENEFIA types and
 * is removable.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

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

/**
 * Widget dodawania aut przez cuk.
 */
final class CarDetailsWidgetHandler implements DashboardAction {

    @Override
    public void startActivity(Activity activity) {
        // The extra comes from getExtraType and the request code from getRequestCode. Changing
        // either method changes what the started activity receives and how its result is routed.
        Intent intent = new Intent(activity, getActivityClass());
        intent.putExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CarAddType", getExtraType());
        activity.startActivityForResult(intent, getRequestCode());
    }

    @Override
    public Class<?> getActivityClass() {
        return CarAddInfoActivity.class;
    }

    @Override
    public boolean isAvailable() {
        // Available only when the loaded model is a CarDetailsWidgetModel whose car is null. Any
        // other model, including null, makes the widget unavailable.
        WidgetModel model = DashboardService.loadWidgetModel(DashboardWidget2.CAR_DETAILS_WIDGET);
        if (model instanceof CarDetailsWidgetModel) {
            return ((CarDetailsWidgetModel) model).getCar() == null;
        }

        return false;
    }

    @Override
    public int getRequestCode() {
        return 526334600;
    }

    @Override
    public DashboardWidget2 getWidgetType() {
        return DashboardWidget2.CAR_DETAILS_WIDGET;
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public void onWidgetStateChanged(int state, DashboardWidget2 source) {

    }

    @Override
    public List<DashboardWidget2> getWidgetTypes() {
        // getWidgetType reports only CAR_DETAILS_WIDGET, while this list also covers BENEFIA.
        return Arrays.asList(DashboardWidget2.CAR_DETAILS_WIDGET, DashboardWidget2.BENEFIA);
    }

    @Override
    public Enum getExtraType() {
        return CukMode.CAR_ADD;
    }
}

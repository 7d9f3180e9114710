/*
 * For a logged-in user, opens the dashboard and has it scroll to the car details widget. Without a
 * login it shows the no-account toast.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActionType;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

final class CarInsuranceAction implements GamificationAction {
    @Override
    public void perform(Activity activity) {
        if (Activation.getInstance().isUserLoggedIn()) {
            // The widget constant matches the one in CarInspectionAction, and the key must stay
            // extraWidgetType for the dashboard to find it.
            Bundle extra = new Bundle();
            extra.putSerializable("extraWidgetType", DashboardWidget2.CAR_DETAILS_WIDGET);
            DashboardActivity.start(activity, DashboardActionType.SCROLL_TO_WIDGET, extra);
        } else {
            Toast.makeText(activity, StringRes.gamification_no_account, Toast.LENGTH_SHORT).show();
        }
    }
}

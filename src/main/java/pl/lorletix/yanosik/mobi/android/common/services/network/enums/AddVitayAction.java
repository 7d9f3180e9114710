/*
 * For a logged-in user, opens the dashboard and has it scroll to one widget. Without a login it
 * only shows a toast saying an account is needed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActionType;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

final class AddVitayAction implements GamificationAction {
    @Override
    public void perform(Activity activity) {
        if (Activation.getInstance().isUserLoggedIn()) {
            // The widget goes in as a Serializable extra under the key extraWidgetType. The
            // dashboard must read it back with that exact key.
            Bundle extra = new Bundle();
            extra.putSerializable("extraWidgetType", DashboardWidget2.ORLEN_VITAY);
            DashboardActivity.start(activity, DashboardActionType.SCROLL_TO_WIDGET, extra);
        } else {
            Toast.makeText(activity, StringRes.gamification_no_account, Toast.LENGTH_SHORT).show();
        }
    }
}

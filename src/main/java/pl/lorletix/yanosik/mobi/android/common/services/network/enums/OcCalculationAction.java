/*
 * Gamification action that opens the dashboard and has it start the child screen chosen by
 * DashboardRequestData.CUK. It shares AddCarAction's order of checks.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import android.app.Activity;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActionType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardRequestData;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

final class OcCalculationAction implements GamificationAction {
    @Override
    public void perform(Activity activity) {
        // The flag check comes before login, so the disabled-option toast wins even for a
        // logged-in user.
        if (AppConfig.blackberry) {
            Toast.makeText(activity, StringRes.gamification_option_disabled_blackberry, Toast.LENGTH_SHORT).show();
        } else if (Activation.getInstance().isUserLoggedIn()) {
            // The only difference from AddCarAction is the request data passed here.
            DashboardActivity.startWithExtra(activity, DashboardActionType.START_DASHBOARD_AND_CHILD_ACTIVITY,
                    DashboardRequestData.CUK);
        } else {
            // Reached only when the flag is clear and nobody is logged in.
            Toast.makeText(activity, StringRes.gamification_no_account, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * For a logged-in user, opens GamificationActivity directly. Otherwise it shows the no-account
 * toast.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.GamificationActivity;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

final class KilometersPromotionAction implements GamificationAction {

    @Override
    public void perform(Activity activity) {
        if(Activation.getInstance().isUserLoggedIn()) {
            // Plain startActivity with no extras and no result expected, unlike the
            // dashboard-based actions.
            Intent intent = new Intent(activity, GamificationActivity.class);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, StringRes.gamification_no_account, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Applies an unregister reply on the main thread. On success it clears the stored card flag,
 * revokes the matching achievement and finishes the activity with RESULT_OK so its caller can
 * react. On failure it shows the server's reason in a toast and leaves the activity open.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.Activity;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UnRegisterCardResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class RegisterResultRunnable implements Runnable {
    final VitayNetworkListener outer;
    final UnRegisterCardResponseMessage message;

    RegisterResultRunnable(VitayNetworkListener vitayNetworkListener, UnRegisterCardResponseMessage unRegisterCardResponseMessage) {
        this.outer = vitayNetworkListener;
        this.message = unRegisterCardResponseMessage;
    }

    @Override
    public void run() {
        if (message.getStatus()) {
            AppPreferences.putBoolean(PreferenceKey.USER_ORLEN, false);
            GamificationService.removeAchievement(GamificationAchievement.ADD_VITAY);

            // setResult must come before finish so the result reaches the launching activity.
            outer.activity.setResult(Activity.RESULT_OK);
            outer.activity.finish();
        } else {
            Toast.makeText(outer.activity, message.getReason(), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Starts the screen class that AppConfig.getScanClass returns, with no login check.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import android.app.Activity;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

final class CreateAccountAction implements GamificationAction {
    @Override
    public void perform(Activity activity) {
        Intent logInIntent = new Intent(activity, AppConfig.getScanClass());
        // Started for a result, so the outcome returns to this activity's onActivityResult tagged
        // with this same request code.
        activity.startActivityForResult(logInIntent, 881299423);
    }
}

/*
 * Opens the configured scan activity from the Facebook login screen with a forward transition.
 * FacebookLoginActivity.onResume rechecks the login state on return.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.facebook;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;

class RegistrationClickListener implements View.OnClickListener {

    final FacebookLoginActivity activity;

    RegistrationClickListener(FacebookLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // AppConfig decides the target class; it is not fixed here.
        Intent intent = new Intent(activity.activity, AppConfig.getScanClass());
        activity.startActivity(intent);
        ActivityHelper.transitionForward(activity.activity);
    }
}

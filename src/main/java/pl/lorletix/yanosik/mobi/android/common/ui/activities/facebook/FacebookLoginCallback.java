/*
 * Receives Facebook login outcomes for FacebookLoginActivity. Success reports a DVR share click
 * and starts fetching the user name. Cancel and error are only logged, with the same message.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    final FacebookLoginActivity activity;

    FacebookLoginCallback(FacebookLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        onLoginResult(loginResult);
    }

    @Override
    public void onCancel() {
        DebugLog.debug("Facebook session closed");
    }

    @Override
    public void onError(FacebookException e) {
        DebugLog.debug("Facebook session closed");
    }

    public void onLoginResult(LoginResult loginResult) {
        // A NullPointerException from the report is logged and swallowed, so the name fetch below
        // still runs.
        try {
            ClickEventReporter.reportDvrShare("facebook login");
        } catch (NullPointerException ex) {
            DebugLog.error(ex);
        }
        // The token comes from the login result, not from AccessToken.getCurrentAccessToken.
        activity.fetchUserName(loginResult.getAccessToken());
        DebugLog.debug("Facebook session opened");
    }
}

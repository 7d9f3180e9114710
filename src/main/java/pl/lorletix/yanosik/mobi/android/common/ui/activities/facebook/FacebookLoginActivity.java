/*
 * Settings screen for Facebook login. It initializes the SDK and logs out once, before the
 * share-accept preference is first set. It wires the login button to a callback manager and shows
 * the user's name, fetched asynchronously with a Graph me request. FacebookLoginCallback and
 * UserNameCallback call back into fetchUserName and userNameView. onActivityResult must forward
 * results to callbackManager for login to complete. The registration button is hidden once
 * Activation reports a logged-in user.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.Button;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class FacebookLoginActivity extends SettingsBaseActivity {

    /**
     * These are requested as publish permissions on the login button.
     */
    public static final List<String> PUBLISH_PERMISSIONS = Arrays.asList("publish_actions");
    /**
     * Holds the same object as this, stored in onCreate for RegistrationClickListener.
     */
    Activity activity;
    /**
     * Shared with ClearTextClickListener and UserNameCallback, which clear or set its text.
     */
    TextView userNameView;
    private LoginButton loginButton;
    private CallbackManager callbackManager;
    private Button registrationButton;
    /**
     * Field initializers run before onCreate, so these callbacks already exist when the button is
     * registered.
     */
    private FacebookCallback<LoginResult> loginCallback = new FacebookLoginCallback(this);
    GraphRequest.GraphJSONObjectCallback graphCallback = new UserNameCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK must be initialized before LoginManager, CallbackManager and AccessToken are
        // used below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        // The preference is set to true before logging out, so the forced logout happens only
        // while the preference is still false.
        resetFacebookSessionOnce();
        activity = this;
        callbackManager = CallbackManager.Factory.create();
        setContentView(LayoutIds.activity_login_dvr);
        setTitle(StringRes.dvr_preferences_login);
        userNameView = (TextView) findViewById(ResourceIds.user_name);
        loginButton = (LoginButton) findViewById(ResourceIds.fb_login_button);
        loginButton.setPublishPermissions(PUBLISH_PERMISSIONS);
        loginButton.registerCallback(callbackManager, loginCallback);
        // Each press of the login button also clears the displayed name.
        loginButton.setOnClickListener(new ClearTextClickListener(this));
        Activation.getInstance().loadPreferences();
        registrationButton = (Button) findViewById(ResourceIds.registration_button);
        if (Activation.getInstance().isUserLoggedIn()) {
            registrationButton.setVisibility(View.GONE);
        }
        registrationButton.setOnClickListener(new RegistrationClickListener(this));
        // With a token left from an earlier session, the name is fetched without a new login.
        if (AccessToken.getCurrentAccessToken() != null) {
            fetchUserName(AccessToken.getCurrentAccessToken());
        }
    }

    private void resetFacebookSessionOnce() {
        boolean acceptValue = AppPreferences.getBoolean(PreferenceKey.DVR_SHARE_ACCEPT);
        if (!acceptValue) {
            AppPreferences.putBoolean(PreferenceKey.DVR_SHARE_ACCEPT, true);
            LoginManager.getInstance().logOut();
        }
    }

    void fetchUserName(AccessToken token) {
        GraphRequest graphRequest = GraphRequest.newMeRequest(token, graphCallback);
        Bundle parameters = new Bundle();
        // Asks the me request for the name field alone, which is what UserNameCallback reads.
        parameters.putString("fields", "name");
        graphRequest.setParameters(parameters);
        // This returns at once; UserNameCallback runs when the response arrives.
        graphRequest.executeAsync();
    }

    @Override
    public void onResume() {
        super.onResume();
        Activation.getInstance().loadPreferences();
        // The button is looked up again and the login state reloaded, so a registration finished
        // elsewhere hides the button when this screen resumes.
        registrationButton = (Button) findViewById(ResourceIds.registration_button);
        if (Activation.getInstance().isUserLoggedIn()) {
            registrationButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the login activity result so the registered FacebookCallback is invoked.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        DebugLog.debug("Facebook session onActivityResult resultCode : " + resultCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityHelper.transitionBack(this);
    }

}

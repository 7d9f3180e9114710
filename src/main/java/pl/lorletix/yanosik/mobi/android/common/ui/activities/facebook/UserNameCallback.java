/*
 * Fills FacebookLoginActivity's user name view from a Graph me response, prefixing the name with
 * the localized dvr_login_user string. A null object leaves the view unchanged, and parse errors
 * are only logged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class UserNameCallback implements GraphRequest.GraphJSONObjectCallback {

    final FacebookLoginActivity activity;

    UserNameCallback(FacebookLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(JSONObject jsonObject, GraphResponse response) {
        try {
            if (jsonObject != null) {
                // A missing name field throws JSONException, which is caught below, and the view
                // keeps its current text.
                String userName = jsonObject.getString("name");
                if (userName != null) {
                    activity.userNameView.setText(activity.getResources().getString(StringRes.dvr_login_user) + " " + userName);
                } else activity.userNameView.setText("");
            }
        } catch (JSONException jsonExc) {
            DebugLog.error("FB: Parsing user json exception", jsonExc);
        }
    }
}

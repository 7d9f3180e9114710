/*
 * Handles the Facebook button on the save panel. It saves the recording in share mode only when a
 * Facebook access token exists and DVR_SHARE_ACCEPT is set; otherwise it opens
 * FacebookLoginActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.Intent;
import android.view.View;

import com.facebook.AccessToken;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.facebook.FacebookLoginActivity;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class FacebookClickListener implements View.OnClickListener {

    final DvrController controller;
    
    FacebookClickListener(final DvrController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // If either check fails, the login activity opens with the forward transition. The panel
        // is hidden even when the service is unbound, in which case nothing is saved.
        if (AccessToken.getCurrentAccessToken() != null && AppPreferences.getBoolean(PreferenceKey.DVR_SHARE_ACCEPT)) {
            this.controller.hideShownPanel();
            if (DvrController.recordService != null) {
                this.controller.saveRecording(true);
            }
        } else {
            Intent i = new Intent(this.controller.activity, FacebookLoginActivity.class);
            this.controller.activity.startActivity(i);
            ActivityHelper.transitionForward(this.controller.activity);
        }
    }
}

/*
 * Opens the login activity when the button is pressed, then calls navigateHome on the settings
 * screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.facebook.FacebookLoginActivity;

class LoginButtonListener implements View.OnClickListener{
    final DvrSettingsActivity activity;

    LoginButtonListener(DvrSettingsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent takes the static DvrSettingsActivity.activity as its context, while
        // startActivity is called on the stored instance.
        activity.startActivity(new Intent(DvrSettingsActivity.activity, FacebookLoginActivity.class));
        activity.navigateHome();
    }
}

/*
 * Click handler set on the Facebook login button; it empties the activity's user name text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.facebook;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {

    final FacebookLoginActivity activity;

    ClearTextClickListener(FacebookLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.userNameView.setText("");
    }
}

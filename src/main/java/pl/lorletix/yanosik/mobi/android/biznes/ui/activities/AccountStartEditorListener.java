/*
 * Editor listener that turns the keyboard's Send action into the account-creation call on the
 * activity, passing a null view.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AccountStartEditorListener implements TextView.OnEditorActionListener {

    final AccountStartActivity activity;

    AccountStartEditorListener(AccountStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

        // Other IME actions, such as Done or Next, are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEND)
            activity.onCreateAccount(null);


        // Returning false tells the editor the action was not consumed, so its default handling
        // still runs.
        return false;
    }
}

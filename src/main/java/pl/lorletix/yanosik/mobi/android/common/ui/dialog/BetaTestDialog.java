/*
 * Shows the beta test info layout. Whenever the dialog is dismissed, it records in preferences
 * that the dialog was shown, using the suffixed key. The close button only dismisses it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class BetaTestDialog extends Dialog implements DialogInterface.OnDismissListener {

    private Button closeButton;


    public BetaTestDialog(Context context, int theme) {
        super(context, theme);
        initViews();
    }


    private void initViews() {
        setContentView(LayoutIds.dialog_beta_test_info);
        // The dialog listens to its own dismissal, so the flag is set for any close, not only a
        // tap on the button.
        setOnDismissListener(this);
        closeButton = (Button) findViewById(ResourceIds.beta_test_button_close);
        closeButton.setOnClickListener(new BetaTestCloseListener(this));
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        AppPreferences.putBooleanSuffixed(PreferenceKey.BETA_DIALOG_SHOWN_IN_THIS_VERSION, true);
    }
}

/*
 * Handles the phone dialog's positive button. A non-empty number switches the dialog to its
 * progress view, hides the input and its label, disables the button, hides the keyboard and sends
 * the number through the trip service; an empty field shows a long toast and keeps the input
 * visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class PhoneNumberSubmitListener implements View.OnClickListener {

    final PhoneDialogShowListener parent;

    PhoneNumberSubmitListener(PhoneDialogShowListener listener) {
        parent = listener;
    }

    @Override
    public void onClick(View v) {
        String number = ((EditText) parent.owner.phoneDialogView.findViewById(ResourceIds.phoneNumber)).getText().toString();
        // Only emptiness is checked here; the text is otherwise sent as typed, spaces and prefix
        // included.
        if (!TextUtils.isEmpty(number)) {
            parent.owner.phoneDialogView.findViewById(ResourceIds.autostop_progressView).setVisibility(View.VISIBLE);
            parent.owner.phoneDialogView.findViewById(ResourceIds.phoneNumber).setVisibility(View.GONE);
            parent.owner.phoneDialogView.findViewById(ResourceIds.phoneNumberText).setVisibility(View.GONE);
            // Disabling the button blocks a second submit while the number is being sent.
            parent.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            InputMethodManager imm = (InputMethodManager) parent.owner.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parent.owner.phoneDialogView.getWindowToken(), 0);
            // The dialog is not dismissed here, so it stays open showing progress.
            parent.owner.tripService.sendPhoneNumber(number);
        } else {
            Toast.makeText(parent.owner.context, StringRes.autostop_phone_number_missing, Toast.LENGTH_LONG).show();
        }
    }
}

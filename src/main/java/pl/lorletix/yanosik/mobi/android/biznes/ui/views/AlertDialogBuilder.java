/*
 * Wraps AlertDialog.Builder, so the message and buttons must be set before show. show builds and
 * shows the dialog and keeps it for cancel and for click forwarding.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Question dialog whose buttons take View listeners. A button closes the dialog after its
 * listener has run; a later set...Button call replaces the earlier one of the same kind.
 */
public class AlertDialogBuilder {
    private final AlertDialog.Builder builder;
    private AlertDialog dialog;

    public AlertDialogBuilder(Activity activity) {
        builder = new AlertDialog.Builder(activity);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, forward(listener));
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, forward(listener));
    }

    public void setNeutralButton(String text, View.OnClickListener listener) {
        builder.setNeutralButton(text, forward(listener));
    }

    /**
     * Adapts a View listener to the dialog's listener. The clicked Button, found by its which
     * constant, is passed as the View; for example, BUTTON_POSITIVE gives the positive button.
     */
    private DialogInterface.OnClickListener forward(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Reads the dialog field at click time; show sets it, and a button can only be
                // clicked after show.
                listener.onClick(dialog.getButton(which));
            }
        };
    }

    public void show() {
        dialog = builder.show();
    }

    public void cancel() {
        // Before show there is no dialog, so cancel does nothing.
        if (dialog != null) {
            dialog.cancel();
        }
    }
}

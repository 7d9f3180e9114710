/*
 * Dialog for typing a shortcut name, with an edit field and OK and cancel buttons. Callers attach
 * their own button listeners, then read back the typed name or the hint. Until a listener is set,
 * a button does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class ShortcutNameDialog extends Dialog {

    private EditText nameEditText;
    private Button okButton;
    private Button cancelButton;

    public ShortcutNameDialog(Context context) {
        // The views are looked up right after setContentView, so the setters below can be used as
        // soon as the constructor returns.
        super(context, StyleResources.Dialog_NoMinHeight);
        initViews();
    }

    private void initViews() {
        setContentView(LayoutIds.dialog_edit_shortcut_name);
        nameEditText = (EditText) findViewById(ResourceIds.shortcut_editText);
        okButton = (Button) findViewById(ResourceIds.shortcut_dialog_button_ok);
        cancelButton = (Button) findViewById(ResourceIds.shortcut_dialog_button_cancel);
    }

    public void setOkListener(View.OnClickListener listener) {
        okButton.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public String getName() {
        return nameEditText.getText().toString();
    }

    public void setHintText(String hintText) {
        nameEditText.setHint(hintText);
    }

    public String getHintText() {
        // A hint must already be set, by setHintText or by the layout, because toString is called
        // on it.
        return nameEditText.getHint().toString();
    }
}

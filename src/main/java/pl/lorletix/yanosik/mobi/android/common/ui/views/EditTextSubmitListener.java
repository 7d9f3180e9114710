/*
 * Callback receiving an edit field together with the text submitted from it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.widget.EditText;

public interface EditTextSubmitListener {
    void onSubmit(EditText editText, String text);
}

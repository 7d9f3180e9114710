/*
 * Keeps a SpeechEditText's right-hand icon in step with its content. Empty text turns voice mode
 * on and shows the voice icon. Any text turns it off and shows the clear icon.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.text.Editable;
import android.text.TextWatcher;

class SpeechTextWatcher implements TextWatcher {

    final SpeechEditText editText;

    SpeechTextWatcher(SpeechEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence leaves both the mode and the icon unchanged.
        if (s == null) {
            return;
        }
        // The mode is written onto the edit text itself. For example, deleting the last character
        // gives length 0, so voice mode becomes true.
        editText.voiceMode = s.toString().length() == 0;

        if (editText.voiceMode) {
            // Only the right compound slot is set. Passing null clears the left, top and bottom
            // slots on every change.
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, editText.voiceIcon, null);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, editText.clearIcon, null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

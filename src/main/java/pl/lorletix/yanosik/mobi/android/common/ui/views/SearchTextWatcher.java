/*
 * Keeps the search field's right-hand icon in step with its text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final DashboardSearchEditText editText;

    SearchTextWatcher(DashboardSearchEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text shows the voice icon; any text shows the clear icon. Clearing the field
        // through the touch listener therefore brings the voice icon back.
        if (this.editText.getText().length() == 0) {
            this.editText.showVoiceIcon();
        } else {
            this.editText.showClearIcon();
        }

    }
}

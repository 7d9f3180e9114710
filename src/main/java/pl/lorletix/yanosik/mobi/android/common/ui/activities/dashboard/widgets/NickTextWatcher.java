/*
 * Only onTextChanged acts. Each edit calls onConfirm on the widget's callbacks, so typing five
 * letters one at a time makes five calls.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing a nick counts as activity: like a confirmed dialog, it restarts the dashboard's close
 * countdown.
 */
class NickTextWatcher implements TextWatcher {

    final RecommendationWidgetView widget;

    NickTextWatcher(RecommendationWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // getCallbacks must return a non-null object before the first edit.
        widget.getCallbacks().onConfirm();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

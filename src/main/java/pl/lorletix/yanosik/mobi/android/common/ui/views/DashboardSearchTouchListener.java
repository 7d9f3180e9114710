/*
 * Touch handler for the dashboard search field that turns a release over the right-hand icon into
 * voice input or clearing the text. A tap anywhere else is passed on as a normal click. The chosen
 * action follows the field's inputMode, which SearchTextWatcher's icon switching keeps in step
 * with the text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.MotionEvent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter;

class DashboardSearchTouchListener implements View.OnTouchListener {
    final DashboardSearchEditText editText;

    DashboardSearchTouchListener(DashboardSearchEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        DashboardSearchEditText searchText = this.editText;
        // Index 2 of getCompoundDrawables is the right-hand drawable, and action 1 is ACTION_UP,
        // so only a release is handled and only while an icon is present.
        if (searchText.getCompoundDrawables()[2] != null && event.getAction() == 1) {
            // touch released over the right-hand compound drawable
            if (event.getX() > (float) searchText.getWidth() - (float) searchText.getPaddingRight() - (float) this.editText.clearIcon.getIntrinsicWidth()) {
                if (this.editText.inputMode == SearchIconType.VOICE_INPUT) {
                    if (this.editText.voiceInputListener != null) {
                        this.editText.voiceInputListener.onAction();
                    }
                } else if (this.editText.inputMode == SearchIconType.CLEAR_CONTENT) {
                    // The clear is reported with index -1 before the text is emptied, so the
                    // report still carries the text that was cleared.
                    ClickEventReporter.reportGeocodeSelection(searchText.getText().toString(), -1, "DashboardActivity", "clear");
                    searchText.setText("");
                }
            } else {
                // Outside the icon the touch becomes a regular click; returning false leaves the
                // event to the field's own handling, for example cursor placement.
                this.editText.performClick();
                return false;
            }

            // Consumes the release over the icon so the field does not treat it as a tap in the
            // text.
            return true;
        } else {
            return false;
        }
    }
}

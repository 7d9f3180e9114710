/*
 * Formats a card number field into four-digit groups separated by spaces and tells the widget
 * whether the entry is complete. beforeTextChanged notes a single deleted space, and
 * afterTextChanged then removes the digit beside it, adds group spaces and validates. The
 * updatingText flag stops those edits from being handled again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

public class CardNumberTextWatcher implements TextWatcher {

    final OrlenVitayWidgetView widget;
    private boolean updatingText;
    private boolean pendingSpaceRemoval;
    private boolean cursorAtSpaceEnd;
    private int spacePosition;

    public CardNumberTextWatcher(final OrlenVitayWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        if (!updatingText) {
            final int selectionStart = Selection.getSelectionStart(s);
            final int selectionEnd = Selection.getSelectionEnd(s);
            if (s.length() > 1 // Short-circuit if input length is less than 2.
                    && count == 1 // Deleting only one character.
                    && after == 0 // Ignore replacements.
                    && s.charAt(start) == ' ' // Deleting a space.
                    && selectionStart == selectionEnd) { // Not deleting a selection.
                // Only a one-character deletion of a space with no selection sets this. A
                // backspace leaves the cursor just after the space.
                pendingSpaceRemoval = true;
                spacePosition = start;
                if (selectionStart == start + 1) {
                    cursorAtSpaceEnd = true;
                } else {
                    cursorAtSpaceEnd = false;
                }
            } else {
                pendingSpaceRemoval = false;
            }
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Runs for every change, including the edits made inside afterTextChanged.
        if (widget.presenter != null) {
            widget.presenter.onConfirm();
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (!updatingText) {
            // Set before s is edited, because each delete or append calls the watcher again.
            updatingText = true;
            if (pendingSpaceRemoval && spacePosition > 0) {
                // A backspace over "1234 5" leaves "12345", so this removes the 4. A forward
                // delete removes the 5 instead.
                if (cursorAtSpaceEnd) {
                    if (spacePosition - 1 < s.length()) {
                        s.delete(spacePosition - 1, spacePosition);
                    }
                } else {
                    if (spacePosition < s.length()) {
                        s.delete(spacePosition, spacePosition + 1);
                    }
                }
            }
            // Sixteen digits with spaces after the 4th, 8th and 12th give a length of 19.
            if (s.length() == 4 || s.length() == 9 || s.length() == 14) {
                s.append(' ');
            }
            if (s.length() == 19) {
                widget.validateCardInput();
            } else {
                widget.resetCardInput();
            }
            updatingText = false;
        }
    }
}

/*
 * Formats a phone number while it is typed. beforeTextChanged records what the edit will do and
 * afterTextChanged then changes the text, with the editing flag stopping its own changes from
 * being handled again. The first character typed into an empty field gets "+48 " in front, and
 * lengths 3, 7 and 11 get a trailing space.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

public class PhoneNumberTextWatcher implements TextWatcher {

    private boolean editing;
    private boolean deletePending;
    private boolean cursorAtSpace;
    private boolean prefixPending;
    private int spaceIndex;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!editing) {
            int selectionS = Selection.getSelectionStart(s);
            int selectionE = Selection.getSelectionEnd(s);

            if (s.length() == 0 && after == 1)
                prefixPending = true;
            else
                prefixPending = false;

            // A single deleted space with no selected range is marked so the neighbouring
            // character is deleted too.
            if ((s.length() > 1) && (count == 1) && (after == 0) && (s.charAt(start) == ' ') && (selectionS == selectionE)) {
                deletePending = true;
                spaceIndex = start;

                // Cursor just after the space means backspace, so the character before the space
                // goes; otherwise the one after it.
                if (selectionS == (start + 1))
                    cursorAtSpace = true;
                else
                    cursorAtSpace = false;
            } else
                deletePending = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (!editing) {
            editing = true;

            // Index 0 is skipped, and the length checks skip a deletion past the end.
            if (deletePending && (spaceIndex > 0)) {
                if (cursorAtSpace) {
                    if ((spaceIndex - 1) < s.length())
                        s.delete(spaceIndex - 1, spaceIndex);
                } else {
                    if (spaceIndex < s.length())
                        s.delete(spaceIndex, spaceIndex + 1);
                }

            }

            if (prefixPending) {
                // Example: typing 5 into an empty field gives "+48 5".
                s.insert(0, "+48 ");
            }

            // Example: "+48 512" reaches length 7 and becomes "+48 512 "; at 11 it becomes "+48
            // 512 345 ".
            if (s.length() == 3 || s.length() == 7 || s.length() == 11)
                s.append(' ');

            editing = false;
        }

    }
}

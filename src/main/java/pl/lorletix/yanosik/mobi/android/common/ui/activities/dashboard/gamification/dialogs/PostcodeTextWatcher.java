/*
 * beforeTextChanged records which edit is coming, and afterTextChanged applies it once. The
 * editing flag stops the watcher reacting to its own append or delete, which would otherwise fire
 * it again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

/*
    Adds the dash after the second typed digit of a postcode
    and removes a character when the dash is deleted.
 */
public class PostcodeTextWatcher implements TextWatcher {
    private boolean deleteChars;
    private boolean insertDash;
    private boolean editing;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if(!editing) {
            if (start == 1 && after == 1) {
                insertDash = true;
            } else {
                insertDash = false;
            }
            if(start == 2 && count==1){
                deleteChars = true;
            }else{
                deleteChars = false;
            }
        }
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count){
    }

    @Override
    public void afterTextChanged(Editable s) {
            // Example: typing a second digit after "1" triggers the insertDash check and gives
            // "12-". Deleting the dash from "12-345" triggers the deleteChars check and
            // delete(1,2) gives "1345". The dash is appended at the end of the text, wherever the
            // cursor is.
            if (!editing) {
                editing = true;
                if(insertDash){
                    s.append("-");
                }
                if(deleteChars){
                    s.delete(1,2);
                }
                editing = false;
            }
    }
}

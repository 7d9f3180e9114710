/*
 * Hides the owning TextMessageView on click, cancelling its countdown first so the timer cannot
 * trigger a second hide later.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

class HideOnClickListener implements View.OnClickListener {

    final TextMessageView owner;

    HideOnClickListener(TextMessageView view) {
        owner = view;
    }

    @Override
    public void onClick(View v) {
        if(owner.hideTimer != null) {
            owner.hideTimer.cancel();
        }
        owner.hide();
    }
}

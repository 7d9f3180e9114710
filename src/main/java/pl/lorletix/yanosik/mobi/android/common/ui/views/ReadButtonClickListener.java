/*
 * Sends a click on the prompt's Read button to MessageInfoView.onReadClicked; the stored view is
 * unused.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

class ReadButtonClickListener implements View.OnClickListener {

    final MessageInfoView messageInfo;

    ReadButtonClickListener(MessageInfoView messageInfo) {
        this.messageInfo = messageInfo;
    }

    @Override
    public void onClick(View view) {
        MessageInfoView.onReadClicked();
    }
}

/*
 * Dismisses the message prompt when its close button is clicked; the stored view is unused, since
 * dismiss is static.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

class CloseButtonClickListener implements View.OnClickListener {

    final MessageInfoView messageInfo;

    CloseButtonClickListener(MessageInfoView messageInfo) {
        this.messageInfo = messageInfo;
    }

    @Override
    public void onClick(View view) {
        MessageInfoView.dismiss();
    }
}

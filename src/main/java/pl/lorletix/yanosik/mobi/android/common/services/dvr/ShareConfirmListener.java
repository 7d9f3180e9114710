/*
 * Click handler for the share dialog's OK button. It posts the video through
 * DvrShareManager.share, closes the dialog, then reports the click; a NullPointerException from
 * the report is logged and not propagated.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.app.Dialog;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class ShareConfirmListener implements View.OnClickListener {

    private final DvrShareManager owner;
    private final Dialog dialog;

    ShareConfirmListener(DvrShareManager dvrShareManager, Dialog dialog1) {
        owner = dvrShareManager;
        dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        owner.share();
        dialog.dismiss();
        try {
            pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter.reportDvrShare("facebook share");
        } catch (NullPointerException e1) {
            DebugLog.error(e1);
        }
    }
}

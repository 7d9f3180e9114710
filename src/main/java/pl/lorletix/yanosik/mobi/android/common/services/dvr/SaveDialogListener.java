/*
 * OK button of the save dialog: makes room by deleting the oldest saved recording, then configures
 * the service the same way saveRecording does.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.DialogInterface;

import java.io.File;

class SaveDialogListener implements DialogInterface.OnClickListener {

    final DvrController controller;
    final boolean share;
    /**
     * The totalMb value from saveRecording, for example 3 when DVR_SAVE_MIN is 2.
     */
    final int count;

    SaveDialogListener(DvrController controller, boolean share, int count) {
        this.controller = controller;
        this.share = share;
        this.count = count;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.share) {
            this.controller.shareManager.registerShareReceiver();
        }
        // The list is reloaded here, so the deletion uses the folder's current contents; with an
        // empty folder nothing is deleted.
        this.controller.loadFiles(new File(DvrStorage.savedPath));
        // files are sorted newest first, so the last one is the oldest
        if (this.controller.files.length - 1 >= 0) {
            this.controller.files[this.controller.files.length - 1].delete();
        }
        DvrController.recordService.configure(count, this.controller.activity != null, share);
    }
}

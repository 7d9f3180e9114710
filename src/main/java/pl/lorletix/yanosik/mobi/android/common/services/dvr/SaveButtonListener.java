/*
 * Save button on the save panel: closes the panel and, when the service is bound, saves without
 * sharing; when unbound, the tap only closes the panel.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.view.View;

class SaveButtonListener implements View.OnClickListener {

    final DvrController controller;

    SaveButtonListener(final DvrController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        this.controller.hidePanel(this.controller.savePanel);
        if (DvrController.recordService != null) {
            this.controller.saveRecording(false);
        }
    }
}

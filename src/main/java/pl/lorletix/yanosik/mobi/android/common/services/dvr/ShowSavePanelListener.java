/*
 * Share button on the record panel: swaps the record panel for the save panel.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.view.View;

class ShowSavePanelListener implements View.OnClickListener {

    final DvrController controller;

    ShowSavePanelListener(final DvrController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // Hiding first stops the countdown; showPanel then restarts it and points timeoutIndicator
        // at the save panel's indicator.
        this.controller.hidePanel(this.controller.recordPanel);
        this.controller.showPanel(this.controller.savePanel);
    }
}

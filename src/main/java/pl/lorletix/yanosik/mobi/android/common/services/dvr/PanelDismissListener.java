/*
 * Closes a panel when its background is tapped; hideShownPanel decides which panel closes, so the
 * tapped view is not used.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.view.View;

class PanelDismissListener implements View.OnClickListener {

    final DvrController controller;

    PanelDismissListener(final DvrController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        this.controller.hideShownPanel();
    }
}

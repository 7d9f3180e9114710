package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import android.view.View;

/**
 * <b>ZoomOutClickListener implements View.OnClickListener which invokes
 * {@link MinimapController#zoomOut()} on click event.</b>
 *
 */

class ZoomOutClickListener implements View.OnClickListener {
    /**
     * A strong reference; the button keeps the controller reachable while the listener is
     * attached.
     */
    final MinimapController controller;

    ZoomOutClickListener(MinimapController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.zoomOut();
    }
}

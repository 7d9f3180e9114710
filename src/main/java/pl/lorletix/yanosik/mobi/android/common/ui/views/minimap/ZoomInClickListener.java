package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import android.view.View;

/**
 * <b>ZoomInClickListener implements View.OnClickListener which invokes
 * {@link MinimapController#zoomIn()} on click event.</b>
 *
 */

class ZoomInClickListener implements View.OnClickListener {
    /**
     * A strong reference; the button keeps the controller reachable while the listener is
     * attached.
     */
    final MinimapController controller;

    ZoomInClickListener(MinimapController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.zoomIn();
    }
}

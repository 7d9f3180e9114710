/*
 * Runnable that sets the minimap controller's loading indicator to GONE when run.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import android.view.View;

class LoadingHideTask implements Runnable {

    final MinimapController controller;

    LoadingHideTask(MinimapController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.loadingIndicator.setVisibility(View.GONE);
    }
}

/*
 * Shows the MinimapController's loading indicator when run, reading the loadingIndicator field
 * only then, not when the task is built.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import android.view.View;

class LoadingShowTask implements Runnable {

    final MinimapController controller;

    LoadingShowTask(MinimapController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.loadingIndicator.setVisibility(View.VISIBLE);
    }
}

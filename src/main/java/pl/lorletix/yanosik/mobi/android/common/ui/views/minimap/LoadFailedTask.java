/*
 * Runnable for a failed minimap load: it hides the controller's loading indicator and shows a
 * short download-error toast using that indicator's context. It changes views, so it has to run on
 * the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class LoadFailedTask implements Runnable {

    final MinimapController controller;

    LoadFailedTask(MinimapController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.loadingIndicator.setVisibility(View.GONE);
        Toast.makeText(controller.loadingIndicator.getContext(), StringRes.download_error, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Click handler on the POI bubble that toggles it between expanded and collapsed and resizes the
 * overlay window to match.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.view.View;
import android.view.WindowManager;

/**
 * Listener do obsługi rozwijania widoku gdy kliknięto w POI
 */
class ResizeClickListener implements View.OnClickListener {
    final BackgroundAlertsService service;

    ResizeClickListener(BackgroundAlertsService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // hasMoved tells a tap from a drag, so letting go of a dragged bubble does not also expand
        // it.
        if (service.alertView != null && !service.gestureListener.hasMoved()) {
            if (service.alertView.toggleExpanded()) {
                service.windowManager.getDefaultDisplay().getMetrics(service.metrics);
                service.layoutParams.width = service.metrics.widthPixels;
            } else
                service.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            service.windowManager.updateViewLayout(service.container, service.layoutParams);
        }
    }
}

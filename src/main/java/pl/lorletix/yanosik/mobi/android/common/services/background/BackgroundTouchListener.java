/*
 * Forwards each touch on the floating view to the service's gestureDetector and returns its
 * result, so dragging is decided by the detector's listener.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.view.MotionEvent;
import android.view.View;

class BackgroundTouchListener implements View.OnTouchListener {

    final BackgroundAlertsService service;

    BackgroundTouchListener(BackgroundAlertsService service) {
        this.service = service;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return service.gestureDetector.onTouchEvent(motionEvent);
    }
}

/*
 * Routes every touch on the view it is attached to into a GestureDetector. It returns the
 * detector's result, which tells Android whether the touch was consumed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener
 */
class GestureTouchListener implements View.OnTouchListener {
    final AbstractAlertView owner;
    final GestureDetector gestureDetector;

    GestureTouchListener(AbstractAlertView owner, GestureDetector gestureDetector) {
        this.owner = owner;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}

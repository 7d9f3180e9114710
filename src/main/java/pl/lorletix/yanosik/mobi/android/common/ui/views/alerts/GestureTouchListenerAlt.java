/*
 * Same forwarding as GestureTouchListener: each touch event goes to the GestureDetector, whose
 * return value tells Android whether the event was consumed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListenerAlt implements View.OnTouchListener {
    final AbstractAlertView owner;
    final GestureDetector gestureDetector;

    GestureTouchListenerAlt(AbstractAlertView owner, GestureDetector gestureDetector) {
        this.owner = owner;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}

/*
 * Moves a window-managed view with the finger and keeps its final position. onDown records where
 * the window and the touch started, onScroll shifts the window by the finger's travel since then,
 * and onFling clamps the position to the screen and saves it under NOTIFY_X and NOTIFY_Y. hasMoved
 * measures from the position recorded at the last onDown.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class DragGestureListener implements GestureDetector.OnGestureListener {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;
    private DisplayMetrics displayMetrics;
    /**
     * Window position and raw touch point from the last onDown; dragging and hasMoved both measure
     * from them.
     */
    int startX, startY;
    float startRawX, startRawY;

    public DragGestureListener(WindowManager windowManager, WindowManager.LayoutParams layoutParams, View view) {
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.view = view;
        displayMetrics = new DisplayMetrics();
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        this.startX = this.layoutParams.x;
        this.startY = this.layoutParams.y;
        // Raw coordinates are screen-based, so they stay valid while the view moves under the
        // finger.
        this.startRawX = motionEvent.getRawX();
        this.startRawY = motionEvent.getRawY();
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        // The window moves by the finger's raw travel: starting at x 100 with the touch at raw 50,
        // a touch now at raw 80 puts the window at x 130.
        this.layoutParams.x = this.startX + (int) (motionEvent2.getRawX() - this.startRawX);
        this.layoutParams.y = this.startY + (int) (motionEvent2.getRawY() - this.startRawY);
        this.windowManager.updateViewLayout(this.view, this.layoutParams);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {
        this.windowManager.updateViewLayout(this.view, this.layoutParams);
        this.windowManager.getDefaultDisplay().getMetrics(this.displayMetrics);

        // Clamps to the screen in pixels: with a width of 1080, x -40 becomes 0 and x 1200 becomes
        // 1080.
        if (layoutParams.x < 0) {
            layoutParams.x = 0;
        } else if (layoutParams.x > displayMetrics.widthPixels) {
            layoutParams.x = displayMetrics.widthPixels;
        }
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        } else if (layoutParams.y > displayMetrics.heightPixels) {
            layoutParams.y = displayMetrics.heightPixels;
        }
        AppPreferences.putInt(PreferenceKey.NOTIFY_X, layoutParams.x);
        AppPreferences.putInt(PreferenceKey.NOTIFY_Y, layoutParams.y);

        DebugLog.debug("touchgesture " + layoutParams.x + "x" + layoutParams.y);

        return true;
    }

    public boolean hasMoved() {
        // Threshold of 20 pixels on either axis: starting at x 100, a window now at 115 has not
        // moved, one at 125 has.
        return Math.abs(this.layoutParams.x - this.startX) > 20 || Math.abs(this.layoutParams.y - this.startY) > 20;
    }
}

/*
 * Touch handler that reads the saved DVR mode on each touch and either opens the DVR panel through
 * the MapController or hides its side menu.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.MotionEvent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class DvrTouchListener implements View.OnTouchListener {
    final MapController listener;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The preference is read on every touch, so a changed DVR setting applies from the next
        // touch without a new listener.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_WITH_DVR.getValue())
            listener.startDvrPanel();
        else
            listener.sideMenu.hideMenu();

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    DvrTouchListener(MapController listener) {
        super();
        this.listener = listener;
    }
}

/*
 * Resizes the top bar container of the owning MainControl whenever the watched view's top edge
 * moves. MainControl registers this listener on its menu buttons view, and the new height is that
 * view's top plus the sysinfo_height dimension.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.view.View;
import android.view.ViewGroup;

import pl.lorletix.yanosik.mobi.android.resources.DimenIds;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.SummaryMapActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class LayoutChangeListener implements View.OnLayoutChangeListener {
    final MainControl control;

    LayoutChangeListener(MainControl control) {
        this.control = control;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        DebugLog.debug("PrimaryControl - onLayoutChange - new top:" + top + " - old top:" + oldTop);
        // Only a change of top triggers the resize; a change in width or bottom alone does not.
        if (oldTop != top) {
            ViewGroup.LayoutParams params = control.topBarContainer.getLayoutParams();
            // Example: a new top of 48 px and a sysinfo_height of 24.0 px give a height of 72.
            // getDimension returns a float, and the cast truncates it.
            params.height = (int) (top + control.activity.getResources().getDimension(DimenIds.sysinfo_height));
            // On SummaryMapActivity the params object is still changed in place, but
            // setLayoutParams is not called.
            if (!(control.activity instanceof SummaryMapActivity)) {
                control.topBarContainer.setLayoutParams(params);
            }
        }
    }
}

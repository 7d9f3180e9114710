/*
 * A touch listener that consumes every touch event on the view it is set on.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.MotionEvent;
import android.view.View;

class TouchConsumeListener implements View.OnTouchListener {

    private final RecommendationWidgetView widget;

    TouchConsumeListener(final RecommendationWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks each event as handled, so it is not passed on.
        return true;
    }
}

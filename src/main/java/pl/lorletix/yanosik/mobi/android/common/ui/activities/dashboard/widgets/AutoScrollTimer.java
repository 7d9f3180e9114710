/*
 * A countdown timer that moves the recommendation pager forward one page on each tick, wrapping to
 * the first page after the last.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.os.CountDownTimer;

class AutoScrollTimer extends CountDownTimer {

    private final RecommendationWidgetView widget;

    AutoScrollTimer(final RecommendationWidgetView widget, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.widget = widget;
    }

    @Override
    public void onTick(final long l) {
        if (widget.pager != null) {
            int target = widget.pager.getCurrentItem() + 1;
            // With four pages, index 3 gives target 4, which equals the count and wraps to 0.
            if (target == widget.pager.getAdapter().getCount()) {
                target = 0;
            }
            widget.pager.setCurrentItem(target, true);
        }
    }

    @Override
    public void onFinish() {
    }
}

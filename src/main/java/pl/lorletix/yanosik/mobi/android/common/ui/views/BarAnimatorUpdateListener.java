/*
 * On every frame, stores the animated fraction on the bar, picks dot and track colors from the
 * bar's current direction, then has the bar update its colors and redraw.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.animation.ValueAnimator;
import android.graphics.Color;

class BarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ObdConnectionAnimatedBar bar;

    BarAnimatorUpdateListener(ObdConnectionAnimatedBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        bar.progressFraction = valueAnimator.getAnimatedFraction();
        // Left-to-right gives the left dot #ee006e00 and the right dot #dddddd; the other
        // direction swaps them, and the track stays #dddddd either way.
        if (bar.listener == BarDirection.LEFTtoRight) {
            bar.leftDotColor = Color.parseColor("#ee006e00");
            bar.rightDotColor = Color.parseColor("#dddddd");
            bar.trackColor = Color.parseColor("#dddddd");
        } else {
            bar.leftDotColor = Color.parseColor("#dddddd");
            bar.rightDotColor = Color.parseColor("#ee006e00");
            bar.trackColor = Color.parseColor("#dddddd");
        }
        bar.updateColors();
        bar.invalidate();
    }
}

/*
 * Keeps the bar's direction in step with a repeating animation: it sets left-to-right on start,
 * flips on each repeat, and on cancel has the bar update its colors and redraw.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.animation.Animator;

class BarAnimatorListener implements Animator.AnimatorListener {
    final ObdConnectionAnimatedBar bar;

    BarAnimatorListener(ObdConnectionAnimatedBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bar.listener = BarDirection.LEFTtoRight;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        bar.updateColors();
        bar.invalidate();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Each repeat reverses the direction, so the update listener swaps which dot gets the
        // #ee006e00 color.
        if (bar.listener == BarDirection.LEFTtoRight)
            bar.listener = BarDirection.RIGHTtoLEFT;
        else
            bar.listener = BarDirection.LEFTtoRight;
    }
}

/*
 * Animation listener for TextMessageView that starts the view's hideTimer when the attached
 * animation ends. A null timer is skipped, so a view without a timer just stays shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.animation.Animation;

/**
 * The banner has slid into view: the countdown to hiding it starts.
 */
class SlideOutAnimationListener implements Animation.AnimationListener {

    final TextMessageView owner;

    SlideOutAnimationListener(TextMessageView textMessageView) {
        owner = textMessageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (owner.hideTimer != null) {
            owner.hideTimer.start();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

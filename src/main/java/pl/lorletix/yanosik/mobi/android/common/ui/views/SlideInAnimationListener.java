/*
 * Animation listener for TextMessageView that acts only when the attached animation ends. At that
 * point it sets the owning view to GONE, so the view stops taking layout space.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;
import android.view.animation.Animation;

/**
 * The banner has slid away: it is gone until the next show().
 */
class SlideInAnimationListener implements Animation.AnimationListener {

    final TextMessageView owner;

    SlideInAnimationListener(TextMessageView textMessageView) {
        owner = textMessageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

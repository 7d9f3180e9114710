/*
 * Animation listener for PoiButtons that sets buttonsLayout to GONE when the attached animation
 * ends. The layout therefore stays visible for the whole animation and stops taking space
 * afterwards.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the POI buttons once their hide animation has ended.
 */
class HideAnimationListener implements Animation.AnimationListener {

    final PoiButtons poiButtons;

    HideAnimationListener(PoiButtons poiButtons) {
        this.poiButtons = poiButtons;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        poiButtons.buttonsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

/*
 * Bridges the controller's hide animation back to the controller: when that animation ends, the
 * controller removes the hidden bar and moves on to the next queued info.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar;

import android.view.animation.Animation;

class ControllerAnimationListener implements Animation.AnimationListener {

    final TopBarInfoController controller;

    ControllerAnimationListener(TopBarInfoController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        controller.onViewHidden();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

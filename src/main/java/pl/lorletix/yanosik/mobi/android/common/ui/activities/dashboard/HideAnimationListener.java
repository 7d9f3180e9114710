/*
 * When its animation ends, records that animation as the dashboard's current one and makes the
 * footer INVISIBLE, so the footer keeps its layout space. Start and repeat events are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {

    final DashboardControl control;

    HideAnimationListener(DashboardControl dashboardControl) {
        control = dashboardControl;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        control.animation = animation;
        control.footerContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

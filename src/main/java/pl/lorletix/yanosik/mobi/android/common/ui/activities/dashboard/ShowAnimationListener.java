/*
 * When its animation ends, records it as the dashboard's current animation. It shows the footer
 * only if the widget container exists and holds at least one child, and otherwise leaves the
 * footer's visibility unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;
import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {

    final DashboardControl control;

    ShowAnimationListener(DashboardControl dashboardControl) {
        control = dashboardControl;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        control.animation = animation;
        if (control.widgetContainer != null) {
            if (control.widgetContainer.getChildCount() > 0)
                control.footerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

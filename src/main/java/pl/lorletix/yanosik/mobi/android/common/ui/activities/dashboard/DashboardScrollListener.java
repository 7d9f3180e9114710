/*
 * In portrait only, fades the dashboard footer out when the user scrolls down and back in when the
 * user scrolls up. The choice depends on the scroll delta, the scroll position and whether the
 * first widget view is on screen. On API 16 and later it starts the dashboard's shared fade
 * animations. On older releases it sets control.animation and the footer visibility directly.
 * Comparing control.animation with each fade keeps a fade from restarting while it is already the
 * current one.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.views.ScrollListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ScrollView;

class DashboardScrollListener implements ScrollListener {

    final DashboardControl control;

    DashboardScrollListener(DashboardControl dashboardControl) {
        control = dashboardControl;
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int x, int y, int ox, int oy) {
        if (control.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // y minus the old y is positive while scrolling down and negative while scrolling up.
            // A zero delta changes nothing.
            int delta = y - oy;
            boolean topFullyVisible = false;
            Rect scrollRect = new Rect();
            scrollView.getHitRect(scrollRect);
            // getLocalVisibleRect returns true when any part of the first widget view is on
            // screen, and overwrites scrollRect. The flag stays false when that view is missing.
            View view = control.findWidgetView(0);
            if (view != null)
                topFullyVisible = view.getLocalVisibleRect(scrollRect);

            if (delta > 0) {
                // Example: scrolling from y 10 to 30 with the first widget visible gives delta 20
                // and y over 20, so the footer fades out unless fade-out is already the current
                // animation.
                if (topFullyVisible && y > 20 && control.animation != control.fadeOutAnimation) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        control.footerContainer.clearAnimation();
                        control.footerContainer.startAnimation(control.fadeOutAnimation);
                    } else {
                        control.animation = control.fadeOutAnimation;
                        control.footerContainer.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (delta < 0) {
                // Fades back in when the first widget is off screen or the view is within 20 of
                // the top, but never while customizing.
                if ((!topFullyVisible || y < 20) && control.animation != control.fadeInAnimation && !control.customizing) {
                    if (control.widgetContainer.getChildCount() > 0) {
                        if (Build.VERSION.SDK_INT >= 16) {
                            control.footerContainer.clearAnimation();
                            control.footerContainer.startAnimation(control.fadeInAnimation);
                        } else {
                            control.animation = control.fadeInAnimation;
                            control.footerContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no widgets the footer is left alone, but fade-in is recorded so
                        // this branch does not fire again on each upward scroll.
                        control.animation = control.fadeInAnimation;
                    }
                }
            }
        }
    }
}

/*
 * Listens to the list's fade-in animation and acts only at its start.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ListView;

/**
 * Shows the search list when its fade-in starts; AnimationEndHider hides it after the fade-out.
 */
class AnimationStartShower extends AnimatorListenerAdapter {

    final DashboardActivity host;
    final ListView listView;

    AnimationStartShower(DashboardActivity host, ListView listView) {
        this.host = host;
        this.listView = listView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // VISIBLE is set at the start rather than the end, since a view that is not visible shows
        // nothing while its alpha rises.
        listView.setVisibility(View.VISIBLE);
    }
}

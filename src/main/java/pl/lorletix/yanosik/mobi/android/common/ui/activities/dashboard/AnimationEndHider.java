/*
 * Animator listener for DashboardActivity that hides the given ListView when an animation ends, so
 * the list leaves the layout after animating out.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.animation.Animator;
import android.view.View;
import android.widget.ListView;

class AnimationEndHider implements Animator.AnimatorListener {

	final DashboardActivity host;
	final ListView listView;

	AnimationEndHider(DashboardActivity host, ListView listView) {
		this.host = host;
		this.listView = listView;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// GONE rather than INVISIBLE, so the list also gives up its layout space.
		listView.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

}

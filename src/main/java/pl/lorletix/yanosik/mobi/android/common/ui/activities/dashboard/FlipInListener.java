/*
 * Completes the refresh flip: when the whole button-to-progress sequence ends, it refreshes the
 * dashboard, passing true unless the dashboard is being customized.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.animation.Animator;

class FlipInListener implements Animator.AnimatorListener {

	final FlipClickListener host;

	FlipInListener(FlipClickListener host) {
		this.host = host;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		host.host.refresh(host.host.customizing ? false : true);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

}

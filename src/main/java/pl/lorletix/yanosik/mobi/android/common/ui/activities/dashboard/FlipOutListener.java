/*
 * Runs once the refresh button has shrunk away. It hides the button, resets its scale to 1 so it
 * appears at full size when shown again, and reveals the progress view that is about to grow in.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.animation.Animator;
import android.view.View;

class FlipOutListener implements Animator.AnimatorListener {

	final FlipClickListener host;

	FlipOutListener(FlipClickListener host) {
		this.host = host;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		host.host.refreshButton.setVisibility(View.GONE);
		host.host.refreshButton.setScaleX(1);
		host.host.refreshButton.setScaleY(1);
		host.host.refreshProgress.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

}

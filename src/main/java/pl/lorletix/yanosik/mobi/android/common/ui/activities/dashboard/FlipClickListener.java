/*
 * Starts a dashboard refresh when the refresh control is clicked. On API 16 and up, it shrinks the
 * refresh button to nothing, FlipOutListener swaps it for the progress view, and the progress view
 * then grows in. FlipInListener calls refresh once that whole sequence ends. Older devices swap
 * the two views at once and refresh directly.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

class FlipClickListener implements View.OnClickListener {

	final DashboardControl host;

	FlipClickListener(DashboardControl host) {
		this.host = host;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		if (Build.VERSION.SDK_INT >= 16) {
			AnimatorSet set = new AnimatorSet();
			ObjectAnimator o1 = ObjectAnimator.ofFloat(host.refreshButton, "scaleX", 1, 0);
			ObjectAnimator o2 = ObjectAnimator.ofFloat(host.refreshButton, "scaleY", 1, 0);
			set.playTogether(o1, o2);
			set.addListener(new FlipOutListener(this));
			// Each half lasts 300 ms, so refresh runs about 600 ms after the click.
			set.setDuration(300);

			AnimatorSet second = new AnimatorSet();
			ObjectAnimator o3 = ObjectAnimator.ofFloat(host.refreshProgress, "scaleX", 0, 1);
			ObjectAnimator o4 = ObjectAnimator.ofFloat(host.refreshProgress, "scaleY", 0, 1);
			second.playTogether(o3, o4);
			second.setDuration(300);

			AnimatorSet fin = new AnimatorSet();
			fin.playSequentially(set, second);
			fin.start();
			fin.addListener(new FlipInListener(this));
		} else {
			host.refreshButton.setVisibility(View.GONE);
			host.refreshProgress.setVisibility(View.VISIBLE);
			host.refresh(host.customizing ? false : true);
		}
	}

}

/*
 * Close button handler on the last tutorial page. It plays the forward transition on the adapter's
 * tutorial activity and finishes that activity.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;

class TutorialCloseListener implements View.OnClickListener {

	final TutorialPagerAdapter adapter;
	
	TutorialCloseListener(TutorialPagerAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View view) {
		ActivityHelper.transitionForward(adapter.activity);
		adapter.activity.finish();
	}

}

/*
 * Click handler that forwards any click on its view to the owning activity's
 * performActivityAction, whichever view was clicked.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class ActivityActionClickListener implements View.OnClickListener {

	final BaseActivity owner;

	ActivityActionClickListener(BaseActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.performActivityAction();
	}
}

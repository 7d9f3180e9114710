/*
 * Click handler for the add button that opens FvInfoNewActivity as a plain activity; the list
 * refreshes when the owner resumes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.view.View;

class FvInfoAddClickListener implements View.OnClickListener {
	final FvInfoActivity owner;

	FvInfoAddClickListener(FvInfoActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner, FvInfoNewActivity.class);
		owner.startActivity(intent);
	}
}

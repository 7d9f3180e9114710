/*
 * Action-bar handler that opens the phone dialog in edit mode, with openDetailsAfterPhone cleared
 * so that saving does not go on to the details dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class EditPhoneClickListener implements View.OnClickListener {
	final AutostopTracksActivity activity;

	EditPhoneClickListener(AutostopTracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openDetailsAfterPhone = false;
		activity.phoneDialog = activity.createPhoneDialog(true);
		activity.phoneDialog.show();
	}
}

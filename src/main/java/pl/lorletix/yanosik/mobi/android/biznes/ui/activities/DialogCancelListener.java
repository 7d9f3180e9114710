/*
 * Button handler that dismisses its dialog by cancelling it. The note preview activity and its
 * note are left untouched.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;

class DialogCancelListener implements View.OnClickListener {

	final NotePreviewActivity activity;
	final AlertDialogBuilder dialog;
	
	DialogCancelListener(NotePreviewActivity activity, AlertDialogBuilder dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
	
}

/*
 * Cancel handler for the remove confirmation that only dismisses the dialog, leaving stored
 * records unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.DialogInterface;

class FvInfoRemoveCancelListener implements DialogInterface.OnClickListener {
	final FvInfoActivity owner;

	FvInfoRemoveCancelListener(FvInfoActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

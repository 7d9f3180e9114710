/*
 * Dialog button listener that dismisses the dialog it was clicked in, whichever button was
 * pressed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.DialogInterface;

final class DismissClickListener2 implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

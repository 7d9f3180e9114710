/*
 * Holds one NoteAddCustomerActivity and only calls finish on click, so neither customerStore nor
 * the notes service is touched.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

/**
 * Leaves the form without storing anything.
 */
class AddCustomerCancelListener implements View.OnClickListener {

	final NoteAddCustomerActivity activity;

	AddCustomerCancelListener(NoteAddCustomerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}

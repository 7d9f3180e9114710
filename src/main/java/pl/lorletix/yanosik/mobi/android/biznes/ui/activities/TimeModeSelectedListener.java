/*
 * Does nothing until the service is bound. Once bound, the click resets the shared note and looks
 * up the customer by the activity's customerId. It sets that customer on the note, then opens
 * NewNoteActivity with a forward transition.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.CustomerDatabase;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;

/**
 * New note button of one customer's notes: a fresh note is started for that customer. While the
 * service is unbound the tap does nothing.
 */
class TimeModeSelectedListener implements View.OnClickListener {

	final NotesCustomerActivity activity;

	TimeModeSelectedListener(NotesCustomerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.notesService != null) {
			activity.notesService.getLocationManager().resetNote();
			// The customer database is opened per click and closed right after the lookup, so it
			// is not held open while the new screen runs.
			CustomerDatabase customers = CustomerDatabase.getInstance(activity);
			activity.notesService.getLocationManager().updateSelectedCustomer(customers.getCustomer(activity.customerId));
			customers.close();
			activity.startActivity(new Intent(activity, NewNoteActivity.class));
			ActivityHelper.transitionForward(activity);
		}
	}

}

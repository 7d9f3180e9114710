/*
 * When readCustomer gives null the click does nothing and the form stays open. Otherwise the
 * customer is saved first, linked to the current note only if the notes service is bound, and the
 * form finishes either way.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;

/**
 * Stores the new customer (with a generated id) and makes it the current note's customer. With
 * no name nothing is stored and the form stays.
 */
class AddCustomerOkListener implements View.OnClickListener {

	final NoteAddCustomerActivity activity;

	AddCustomerOkListener(NoteAddCustomerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Customer customer = activity.readCustomer();
		if (customer != null) {
			activity.customerStore.saveCustomer(customer, true);
			if (activity.notesService != null) {
				activity.notesService.getLocationManager().updateSelectedCustomer(customer);
			}
			activity.finish();
		}
	}

}

package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;

/**
 * Handles taps on the sectioned customer list.
 */
class CustomerItemClickListener implements AdapterView.OnItemClickListener {

	final NotePointsActivity activity;
	
	CustomerItemClickListener(NotePointsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int index, long id) {
		// The index is resolved through the sectioned adapter, the same one the list view holds.
		// The field is set before toggleClickedCustomer runs so it is already in place.
		activity.clickedCustomer = (Customer) activity.customerAdapter.getItem(index);
		activity.toggleClickedCustomer();
	}

}

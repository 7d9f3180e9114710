/*
 * Builds the customer list for the note points screen. A CustomerAdapter over the given points is
 * wrapped in a SectionedAdapter, with header text from CustomerTitleProvider, and the result is
 * set on the points list view.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.CustomerAdapter;
import pl.lorletix.yanosik.mobi.android.biznes.ui.format.SectionedAdapter;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class NotePointsSetup implements Runnable {

	final NotePointsActivity activity;
	final List points;
	
	NotePointsSetup(NotePointsActivity activity, List pointsList) {
		this.activity = activity;
		this.points = pointsList;
	}
	
	@Override
	public void run() {
		// Both adapters are stored on the activity; item clicks index into the sectioned one.
		activity.notesUpdater = new CustomerAdapter(
			activity.context, 
			R.layout.list_point_item, 
			points
		);
		
		// The title provider reaches the activity through this setup object to look up its
		// strings.
		CustomerTitleProvider titleProvider = new CustomerTitleProvider(NotePointsSetup.this);
		
		activity.customerAdapter = new SectionedAdapter<Customer>(
			activity.context,
			activity.notesUpdater,
			R.layout.section_header,
			ResourceIds.title,
			titleProvider
		);
		
		activity.pointsListView.setAdapter(activity.customerAdapter);
	}
	
}

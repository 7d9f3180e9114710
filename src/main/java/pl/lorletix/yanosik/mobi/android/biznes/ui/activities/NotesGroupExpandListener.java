/*
 * Counterpart of the collapse listener: passes the expanded group's position and true to
 * saveGroupVisibility on the activity.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.widget.ExpandableListView;

class NotesGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

	final NotesActivityNew activity;

	NotesGroupExpandListener(NotesActivityNew activity) {
		this.activity = activity;
	}
	
	@Override
	public void onGroupExpand(int groupPosition) {
		activity.saveGroupVisibility(groupPosition, true);
	}

}

/*
 * Records that a notes group was collapsed by passing its position and false to
 * saveGroupVisibility on the activity.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.widget.ExpandableListView;

class NotesGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

	final NotesActivityNew activity;
	
	NotesGroupCollapseListener(NotesActivityNew activity) {
		this.activity = activity;
	}
	
	@Override
	public void onGroupCollapse(int groupPosition) {
		activity.saveGroupVisibility(groupPosition, false);
	}

}

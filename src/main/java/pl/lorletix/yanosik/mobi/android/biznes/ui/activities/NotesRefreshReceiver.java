/*
 * Broadcast receiver that rebuilds the notes activity's groups on every broadcast it receives,
 * ignoring the intent's action and extras.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NotesRefreshReceiver extends BroadcastReceiver {

	final NotesActivityNew activity;
	
	NotesRefreshReceiver(NotesActivityNew activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context arg0, Intent arg1) {
		activity.buildGroups();
	}

}

/*
 * Handles picks from a list dialog on the map screen by position 0 to 8, so the item order in that
 * dialog must match these cases. The items cover the simulator, its pause flag, the guides list,
 * two local broadcasts, thanks messages, the side menu, a sound prompt and the NetworkService
 * switch. Each pick ends with the dialog dismissed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.messages.MessageScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.services.simulator.SimulatorController;
import pl.lorletix.yanosik.mobi.android.common.services.simulator.SimulatorTrackActivity;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.GuidesListActivity;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

class MapMenuDialogListener implements DialogInterface.OnClickListener {

	final MapController screen;

	MapMenuDialogListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		switch (item) {
			case 0:
				// A running simulator is stopped, otherwise SimulatorTrackActivity is opened.
				if (SimulatorController.simulating) {
					SimulatorController.stopSimulator();
				} else {
					screen.activity.startActivity(new Intent(screen.activity, SimulatorTrackActivity.class));
				}
				break;
			case 1:
				// Flips the static paused flag, and the POI provider service is then started in
				// either branch.
				if (!SimulatorController.paused) {
					SimulatorController.paused = true;
				} else {
					SimulatorController.paused = false;
				}
				PoiManager.startProviderService();
				break;
			case 2:
				screen.activity.startActivity(new Intent(screen.activity, GuidesListActivity.class));
				break;
			case 3:
				// Local broadcast with action "und_rec" and fixed extras: na_exa, die_exa set to
				// 1200 and dr_exa set to 45. Only receivers registered with LocalBroadcastManager
				// in this process get it.
				Intent i = new Intent("und_rec");
				i.putExtra("na_exa", "WO\u0141GA GAZ M-21");
				i.putExtra("die_exa", 1200);
				i.putExtra("dr_exa", 45);
				LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(i);
				break;
			case 4:
				MessageScheduler.broadcastThanksMessages();
				break;
			case 5:
				screen.sideMenu.showMenu();
				break;
			case 6:
				// Passes five sound ids to SoundPlayer in one call.
				SoundPlayer.play(SoundIds.in,
						SoundIds.six_hundred, SoundIds.kilometers,
						SoundIds.turn_back,
						SoundIds.stopped_vehicle);
				break;
			case 7:
				// Local broadcast with action "ref_a" and no extras.
				Intent i2 = new Intent("ref_a");
				LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(i2);
				break;
			case 8:
				// Inverts the static disabled flag, so picking this item twice restores the
				// earlier state.
				NetworkService.disabled = !NetworkService.disabled;
				break;
		}
		// The dismiss sits outside the switch, so it also runs for positions that have no case.
		dialog.dismiss();
	}
}

/*
 * Holds the synchronization flag and message in static fields shared across the app. It lets
 * callers reset them, stop SyncService, or announce a change on the sync_receiver local action.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.sync;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

/**
 * Statyczna klasa przechowująca stan synchronizacji
 */
public class SyncState {

	public static boolean syncing = false;
	public static String syncMessage = "";

	public static void reset() {
		syncing = false;
		syncMessage = "";
	}

	public static void stopSyncService() {
		syncing = false;
		syncMessage = "";
		Intent intent = new Intent(MainApplication.getContext(), SyncService.class);
		MainApplication.getContext().stopService(intent);
	}

	public static void sendSyncBroadcast() {
		// The intent carries no extras, so receivers must read the static fields to learn the new
		// state.
		Intent broadcastIntent = new Intent("sync_receiver");
		LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(broadcastIntent);
	}

}

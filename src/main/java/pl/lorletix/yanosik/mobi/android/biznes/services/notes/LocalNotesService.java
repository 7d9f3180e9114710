/*
 * Background service that uploads unsent notes one at a time through the bound NotesService.
 * onCreate binds NotesService only when unsent notes exist. Each send marks the service as
 * sending, and onNoteSent moves on to the next note until none remain, then stops. A send error
 * registers a receiver for network status broadcasts and starts PingService. If a note carried a
 * new locally created customer, the customers update time is reset so the account status check
 * downloads the customer list again.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatusServiceStarter;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.PingService;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class LocalNotesService extends Service implements NoteSendCallback {
	private NotesDatabase noteStore;
	private CustomerDatabase customerStore;
	/**
	 * Null until bound; sendNextNote and onStartCommand send only when it is set.
	 */
	NotesService service;

	private final String resetAction = "rst";

	/**
	 * True from the start of a send until an error or the last note is sent; it keeps
	 * onStartCommand from starting a second send.
	 */
	private boolean sending;

	private NetworkStatusReceiver receiver = null;
	private boolean sentNewCustomer;

	private ServiceConnection notesConnection = new LocalNotesConnection(this);

	@Override
	public void onCreate() {
		super.onCreate();

		// When the application is stopped, the stores stay null, which onDestroy checks before
		// closing them.
		if (MainApplication.isStopped) {
			stopSelf();
		} else {
			DebugLog.debug("LocalNotesService - OnCreate");

			this.noteStore = NotesDatabase.getInstance(this);
			this.customerStore = CustomerDatabase.getInstance(this);

			List<Note> notesToSend = noteStore.getNotesByStatus(NoteState.NOT_SENDED);

			if (notesToSend.size() > 0) {
				Intent notesInt = new Intent(this, NotesService.class);
				bindService(notesInt, notesConnection, Context.BIND_AUTO_CREATE);
			} else {
				stopSelf();
			}
			// Runs after the bind is requested, so old sent notes are pruned whether or not any
			// are pending.
			noteStore.deleteOldSentNotes();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		DebugLog.debug("LocalNotes StartCommand isSending " + sending);
		if (!sending && service != null) {
			sendNextNote();
		}
		// The system does not restart the service if it is killed; the next explicit start resumes
		// sending.
		return android.app.Service.START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		DebugLog.debug("LocalNotesService - onDestroy");
		if (service != null) {
			try {
				service.removeNotesListener(this);
				service.getNotesUpdater().unbindNetworkService();
				// Unbinding when not bound throws IllegalArgumentException, which is logged so the
				// rest of the teardown still runs.
				unbindService(notesConnection);
			} catch (IllegalArgumentException e) {
				DebugLog.error(e);
			}
			service = null;
		}
		if (receiver != null) {
			try {
				LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
			} catch (IllegalArgumentException e) {
				DebugLog.error(e);
			}
			receiver = null;
		}
		if (customerStore != null) {
			customerStore.close();
		}
		if (noteStore != null) {
			noteStore.close();
		}

	}

	public void sendNextNote() {
		List<Note> notesToSend = noteStore.getNotesByStatus(NoteState.NOT_SENDED);
		DebugLog.debug("LocalNotesService notes to send " + notesToSend.size());
		if (notesToSend.size() == 0) {
			stopSelf();
		} else {
			if (service == null) {
				// Without the bound service, the method only registers the network receiver, once,
				// and waits.
				if (receiver == null) {
					receiver = new NetworkStatusReceiver(this);
					this.addPingReceiver(receiver, "ping_stu");
				}
			} else {
				if (notesToSend != null && notesToSend.size() > 0 && service != null) {
					DebugLog.debug("LocalNotes Send notes");
					// Only the first unsent note is sent per call; onNoteSent calls back here for
					// the rest.
					Note note = notesToSend.get(0);
					DebugLog.debug("LocalNotes CustomerId in Note " + note.getCustomerId());
					// A customer ID above zero refers to a stored customer; a customer not yet on
					// the server travels with the note and is remembered in sentNewCustomer.
					if (note.getCustomerId() > 0) {
						Customer customer = customerStore.getCustomer(note.getCustomerId());
						DebugLog.debug("CustomerId in Customer" + customer.getId());
						if (customer.isNewLocal()) {
							note.setCustomer(customer);
							sentNewCustomer = true;
						}
					}
					DebugLog.debug("LocalNotes photo " + note.getImages().size());
					service.getLocationManager().clearSelectedNote();
					service.getLocationManager().setSelectedNote(note);
					service.getNotesUpdater().sendNote();
					sending = true;
				}
			}
		}
	}

	protected void addPingReceiver(BroadcastReceiver rec, String filter) {
		LocalBroadcastManager.getInstance(this).registerReceiver(rec, new IntentFilter(filter));
		DebugLog.debug("LocalNotesService registerReceiver");
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void updateProgress(boolean loading, String text, boolean loadingFinished) {

	}

	@Override
	public void showError(String error) {
		DebugLog.debug("LocalNotesService send notes -> error");
		sending = false;
		if (receiver == null) {
			receiver = new NetworkStatusReceiver(this);
			this.addPingReceiver(receiver, "ping_stu");
			PingService.start();
		}
	}

	@Override
	public void onNoteSent() {
		DebugLog.debug("LocalNotesService send notes -> OK");
		if (service != null) {
			Note note = service.getLocationManager().getSelectedNote();
			// Acts only when NoteManager no longer holds a selected note; otherwise this callback
			// does nothing.
			if (note == null) {
				DebugLog.debug("LocalNotesService send notes -> AllSended");
				List<Note> notesToSend = noteStore.getNotesByStatus(NoteState.NOT_SENDED);
				if (notesToSend.size() > 0) {
					sendNextNote();
				} else {
					sending = false;
					if (sentNewCustomer) {
						// Unless the server reports zero, this value differs from the server's
						// update time, so the next check in AccountStatusListener fetches
						// customers again, including the one just created.
						AppPreferences.putLong(PreferenceKey.BIZNES_CUSTOMERS_LAST_UPDATE_TIME, 0);
						AccountStatusServiceStarter.start();
					}
					stopSelf();
				}
			}

		}
	}

}

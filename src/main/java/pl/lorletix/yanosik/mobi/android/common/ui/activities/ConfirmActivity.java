package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask;

/**
 * Klasa implementująca {@link Activity} prosząca o potwierdzenie anulowania usuwania.
 *
 */
public class ConfirmActivity extends AppActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_confirm_cancel_delete);
	}

	/**
	 * Metoda wywoływana po kliknięciu przycisku pozytywnego.
	 * Wysyła lokalny komunikat anulowania do {@link CleanTask}.
	 */
	public void onPositiveClick(View v) {
		// The broadcast is local to the app, so only receivers registered with
		// LocalBroadcastManager for CleanTask.cancelAction get it.
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(CleanTask.cancelAction));
		finish();
	}

	/**
	 * Metoda wywoływana po kliknięciu przycisku negatywnego.
	 */
	public void onNegativeClick(View v) {
		// This finishes without sending any broadcast.
		finish();
	}
}

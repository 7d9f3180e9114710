/*
 * Collects a map correction, made of a description, an optional email and either a place name or
 * coordinates from the launching intent, and hands it to MapChangesService. The service is bound
 * in onCreate through ChangeOnMapServiceConnection, and sendChange uses it only while
 * mapChangesService is non-null. The service's listener callbacks, clear and onMessage, post
 * runnables to the UI thread. onDestroy clears the notifier and unbinds when the service reference
 * is set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.map.changes.MapChangesListener;
import pl.lorletix.yanosik.mobi.android.common.services.map.changes.MapChangesService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeechEditText;

/**
 * Klasa implementująca aktywność, pozwalającą wysłać poprawki do mapy.
 *
 */
public class ChangeOnMapActivity extends SettingsBaseActivity implements MapChangesListener {
	/**
	 * Opis miejsca.
	 */
	private SpeechEditText placeField;
	/**
	 * Opis poprawki.
	 */
	private SpeechEditText descriptionField;
	/**
	 * Adres email.
	 */
	private EditText emailField;
	/**
	 * Koordynaty miejsca.
	 */
	private Coordinates coordinates;

	/**
	 * Serwis odpowiedzialny za obsługiwanie wysyłania zgłoszeń.
	 */
	MapChangesService mapChangesService;
	/**
	 * Podkład dla elementu wskazującego postęp.
	 */
	View progressBack;
	/**
	 * Element wskazujący postęp.
	 */
	View progressFront;

	/**
	 * {@link ServiceConnection} łączący aplikację z {@link MapChangesService}.
	 */
	private ServiceConnection serviceConnection = new ChangeOnMapServiceConnection(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_change_map);
		setTitle(StringRes.menu_map_changes);
		placeField = (SpeechEditText) findViewById(ResourceIds.changeMap_placeText);
		descriptionField = (SpeechEditText) findViewById(ResourceIds.changeMap_descriptionText);
		emailField = (EditText) findViewById(ResourceIds.changeMap_emailText);

		// The email stored by an earlier sendChange is prefilled, so the user does not have to
		// type it again.
		if (!AppPreferences.getString(PreferenceKey.MAP_CHANGE_EMAIL).equals("")) {
			emailField.setText(AppPreferences.getString(PreferenceKey.MAP_CHANGE_EMAIL));
		}

		emailField.setOnEditorActionListener(new ChangeOnMapEditorListener(this));

		progressBack = findViewById(ResourceIds.changeMap_progressBack);
		progressFront = findViewById(ResourceIds.changeMap_progressFront);

		// The "ex_coords" extra chooses the report type. With the extra, the coordinates are shown
		// and the place field keeps its layout visibility. Without it, the place field is made
		// visible, and sendChange treats that as a request for a place report.
		if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ex_coords")) {
			coordinates = (Coordinates) getIntent().getExtras().getSerializable("ex_coords");
			// The label is filled only for non-null coordinates. Locale.US keeps a dot as the
			// decimal separator, so %f gives text like "52.229700, 21.012200".
			if (coordinates != null) {
				((TextView) findViewById(ResourceIds.changeMap_coords)).setText(String.format(Locale.US, "%1$f, %2$f", coordinates.getLatitude(), coordinates.getLongitude()));
			}
		} else {
			placeField.setVisibility(View.VISIBLE);
		}

		Intent intent = new Intent(this, MapChangesService.class);
		// The bind result is not kept; onDestroy decides whether to unbind from mapChangesService
		// alone.
		bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The same activity result is passed to both speech fields.
		placeField.handleVoiceResult(requestCode, resultCode, data);
		descriptionField.handleVoiceResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The notifier is cleared before unbinding, so the service stops calling back into this
		// destroyed activity.
		if (mapChangesService != null) {
			mapChangesService.clearNotifier();
			unbindService(serviceConnection);
			mapChangesService = null;
		}
	}

	/**
	 * Metoda obsługująca kliknięcie przycisku wysyłania poprawki.
	 */
	public void onSendChangeClick(View v) {
		sendChange();
	}

	/**
	 * Metoda inicjująca proces wysyłania poprawki do mapy.
	 */
	final void sendChange() {
		// A description is always required, and a place is required only while the place field is
		// visible. For example, with coordinates given and an empty description, the click does
		// nothing.
		if ((placeField.getVisibility() != View.VISIBLE || !TextUtils.isEmpty(placeField.getText())) && !TextUtils.isEmpty(descriptionField.getText())) {
			String description = descriptionField.getText().toString();
			String email = emailField.getText().toString();
			String place = placeField.getText().toString();

			// The email is optional: an empty field or one matching Patterns.EMAIL_ADDRESS passes.
			// A non-empty invalid address ends the method with no feedback.
			if ((TextUtils.isEmpty(email)) ||
					(Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
				hideKeyboards();
				progressBack.setVisibility(View.VISIBLE);
				progressFront.setVisibility(View.VISIBLE);
				if (mapChangesService != null) {
					// Place-field visibility chooses the call: a visible field sends the typed
					// place, otherwise the intent's coordinates are sent.
					if (placeField.getVisibility() == View.VISIBLE) {
						mapChangesService.sendPlaceReport(place, description, email);
					} else {
						mapChangesService.sendMapPlaceReport(description, email, coordinates);
					}

					// Only a non-empty email is remembered, so leaving the field blank once does
					// not erase the saved address.
					if (!email.equals("")) {
						AppPreferences.putString(PreferenceKey.MAP_CHANGE_EMAIL, email);
					}

				}
			}
		}
	}

	@Override
	public void onBackClick(View v) {
		finish();
		ActivityHelper.transitionBack(this);
	}

	@Override
	public void clear() {
		// Service callbacks may arrive off the main thread, so view updates are posted with
		// runOnUiThread.
		runOnUiThread(new ChangeOnMapSentRunnable(this));
	}

	@Override
	public void onMessage(String message) {
		runOnUiThread(new ChangeOnMapSendErrorRunnable(this));
	}

	/**
	 * Metoda ukrywająca obecnie wyświetlaną klawiaturę bądź klawiatury.
	 */
	private void hideKeyboards() {
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(descriptionField
				.getWindowToken(), 0);
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(emailField
				.getWindowToken(), 0);
		// ALWAYS_HIDDEN keeps the keyboard from reappearing when focus returns to a field while
		// the progress views are shown.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
}

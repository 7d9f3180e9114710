/*
 * Screen for searching and offering shared rides: the user picks start and end places through two
 * geocode autocomplete fields plus a date and time, then either searches or goes through dialogs
 * to save the route. Both services are bound in onResumeHook and released in onPauseHook, and the
 * geocode service reaches the two adapters only once it connects. Search results arrive in
 * onTracksFound and refill trips, the list handed to tripsAdapter. An empty result leads into the
 * same phone-number-then-details dialog chain that the save button starts. Open dialogs are
 * dismissed in onSaveInstanceState with their tag stored, then rebuilt in onRestoreInstanceState,
 * while dialogsSavedToState keeps detailsDialog alive across that dismissal.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopRouteListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopTrackService;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.ConnectionErrorListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.TrackLocationListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.TrackStateListener;
import pl.lorletix.yanosik.mobi.android.common.services.geocode.GeocodeAdapter;
import pl.lorletix.yanosik.mobi.android.common.services.geocode.GeocodeService2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.SyncAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.AutostopRouteItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.HeaderItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.TrackListItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.GeocodeAutoCompleteTextView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.IntRangeInputFilter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ListViewAnimHeader;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.AutostopSearchResultsAdapter;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Implements the picker listeners so that onDateSet and onTimeSet write into tripCalendar, and the
 * autostop listener interfaces so search, edit and phone results come back to this screen.
 */
public class AutostopTracksActivity extends SettingsBaseActivity implements DatePickerDialog.OnDateSetListener,
							  TimePickerDialog.OnTimeSetListener, TrackStateListener,
							  TrackLocationListener, ConnectionErrorListener,
							  AutostopRouteListener {

	/**
	 * Bundle keys read and written by onSaveInstanceState and onRestoreInstanceState.
	 */
	private static String TRACK_DATE_KEY = "bundleTrackDateTimeInMillis";
	/**
	 * PHONE_DIALOG_TAG_KEY and DETAILS_DIALOG_TAG are not used as bundle keys: they are stored as
	 * values of lastDialogTag to say which dialog to rebuild.
	 */
	private static String PHONE_DIALOG_TAG_KEY = "dialogEnterPhoneNumberDialogTag";
	private static String PHONE_EDIT_MODE_KEY = "phoneDialogEditMode";
	private static String DETAILS_DIALOG_TAG = "dialogDetailsTag";
	private static String OPEN_DETAILS_DIALOG_KEY = "openDetailsDialog";
	private static String LAST_DIALOG_TAG_KEY = "lastVisibleDialogTag";

	/**
	 * Null until GeocodeServiceConnection connects, and set back to null in onPauseHook, which
	 * unbinds only while it is set.
	 */
	GeocodeService2 geocodeService;
	/**
	 * SearchClickListener sends searches through this field; onPauseHook removes this activity's
	 * listeners from it, unbinds and nulls it.
	 */
	AutostopTrackService tripService;
	/**
	 * The chosen endpoints; SearchClickListener and SaveClickListener act only when both are
	 * non-null, and GeocodeDescription saves and restores its own bundle state.
	 */
	GeocodeDescription startTrack;
	GeocodeDescription endTrack;
	/**
	 * Autocomplete adapters for the two fields; each gets geocodeService only when the service
	 * connects.
	 */
	GeocodeAdapter fromAdapter;
	GeocodeAdapter toAdapter;
	private ViewGroup infoView;
	LinearLayout progressView;
	ListViewAnimHeader searchLayout;
	GeocodeAutoCompleteTextView tripFromView;
	GeocodeAutoCompleteTextView tripToView;
	private EditText dateEdit;
	private EditText timeEdit;
	private View buttonsLayout;
	private AutostopSearchResultsAdapter tripsAdapter;
	/**
	 * Empty when no dialog is to be reopened. It is set by showDetailsDialog and createPhoneDialog.
	 */
	private String lastDialogTag = "";
	/**
	 * The activity itself, used as the Context for dialogs and toasts, including from the separate
	 * listener classes.
	 */
	Context context = this;
	String placeholder = "";
	/**
	 * Rows for tripsAdapter: after a non-empty search, a HeaderItem followed by one
	 * AutostopRouteItem per route.
	 */
	List<TrackListItem> trips = new ArrayList<>();
	/**
	 * Chosen trip time. The pickers edit it, and a resume sets it to one hour from now only while
	 * the time field is still empty.
	 */
	Calendar tripCalendar = Calendar.getInstance();
	/**
	 * When true, a successful onPhoneSaved goes on to showDetailsDialog; the save and empty-result
	 * paths set it, and the edit-phone button clears it.
	 */
	boolean openDetailsAfterPhone = false;
	/**
	 * Kept so that a phone dialog rebuilt after a restore gets the same title.
	 */
	private boolean phoneEditMode = false;
	private AlertDialog detailsDialog;
	/**
	 * True from onSaveInstanceState until the next resume, so the dismissal done there keeps
	 * detailsDialog for reopening.
	 */
	private boolean dialogsSavedToState = false;
	/**
	 * Non-null while a phone dialog is pending; onResumeHook shows it again and onPhoneSaved
	 * clears it.
	 */
	AlertDialog phoneDialog;
	/**
	 * Content view of the newest phone dialog, read by onPhoneSaveFailed.
	 */
	View phoneDialogView;
	/**
	 * Each connection is created once and reused for every bind and unbind, because unbindService
	 * must get the same object that bindService got.
	 */
	private ServiceConnection geocodeConnection = new GeocodeServiceConnection(this);
	private ServiceConnection tripConnection = new AutoStopServiceConnection(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.activity_yanosik_autostop_tracks);
		setTitle(StringRes.menu_autostop);

		// The extra action-bar button opens the phone dialog in edit mode.
		setExtraButtonResource(R.drawable.ic_menu_edit, new EditPhoneClickListener(this));
		searchLayout = (ListViewAnimHeader) findViewById(ResourceIds.autostop_searchLayout);
		searchLayout.setHeader(LayoutIds.view_autostop_header);
		infoView = (ViewGroup) findViewById(ResourceIds.info);
		progressView = (LinearLayout) findViewById(ResourceIds.autostop_progressView);
		fromAdapter = new GeocodeAdapter(this);
		toAdapter = new GeocodeAdapter(this);
		tripFromView = (GeocodeAutoCompleteTextView) findViewById(ResourceIds.autostop_tripFrom);
		tripToView = (GeocodeAutoCompleteTextView) findViewById(ResourceIds.autostop_tripTo);
		buttonsLayout = findViewById(ResourceIds.autostop_buttonsLayout);
		// Stays hidden until onTracksFound gets at least one route.
		buttonsLayout.setVisibility(View.GONE);
		// Each field gets a result listener on its adapter, an editor-action listener and an
		// item-click listener; the adapters are attached to the fields afterwards.
		fromAdapter.setListener(new CityResultListener(this));
		tripFromView.setOnEditorActionListener(new CityEditorActionListener(this));
		tripFromView.setOnItemClickListener(new CityItemClickListener(this));
		toAdapter.setListener(new DestinationResultListener(this));
		tripToView.setOnEditorActionListener(new DestinationEditorActionListener(this));
		tripToView.setOnItemClickListener(new DestinationItemClickListener(this));
		tripFromView.setAdapter(fromAdapter);
		tripToView.setAdapter(toAdapter);
		tripFromView.setOnClickListener(new ShowCityDropDownClickListener(this));
		// Place names: no keyboard suggestions, and each word capitalised.
		tripFromView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		tripToView.setOnClickListener(new ShowDestinationDropDownClickListener(this));
		tripToView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		dateEdit = (EditText) findViewById(ResourceIds.autostop_tripDate);
		dateEdit.setOnTouchListener(new DateTouchListener(this));
		findViewById(ResourceIds.autostop_btn_currentLocation).setOnClickListener(new CurrentLocationClickListener(this));
		// The date starts as today, while the time field is filled in onResumeHook.
		dateEdit.setText(formatTodayDate());
		timeEdit = (EditText) findViewById(ResourceIds.autostop_tripTime);
		timeEdit.setOnTouchListener(new TimeTouchListener(this));
		findViewById(ResourceIds.btn_search).setOnClickListener(new SearchClickListener(this));
		// The adapter is built over trips, which onTracksFound and addRoutes change in place.
		tripsAdapter = new AutostopSearchResultsAdapter(getApplicationContext(), trips);
		tripsAdapter.setCallback(new TripActionListener(this));
		// Raises the action bar above its siblings in its parent's drawing order.
		findViewById(ResourceIds.actionbar).bringToFront();
		searchLayout.setAdapter(tripsAdapter);
		searchLayout.setListOnItemClickListener(new TripItemClickListener(this));
		((Button) findViewById(ResourceIds.autostop_saveButton)).setOnClickListener(new SaveClickListener(this));
		// Starts LocationGeocodeRunnable on a background thread.
		loadRoutes();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Each endpoint writes its own state, and onRestoreInstanceState reads both back.
		if(startTrack != null) {
			startTrack.saveState(outState);
		}

		if(endTrack != null) {
			endTrack.saveState(outState);
		}

		// Set before the dismissals below so that the details dialog's dismiss listener keeps the
		// reference; onResumeHook clears it again.
		dialogsSavedToState = true;
		if(detailsDialog != null) {
			// Dialog widget state goes into the same bundle, and onRestoreInstanceState passes it
			// back once the dialog is rebuilt.
			outState.putAll(detailsDialog.onSaveInstanceState());
			detailsDialog.dismiss();
		}

		if(phoneDialog != null) {
			outState.putAll(phoneDialog.onSaveInstanceState());
			phoneDialog.dismiss();
		}

		outState.putLong(TRACK_DATE_KEY, tripCalendar.getTimeInMillis());
		// An empty tag is stored when no dialog is open, so a lastDialogTag left over from a
		// dialog already closed does not reopen it.
		outState.putString(LAST_DIALOG_TAG_KEY, (detailsDialog == null && phoneDialog == null) ? "" : lastDialogTag);
		outState.putBoolean(PHONE_EDIT_MODE_KEY, phoneEditMode);
		outState.putBoolean(OPEN_DETAILS_DIALOG_KEY, openDetailsAfterPhone);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// Both endpoints are recreated and filled from the bundle whether or not they were saved.
		startTrack = new GeocodeDescription();
		startTrack.restoreState(savedInstanceState);
		endTrack = new GeocodeDescription();
		endTrack.restoreState(savedInstanceState);
		// Falls back to 0 if the key is missing. onResumeHook runs after this and keeps the
		// restored value while the time field is filled.
		tripCalendar.setTimeInMillis(savedInstanceState.getLong(TRACK_DATE_KEY, 0L));
		// A missing key gives null, which becomes empty below.
		lastDialogTag = savedInstanceState.getString(LAST_DIALOG_TAG_KEY);

		if(lastDialogTag == null) {
			lastDialogTag = "";
		}

		// Rebuilds whichever dialog was open; the phone dialog first needs its edit mode and
		// follow-up flag back.
		if(lastDialogTag.equals(DETAILS_DIALOG_TAG)) {
			showDetailsDialog();
		} else if(lastDialogTag.equals(PHONE_DIALOG_TAG_KEY)) {
			phoneEditMode = savedInstanceState.getBoolean(PHONE_EDIT_MODE_KEY);
			openDetailsAfterPhone = savedInstanceState.getBoolean(OPEN_DETAILS_DIALOG_KEY);
			phoneDialog = createPhoneDialog(phoneEditMode);
			phoneDialog.show();
		}

		// Dialog.onRestoreInstanceState needs the dialog to exist, so widget state is applied only
		// after the rebuild above.
		if(detailsDialog != null) {
			detailsDialog.onRestoreInstanceState(savedInstanceState);
		}

		if(phoneDialog != null) {
			phoneDialog.onRestoreInstanceState(savedInstanceState);
		}
	}

	/**
	 * Formats now plus one hour as 24-hour HH:mm: at 14:35 it gives "15:35", and at 23:10 the day
	 * rolls over and it gives "00:10".
	 */
	private CharSequence formatNextHourTime() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.HOUR_OF_DAY, 1);
		return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(cal.getTime());
	}

	@Override
	protected void onResumeHook() {
		super.onResumeHook();
		// Sets the default time only while the time field is still empty, so a picked date and
		// time are kept. The date text field is not touched.
		if(timeEdit.getText().length() == 0) {
			tripCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
			tripCalendar.add(Calendar.HOUR_OF_DAY, 1);
			timeEdit.setText(formatNextHourTime());
		}
		// Both services are bound on every resume, matching the unbinds in onPauseHook.
		bindService(new Intent(MainApplication.getContext(), GeocodeService2.class), geocodeConnection, Context.BIND_AUTO_CREATE);
		bindService(new Intent(MainApplication.getContext(), AutostopTrackService.class), tripConnection, Context.BIND_AUTO_CREATE);
		// Shows again a dialog kept from before a pause; the phone dialog wins if both exist.
		if(phoneDialog != null) {
			phoneDialog.show();
		} else if(detailsDialog != null) {
			detailsDialog.show();
		}
		// Cleared after the reshow, so from now on a dismissal of detailsDialog drops the
		// reference again.
		dialogsSavedToState = false;
	}


	@Override
	protected void onPauseHook() {
		super.onPauseHook();

		// Unbinds only once the service has connected; a rejected unbind is logged, not thrown.
		if(geocodeService != null) {
			try {
				unbindService(geocodeConnection);
			} catch(IllegalArgumentException iae) {
				DebugLog.error(iae);
			}

			geocodeService = null;
		}

		if(tripService != null) {
			DebugLog.debug("AutoStopTrackService - removing listener");
			// Listeners are removed before unbinding so the service stops calling back into this
			// paused activity.
			tripService.removeTrackLocationListener((TrackLocationListener) this);
			tripService.removeRouteListener((AutostopRouteListener) this);
			tripService.removeConnectionErrorListener((ConnectionErrorListener) this);

			try {
				unbindService(tripConnection);
			} catch(IllegalArgumentException iae) {
				DebugLog.error(iae);
			}

			tripService = null;
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels pending Crouton messages, which are attached to infoView in this activity.
		de.keyboardsurfer.android.widget.crouton.Crouton.cancelAllCroutons();
		super.onDestroy();
	}

	/**
	 * Today as dd-MM-yyyy, the same layout that onDateSet writes.
	 */
	private String formatTodayDate() {
		return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
	}

	/**
	 * Opens the own tracks screen and closes this screen.
	 */
	@Override
	public void onTrackStateOk() {
		// Fully qualified because that class has the same simple name as this one.
		startActivity(new Intent(this, pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.AutostopTracksActivity.class));
		finish();
		ActivityHelper.transitionForward(this);
	}

	/**
	 * Each call starts a new thread; CurrentLocationClickListener calls it again on demand.
	 */
	public void loadRoutes() {
		new Thread(new LocationGeocodeRunnable(this)).start();
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		dateEdit.setText(String.format("%02d-%02d-%d", dayOfMonth, (monthOfYear + 1), year));
		tripCalendar.set(year, monthOfYear, dayOfMonth);
	}

	/**
	 * The dialog cannot be cancelled, so the user must either confirm, which
	 * ConfirmTrackClickListener handles with tripId, or press cancel.
	 */
	void showInviteDialog(long tripId) {
		DebugLog.debug("YanosikAutostopTracks - show invite dialog");
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(StringRes.autostop_track_dialog_invite_message).setTitle(StringRes.autostop_track_dialog_invite_title);
		builder.setPositiveButton(StringRes.autostop_catch, new ConfirmTrackClickListener(this, tripId));
		builder.setNegativeButton(android.R.string.cancel, new DismissDialogClickListener(this));
		builder.setCancelable(false);
		builder.show();
	}

	@Override
	public void onSearchStarted() {
	}

	/**
	 * Appends without clearing. onTracksFound clears trips before calling this.
	 */
	public void addRoutes(List<AutostopRoute> routes) {
		for(AutostopRoute r : routes) {
			trips.add(new AutostopRouteItem(r));
		}
	}

	/**
	 * Hides the soft keyboard for the window that holds editText.
	 */
	public static void hideKeyboard(Activity activity, EditText editText) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}


	/**
	 * Replaces trips with the new results. With routes, the search button text is reset,
	 * buttonsLayout appears and a header row leads the list. With none, a toast is shown and the
	 * user goes to the phone dialog when no number is stored, otherwise straight to the details
	 * dialog. Both paths end with the list shown and the progress view hidden.
	 */
	@Override
	public void onTracksFound(List<AutostopRoute> routes) {
		// Clearing first stops addRoutes from appending onto the previous search.
		trips.clear();

		if(routes.size() > 0) {
			((TextView) findViewById(ResourceIds.btn_search)).setText(StringRes.autostop_search);

			buttonsLayout.setVisibility(View.VISIBLE);

			trips.add(new HeaderItem(getString(StringRes.autostop_header_in_other_days)));
		} else {
			Activation activation = Activation.getInstance();
			Toast.makeText(context, StringRes.autostop_trip_empty_response, Toast.LENGTH_LONG).show();

			if(!activation.hasPhoneNumber()) {
				// Makes a successful number save continue into the details dialog.
				openDetailsAfterPhone = true;
				phoneDialog = createPhoneDialog(false);
				phoneDialog.show();
			} else {
				phoneDialog = null;
				showDetailsDialog();
			}
		}

		addRoutes(routes);
		searchLayout.setListVisibility(View.VISIBLE);
		// trips was changed in place, so the adapter must be told to redraw.
		tripsAdapter.notifyDataSetChanged();
		progressView.setVisibility(View.GONE);
	}

	@Override
	public void onTrackStateError() {
		// Shows a Crouton alert inside infoView and stops the progress indicator.
		de.keyboardsurfer.android.widget.crouton.Crouton.makeText(this, StringRes.geocode_connection_error, de.keyboardsurfer.android.widget.crouton.Style.ALERT, infoView).show();
		progressView.setVisibility(View.GONE);
	}

	@Override
	public void onTrackEdited(SyncAction result) {
		// Only a completed ADD moves on to the other tracks screen; every result hides the
		// progress view.
		if(result == SyncAction.ADD) {
			startActivity(new Intent(this, pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.AutostopTracksActivity.class));
			finish();
			ActivityHelper.transitionBack(this);
		}

		progressView.setVisibility(View.GONE);
	}

	@Override
	public void onTrackEditFailed() {
		de.keyboardsurfer.android.widget.crouton.Crouton.makeText(this, StringRes.geocode_connection_error, de.keyboardsurfer.android.widget.crouton.Style.ALERT, infoView).show();
		progressView.setVisibility(View.GONE);
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		timeEdit.setText(String.format("%02d:%02d", hourOfDay, minute));
		tripCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		tripCalendar.set(Calendar.MINUTE, minute);
	}

	/**
	 * Builds and shows the details dialog with its people-count and money-amount fields, and
	 * records its tag so that a state save can rebuild it.
	 */
	@SuppressLint("InflateParams")
	final void showDetailsDialog() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(LayoutIds.item_autostop_details, null);
		EditText peopleCountEdit = (EditText) view.findViewById(ResourceIds.dialog_people_count);
		EditText moneyAmountEdit = (EditText) view.findViewById(ResourceIds.dialog_amount_money);
		// setFilters replaces any filters from the layout; the bounds given are 0 to 10 for people
		// and 0 to 9999 for money.
		peopleCountEdit.setFilters(new InputFilter[]{ new IntRangeInputFilter(0, 10) });
		moneyAmountEdit.setFilters(new InputFilter[]{ new IntRangeInputFilter(0, 9999) });
		detailsDialog = new AlertDialog.Builder(context).setTitle(StringRes.autostop_save).setView(view).setPositiveButton(StringRes.dialog_save_track, new SubmitRouteClickListener(this, moneyAmountEdit, peopleCountEdit)).setNegativeButton(StringRes.cancel, new CancelDialogClickListener(this)).create();
		detailsDialog.setOnShowListener(new HintDialogShowListener(this, view));
		// Drops detailsDialog on an ordinary dismissal, but not during onSaveInstanceState, and
		// not when an older dialog closes after a newer one has taken the field.
		detailsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if(!dialogsSavedToState && detailsDialog == dialog) {
					detailsDialog = null;
				}
			}
		});
		lastDialogTag = DETAILS_DIALOG_TAG;
		detailsDialog.show();
	}

	/**
	 * Shows the details dialog's note that no one else takes this route yet.
	 */
	final void showEmptyTracksHint(View view) {
		view.findViewById(ResourceIds.autostop_info).setVisibility(View.VISIBLE);
	}

	@Override
	public void onPhoneSaved() {
		if(phoneDialog != null) {
			EditText phoneNumberEdit = (EditText) phoneDialog.findViewById(ResourceIds.phoneNumber);
			Activation activation = Activation.getInstance();
			activation.savePhoneNumber(phoneNumberEdit.getText().toString());
			phoneDialog.dismiss();
			phoneDialog = null;

			if(openDetailsAfterPhone) {
				// Reset before showing details so that a later phone save does not open it again.
				openDetailsAfterPhone = false;
				showDetailsDialog();
			}
		}
	}

	@Override
	public void onPhoneSaveFailed() {
		if(phoneDialog != null) {
			phoneDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
			phoneDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(true);
			View text = phoneDialogView.findViewById(ResourceIds.phoneNumber);
			text.setVisibility(View.VISIBLE);
			phoneDialogView.findViewById(ResourceIds.phoneNumberText).setVisibility(View.VISIBLE);
			phoneDialogView.findViewById(ResourceIds.autostop_progressView).setVisibility(View.GONE);
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	@SuppressLint("InflateParams")
	AlertDialog createPhoneDialog(boolean editMode) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Replaced on each call, so onPhoneSaveFailed always works on the newest dialog's views.
		phoneDialogView = inflater.inflate(LayoutIds.view_phone_number, null);
		phoneEditMode = editMode;
		EditText text = (EditText) phoneDialogView.findViewById(ResourceIds.phoneNumber);
		text.addTextChangedListener(new PhoneNumberTextWatcher());

		AlertDialog dialog = new AlertDialog.Builder(this).setTitle(editMode ? StringRes.autostop_phone_number_title_edit : StringRes.autostop_save).setView(phoneDialogView).setPositiveButton(StringRes.confirm, new NoOpClickListener(this)).setNegativeButton(StringRes.cancel, new ClearDialogClickListener(this)).setCancelable(true).create();

		dialog.setOnShowListener(new PhoneDialogShowListener(this, dialog));

		Activation activation = Activation.getInstance();
		if(activation.hasPhoneNumber()) {
			text.setText(activation.getPhoneNumber());
		}

		lastDialogTag = PHONE_DIALOG_TAG_KEY;

		return dialog;
	}

	void onViewClicked(View view) {
	}
}

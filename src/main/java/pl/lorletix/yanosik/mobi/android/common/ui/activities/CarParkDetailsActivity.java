package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.CarParkDetectionService;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.model.Price;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeatureType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.FeatureClickEvent;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa implementująca {@link Activity} zawierający szczegóły strefy parkingowej.
 *
 */
public class CarParkDetailsActivity extends SettingsBaseActivity {

	/**
	 * Statyczna mapa etykiet.
	 */
	static SparseArray<String> paymentLabelMap = new ChartCursor();

	/**
	 * Miasto strefy parkingowej.
	 */
	String city;

	/**
	 * Flaga informująca o powiązaniu z serwisem wykrywania parkingów.
	 */
	private boolean serviceBound;
	/**
	 * Pole z nazwą strefy.
	 */
	String zone;

	/**
	 * Serwis wykrywania parkingów.
	 */
	CarParkDetectionService detectionService;
	/**
	 * Statyczna mapa etykiet.
	 */
	static SparseArray<String> zoneLabelMap = new ChartTooltip();

	/**
	 * {@link ServiceConnection} łączący aplikację z {@link CarParkDetectionService}.
	 */
	private ServiceConnection serviceConnection = new HeaderLayoutListener(this);

	/**
	 * Kontener z godzinami parkowania.
	 */
	private ViewGroup hoursContainer;
	/**
	 * Kontener z cenami parkowania.
	 */
	private ViewGroup priceContainer;
	/**
	 * Kontener z aplikacjami płatności.
	 */
	private ViewGroup paymentAppsContainer;

	/**
	 * Widok wyświetlany, gdy brak aplikacji płatności.
	 */
	View paymentView;

	/**
	 * Tytuł strefy parkingowej.
	 */
	TextView zoneTitle;
	/**
	 * Tytuł sekcji płatności.
	 */
	TextView paymentTitle;

	/**
	 * Metoda służąca podmianie nazw, ze znakami narodowymi w wyszukiwanych lokalizacjach na ich "amerykański" odpowiednik.
	 *
	 * @param word
	 *            Lokalizacja z nazwą w języku polskim.
	 * @return Nazwa bez polskich znaków.
	 */
	private String toAsciiName(String word) {
		// Only lowercase Polish letters are replaced, and uppercase ones are left unchanged; for
		// example, "łódź" becomes "lodz".
		return word.replace("ń", "n").replace("ś", "s").replace("ć", "c").replace("ź", "z").replace("ł", "l").replace("ą", "a").replace("ę", "e").replace("ż", "z").replace("ó", "o");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_carparkdetails);

		Bundle extras = getIntent().getExtras();
		// City and zone come only from the extras, so missing or empty extras close the activity.
		if (extras == null || extras.isEmpty()) {
			finish();
		} else {

			// The keys "x-city" and "x-zone" must match the starting intent. An absent key leaves
			// the field null, which StringBuilder appends as "null" in the analytics data.
			city = extras.getString("x-city");
			zone = extras.getString("x-zone");

			// find views
			zoneTitle = (TextView) findViewById(ResourceIds.carpark_zone_title);
			hoursContainer = (ViewGroup) findViewById(ResourceIds.carpark_hours_content);
			priceContainer = (ViewGroup) findViewById(ResourceIds.carpark_price_content);
			paymentTitle = (TextView) findViewById(ResourceIds.carpark_payment_title);
			paymentAppsContainer = (ViewGroup) findViewById(ResourceIds.carpark_paymentApps);

			// add no payment app view
			paymentView = LayoutInflater.from(this).inflate(LayoutIds.view_carpark_payment, paymentAppsContainer, false);
			// The no-apps view is attached by hand so that showPaymentApps can re-add it after
			// clearing the container.
			paymentAppsContainer.addView(paymentView);

			// The analytics event is sent once per creation, not on each resume.
			CharSequence pricesDataString = buildPricesData();
			ReportEventRequestMessage reportEventRequestMessage = new ReportEventRequestMessage();
			reportEventRequestMessage.setFeatureClickEvent(new FeatureClickEvent(FeatureType.PARKING_PRICES_CLICK, pricesDataString.toString()));
			NetworkSender.send(reportEventRequestMessage);

		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The no-apps view stays hidden until showPaymentApps receives an empty collection.
		paymentView.setVisibility(View.GONE);

		// The title is shown only when the stored DVR mode value is below that of
		// YANOSIK_DVR_NAVROAD, so this depends on the numeric order of DvrMode values.
		if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) < DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
			paymentTitle.setVisibility(View.VISIBLE);
		} else {
			paymentTitle.setVisibility(View.GONE);
		}

		Intent intent = new Intent(this, CarParkDetectionService.class);
		// The bind result is kept so that onPause unbinds only a successful binding. Binding is
		// repeated on every resume.
		serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (serviceBound) {
			unbindService(serviceConnection);
			// The reference is dropped so the unbound service is not used until the next binding.
			detectionService = null;
		}
	}

	/**
	 * Metoda odpowiedzialna za wygenerowanie wyświetlanych godzin parkowania.
	 *
	 * @param hoursAndDays
	 *            Informacje o godzinach parkowania w formie listy
	 */
	final void showHours(List<String> hoursAndDays) {
		// Earlier rows are cleared, so repeated calls replace the list instead of appending to it.
		hoursContainer.removeAllViews();

		for (String date : hoursAndDays) {
			TextView time = new TextView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// 4dp is converted to pixels for the screen density and truncated by the cast; for
			// example, density 1.5 gives 6 px margins and a 3 px bottom margin.
			int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
			layoutParams.setMargins(value, value, value, value / 2);
			time.setLayoutParams(layoutParams);
			time.setText(date);
			time.setGravity(Gravity.CENTER);
			// A zero radius with a transparent colour draws no shadow behind the text.
			time.setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT);
			time.setTextColor(Color.DKGRAY);

			hoursContainer.addView(time);
		}
	}

	/**
	 * Metoda odpowiedzialna za wygenerowanie wyświetlanych cen za parkowanie.
	 *
	 * @param prices
	 *            Informacje o cenach za parkowanie.
	 */
	final void showPrices(List<Price> prices) {
		LayoutInflater inflater = LayoutInflater.from(this);
		// Earlier rows are cleared, so repeated calls replace the price list instead of appending
		// to it.
		priceContainer.removeAllViews();

		for (Price price : prices) {
			View row = inflater.inflate(LayoutIds.item_detail, priceContainer, false);
			TextView text = (TextView) row.findViewById(ResourceIds.text);
			TextView value = (TextView) row.findViewById(ResourceIds.value);

			text.setText(price.getPriceDescription());
			value.setText(price.getPriceValue());

			priceContainer.addView(row);
		}
	}

	/**
	 * Metoda odpowiedzialna za wygenerowanie wyświetlanych aplikacji płatności.
	 *
	 * @param payments
	 *            Informacje o dostępnych płatnościach
	 */
	final void showPaymentApps(Collection<ParkingApp> payments) {
		LayoutInflater inflater = LayoutInflater.from(this);
		// removeAllViews also removes paymentView, so it is added back first and stays ahead of
		// the app buttons.
		paymentAppsContainer.removeAllViews();

		paymentAppsContainer.addView(paymentView);

		// An empty collection shows the no-apps view and hides the title. INVISIBLE keeps the
		// title's space in the layout. A non-empty collection changes neither visibility here.
		if (payments.isEmpty()) {
			paymentView.setVisibility(View.VISIBLE);
			paymentTitle.setVisibility(View.INVISIBLE);
		}

		for (ParkingApp app : payments) {
			View installed = inflater.inflate(LayoutIds.list_appinfo, paymentAppsContainer, false);
			Button button = (Button) installed.findViewById(ResourceIds.paymentApp);

			button.setText(app.name);
			button.setOnClickListener(new ChartMeasurer(this, app));

			paymentAppsContainer.addView(button);
		}
	}

	/**
	 * Metoda służy do stworzenia obiektu {@link CharSequence} zawierającego dane obecnego użytkownika.
	 * Używana dla zdarzenia {@link AnalyticsEventType#PARKING_PRICES_CLICK}.
	 *
	 * @return Dane do wysłania na serwer.
	 */
	private CharSequence buildPricesData() {
		CharSequence pricesData;
		StringBuilder sb = new StringBuilder();

		// The fields are joined as "nick;zone;city;lat,lon;time", for example
		// "nick;A;Gdynia;54.5,18.5;T".
		sb.append(Activation.getInstance().getNick()).append(";");
		sb.append(zone).append(";");
		sb.append(city).append(";");
		// The location is read twice, and both calls must return a location object.
		sb.append(LocationController.getBestLocation().getLatitude()).append(",");
		sb.append(LocationController.getBestLocation().getLongitude()).append(";");
		sb.append(SntpClock.now());
		pricesData = sb;
		DebugLog.debug("CarParkDetailsActivity - PricesData: " + pricesData);
		return pricesData;
	}

	/**
	 * Metoda służy do stworzenia obiektu {@link CharSequence} zawierającego dane obecnego użytkownika
	 * uzupełnione o dane aplikacji płatności.
	 *
	 * @param paymentApp
	 *            Nazwa aplikacji.
	 * @param success
	 *            Czy operacja na aplikacji zakończyła się sukcesem.
	 * @return Dane do wysłania na serwer.
	 */
	final CharSequence buildPaymentData(String paymentApp, boolean success) {
		CharSequence pricesData;
		// This appends ";app;success" to the prices data, for example "...;T;AppName;true". The
		// boolean is written as "true" or "false".
		StringBuilder sb = new StringBuilder(buildPricesData());

		sb.append(";");
		sb.append(paymentApp).append(";");
		sb.append(success);

		pricesData = sb;
		DebugLog.debug("CarParkDetailsActivity - PaymentData: " + pricesData);
		return pricesData;
	}
}

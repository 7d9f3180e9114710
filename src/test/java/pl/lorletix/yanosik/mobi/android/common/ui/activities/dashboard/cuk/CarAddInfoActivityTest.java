/*
 * Exercises the car card's insurance screens against the kit's YanosikServer. setUp activates the
 * app, creates a DashboardService and waits until it has bound its NetworkService. loadCard puts a
 * car card on the server, has the service fetch the CAR_DETAILS_WIDGET model and returns that
 * model as the Parcelable extra the screens take. Screens are opened through open, which keeps
 * their controllers for teardown. Every outgoing request goes through deliverLastSend, and results
 * are checked on the next screen and in the server's stored data.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pl.lorletix.proto.messages.CarDetailsMessage;
import pl.lorletix.proto.messages.CarDetailsMessageBuilder;
import pl.lorletix.proto.messages.CukCarData;
import pl.lorletix.proto.messages.CukOfferData;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.InsuranceCompany;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.RemindEvent;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.stubs.server.YanosikServer;

/** The car card's insurance: a quote for the stored car (no scan) and the OC end reminder. */
@RunWith(RobolectricTestRunner.class)
public class CarAddInfoActivityTest {
    /**
     * Extra keys for the screen mode, the car info model, the detail model and the reminder mode,
     * used as literal strings.
     */
    private static final String MODE = "pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CarAddType";
    private static final String INFO = "pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.mode.CukInfoModel";
    private static final String DETAIL = "pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel";
    private static final String REMIND = "pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.CukRemindMode";
    /**
     * Every controller opened during a test, so tearDown can take each one through pause, stop and
     * destroy.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private BiznesTestKit kit;
    private DashboardService service;
    private NetworkService network;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
        service = Robolectric.buildService(DashboardService.class).create().get();
        Field bound = DashboardService.class.getDeclaredField("networkService");
        bound.setAccessible(true);
        // The assignment inside the lambda saves the bound service into network for
        // deliverLastSend; the wait ends once the binding has happened.
        BiznesTestKit.waitFor(() -> (network = (NetworkService) bound.get(service)) != null);
        // the message cache makes its folder once per process, in the first test's storage
        new File(Environment.getExternalStorageDirectory(), AppConfig.getStoragePaths().getCachePath("")).mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            // Screens are closed before the service is destroyed and the kit is closed.
            screen.pause().stop().destroy();
        }
        service.onDestroy();
        kit.close();
    }

    /** OC mode with the card's car: the rules ticked, insurer and licence year chosen, the quote comes and shows. */
    @Test
    public void storedCarQuoteIsRequestedAndShown() throws Exception {
        Parcelable card = loadCard(CarDetailsMessage.newBuilder());
        // The server will quote 1234.5 for PZU.
        kit.server.quotes.put(InsuranceCompany.PZU.getCode(), 1234.5);
        CarAddInfoActivity screen = open(CarAddInfoActivity.class, new Intent().putExtra(MODE, CukMode.OC).putExtra(INFO, card));
        // Both rules checkboxes must be ticked; each click goes to its container.
        screen.findViewById(ResourceIds.car_add_info_check_lorletix_rules_container).performClick();
        screen.findViewById(ResourceIds.car_add_info_check_cuk_rules_container).performClick();
        // The spinner positions follow InsuranceCompany's declaration order, so the ordinal
        // selects PZU.
        screen.insurerSpinner.setSelection(InsuranceCompany.PZU.ordinal());
        // The licence spinner counts from 1950, so position 2005 - 1950 = 55 selects 2005.
        screen.licenseSpinner.setSelection(2005 - 1950);
        screen.findViewById(ResourceIds.car_add_info_button_container).performClick();
        // The quote request is handed to the network service, and the screen finishes once the
        // reply is in.
        deliverLastSend();
        BiznesTestKit.waitFor(() -> screen.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The finishing screen starts CukDetailActivity with the quote; opening that intent shows
        // what the user would see next.
        Intent quote = shadowOf(screen).getNextStartedActivity();
        assertEquals(CukDetailActivity.class.getName(), quote.getComponent().getClassName());
        CukDetailActivity detail = open(CukDetailActivity.class, quote);
        // The price is formatted the same way the check builds it, with two decimals in the
        // default locale, for example 1234.50 or 1234,50.
        assertTrue(text(detail, ResourceIds.cuk_result_price_text).contains(String.format("%.2f", 1234.5)));
        // The title is built from the card's brand and model, Skoda and Fabia.
        assertEquals("Skoda Fabia", text(detail, ResourceIds.cuk_result_car_title));
    }

    /** The OC end reminder: a new end date picked on the detail screen is stored on the server's car card. */
    @Test
    public void newInsuranceEndDateIsStored() throws Exception {
        // This time the card carries an active offer for vehicle 42.
        Parcelable card = loadCard(CarDetailsMessage.newBuilder().setCukOffer(CukOfferData.newBuilder()
                .setStatus(0).setOfferId(5).setVehicleId(42).setOfferPrice(900).setActive(true).build()));
        Intent remind = new Intent().putExtra(DETAIL, card).putExtra(REMIND, RemindEvent.END_OF_OC);
        CukDetailActivity screen = open(CukDetailActivity.class, remind);
        // Clicking the OC end date opens the date picker.
        screen.findViewById(ResourceIds.cuk_detail_container_exclamation_oc_text).performClick();
        Calendar day = Calendar.getInstance();
        // Twenty days ahead, while the card's stored insurance date is five days ahead, so the
        // picked date is a real change.
        day.add(Calendar.DAY_OF_MONTH, 20);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months and the picker's months are both zero-based, so they pass straight
        // through.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The update request is delivered, then the test waits until the screen shows the new date
        // as dd.MM.yyyy.
        deliverLastSend();
        String date = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(day.getTime());
        BiznesTestKit.waitFor(() -> text(screen, ResourceIds.cuk_detail_container_exclamation_oc_text).equals(date));

        // The stored card bytes are parsed and compared as formatted dates, so the time of day
        // does not matter.
        long stored = CarDetailsMessage.parseFrom(kit.server.widgetData.get(YanosikServer.CAR_CARD)).getInsuranceDate();
        assertEquals(date, new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(stored));
    }

    /** The car card as the dashboard loads it from the server (a car with its dates). */
    private Parcelable loadCard(CarDetailsMessageBuilder card) throws Exception {
        // Inspection is 100 days from now and insurance is 5 days from now; car 42 is a Skoda
        // Fabia.
        long now = System.currentTimeMillis();
        kit.server.widgetData.put(YanosikServer.CAR_CARD, card.setInspectionDate(now + TimeUnit.DAYS.toMillis(100))
                .setInsuranceDate(now + TimeUnit.DAYS.toMillis(5))
                .setCukCar(CukCarData.newBuilder().setId(42).setBrand("Skoda").setModel("Fabia").build()).build().toByteArray());
        // Asks the service for the car details widget and waits until its model is stored; the
        // screens take that model as their extra.
        service.requestWidgets(new DashboardWidget(DashboardWidget2.CAR_DETAILS_WIDGET, 1));
        BiznesTestKit.waitFor(() -> DashboardService.loadWidgetModel(DashboardWidget2.CAR_DETAILS_WIDGET) != null);
        return (Parcelable) DashboardService.loadWidgetModel(DashboardWidget2.CAR_DETAILS_WIDGET);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The shadow reports the screen as not the task root, and this is set before setup so that
        // create already sees it.
        shadowOf(controller.get()).setIsTaskRoot(false);
        screens.add(controller.setup());
        // 100 ms of looper time lets work posted during start-up run before the test acts.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    /** The app's last send request reaches the running NetworkService, as on a device. */
    private void deliverLastSend() {
        // Robolectric only records started services, so the request runs only when it is passed to
        // onStartCommand here.
        network.onStartCommand(BiznesTestKit.started(NetworkService.class), 0, 1);
    }

    /**
     * Reads a TextView's current text by id.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

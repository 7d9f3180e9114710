/*
 * Checks that the car park details screen lists the hours and prices of the zone the detection
 * service finds at the current location. The test writes an index, a city file with zone A and a
 * price file into the app's parking storage. It then puts a GPS fix inside that zone and has the
 * service refresh its state. Binding is redirected so the screen gets this same service. The files
 * are deleted after each test.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.carparking.CarParkDetectionService;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/** The details screen shows the hours and prices of the zone the service found. */
@RunWith(RobolectricTestRunner.class)
public class CarParkDetailsActivityTest {

    /**
     * Every file a test writes, so the after-method can delete them even when an assertion fails
     * midway.
     */
    private final List<File> written = new ArrayList<>();

    @Test
    public void showsHoursAndPricesOfTheZone() throws Exception {
        // A started service instance whose state is refreshed by hand below, before any screen
        // binds it.
        CarParkDetectionService service = Robolectric.setupService(CarParkDetectionService.class);
        File dir = new File(pl.lorletix.yanosik.mobi.android.common.config.AppConfig.getStoragePaths().getParkingsPath(""));
        // The index box runs from 54.4/18.4 to 54.6/18.6 and points to "gdynia", so the fix at
        // 54.51/18.52 falls inside it.
        write(new File(dir, "index.json"), "{\"origin\":{\"lat\":54.0,\"lng\":18.0},\"mesh\":{\"lat\":1.0,\"lng\":1.0},"
                + "\"regions\":[{\"row\":0,\"col\":0,\"boxes\":[{\"sw\":{\"lat\":54.4,\"lng\":18.4},\"ne\":{\"lat\":54.6,\"lng\":18.6},\"file\":\"gdynia\"}]}]}");
        // Zone A is the rectangle 54.50–54.52 by 18.50–18.54, which contains the fix at
        // 54.51/18.52.
        write(new File(dir, "gdynia.json"), "{\"id\":\"1\",\"name\":\"Gdynia\",\"zones\":[{\"id\":\"A\",\"name\":\"Strefa A\",\"color\":\"#ff0000\","
                + "\"points\":[{\"lat\":54.50,\"lng\":18.50},{\"lat\":54.52,\"lng\":18.50},{\"lat\":54.52,\"lng\":18.54},{\"lat\":54.50,\"lng\":18.54}]}]}");
        // Zone A has one hours line and two prices, which the asserts expect as one hours row and
        // two price rows.
        write(new File(dir, "gdynia_prices.json"), "{\"payment\":1,\"zones\":[{\"id\":\"A\",\"hours\":[\"Pn-Pt 8-18\"],"
                + "\"prices\":[{\"d\":\"1h\",\"v\":\"3 zl\"},{\"d\":\"2h\",\"v\":\"7 zl\"}]}]}");
        Location location = new Location("gps");
        location.setLatitude(54.51);
        location.setLongitude(18.52);
        // Set directly on the static controller, which refreshParkingState reads; it is left set
        // after the test.
        LocationController.gpsLocation = location;
        // Must run after the files exist and the fix is set, so that the service's state names
        // Gdynia and zone A before binding.
        service.refreshParkingState();
        // Any bind to CarParkDetectionService from now on receives this instance's binder, with
        // its refreshed state.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CarParkDetectionService.class), service.onBind(null));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarParkDetailsActivity.class)
                .putExtra("x-city", "Gdynia").putExtra("x-zone", "Strefa A");
        CarParkDetailsActivity activity = Robolectric.buildActivity(CarParkDetailsActivity.class, intent).setup().get();
        // Runs queued main-thread work so that the binding callback fills the hours and prices.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup hours = activity.findViewById(ResourceIds.carpark_hours_content);
        ViewGroup prices = activity.findViewById(ResourceIds.carpark_price_content);
        assertEquals("Pn-Pt 8-18", ((TextView) hours.getChildAt(0)).getText().toString());
        assertEquals(2, prices.getChildCount());
        // The second price row holds "7 zl", the value of the 2h entry.
        assertEquals("7 zl", ((TextView) prices.getChildAt(1).findViewById(ResourceIds.value)).getText().toString());
    }

    /** The app keeps parking data under its storage path, relative to the working directory here. */
    @After
    public void deleteData() {
        // Deletes only the files; created directories are left in place.
        for (File file : written) {
            file.delete();
        }
    }

    private void write(File file, String text) throws IOException {
        // Recorded before writing, so a file is still cleaned up if the write fails.
        written.add(file);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }
}

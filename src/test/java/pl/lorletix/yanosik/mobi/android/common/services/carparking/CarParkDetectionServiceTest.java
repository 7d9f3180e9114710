/*
 * Feeds the parking-zone service a hand-written index, city file and price file in its data
 * folder. It then moves the GPS position into and out of one zone and checks the two broadcasts
 * that result. The index maps a box around both positions to the city file, and the city file
 * gives the zone's polygon. The price file is read back through getZonePrices by zone name. Every
 * file written is tracked and deleted after the test.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;

/** The zone at the position comes out as the CAR_PARKING broadcast. */
@RunWith(RobolectricTestRunner.class)
public class CarParkDetectionServiceTest {

    /**
     * Every file write() creates, kept so deleteData can remove them.
     */
    private final List<File> written = new ArrayList<>();

    /**
     * Broadcasts caught by the local receiver, in delivery order.
     */
    private final List<Intent> received = new ArrayList<>();

    @Test
    public void broadcastsTheZoneAtThePosition() throws Exception {
        CarParkDetectionService service = Robolectric.setupService(CarParkDetectionService.class);
        // One region with one box, latitude 54.4–54.6 by longitude 18.4–18.6, naming gdynia; both
        // positions used below fall inside it.
        write(service.dataFile("index.json"), "{\"origin\":{\"lat\":54.0,\"lng\":18.0},\"mesh\":{\"lat\":1.0,\"lng\":1.0},"
                + "\"regions\":[{\"row\":0,\"col\":0,\"boxes\":[{\"sw\":{\"lat\":54.4,\"lng\":18.4},\"ne\":{\"lat\":54.6,\"lng\":18.6},\"file\":\"gdynia\"}]}]}");
        // The zone's polygon spans latitude 54.50–54.52 and longitude 18.50–18.54, so 54.51/18.52
        // is inside it and 54.45/18.45 is outside.
        write(service.dataFile("gdynia.json"), "{\"id\":\"1\",\"name\":\"Gdynia\",\"zones\":[{\"id\":\"A\",\"name\":\"Strefa A\",\"color\":\"#ff0000\","
                + "\"points\":[{\"lat\":54.50,\"lng\":18.50},{\"lat\":54.52,\"lng\":18.50},{\"lat\":54.52,\"lng\":18.54},{\"lat\":54.50,\"lng\":18.54}]}]}");
        write(service.dataFile("gdynia_prices.json"), "{\"payment\":1,\"zones\":[{\"id\":\"A\",\"hours\":[\"Pn-Pt 8-18\"],\"prices\":[{\"d\":\"1h\",\"v\":\"3 zl\"}]}]}");
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(CarParkDetectionService.ACTION_CAR_PARKING));

        // Positions reach the service through the static gpsLocation, so each refresh sees the fix
        // set just before it.
        LocationController.gpsLocation = location(54.51, 18.52);
        service.refreshParkingState();
        LocationController.gpsLocation = location(54.45, 18.45);
        service.refreshParkingState();
        // LocalBroadcastManager delivers on the main looper, so nothing reaches received until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, received.size());
        assertTrue(received.get(0).getBooleanExtra("x-in-zone", false));
        assertEquals("Strefa A", received.get(0).getStringExtra("x-zone"));
        assertEquals("Gdynia", received.get(0).getStringExtra("x-city"));
        // The zone color #ff0000 is expected as an int with full alpha, 0xffff0000.
        assertEquals(0xffff0000, received.get(0).getIntExtra("x-zone-color", 0));
        assertEquals("3 zl", service.getZonePrices("Strefa A").getPrices().get(0).getPriceValue());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(received.get(1).getBooleanExtra("x-in-zone", true));
    }

    private static Location location(double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    /** The app keeps parking data under its storage path, relative to the working directory here. */
    @After
    public void deleteData() {
        for (File file : written) {
            file.delete();
        }
    }

    private void write(File file, String text) throws IOException {
        // Added before writing, so a file whose write fails is still deleted afterwards.
        written.add(file);
        // The data folder may not exist yet under the working directory.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }
}

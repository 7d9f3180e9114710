/*
 * Tests that MapService downloads a map tile's road segments and index from the test kit's server
 * and derives the speed limit from them. setUp points the map host at the local server, serves one
 * road with speed value 70, and stands the car at the road's midpoint. Because the service acts on
 * GPS fixes, each wait keeps feeding the same fix until a file appears on external storage or
 * NearestSegmentSystem.currentLimit changes. NearestSegmentSystem holds static state, so it is
 * released before each service is built.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfigSetter;
import pl.lorletix.yanosik.mobi.android.common.config.UrlBuilder;
import pl.lorletix.yanosik.mobi.android.common.config.UrlSettings;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.segments.NearestSegmentSystem;
import pl.lorletix.yanosik.mobi.android.common.services.map.notification.NotificationMessage;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.stubs.server.MapDataSet;

@RunWith(RobolectricTestRunner.class)
public class MapDataTest {
    private BiznesTestKit kit;
    private MapService service;
    /**
     * Longitude 21.0105 is halfway between the road's ends at 21.0100 and 21.0110, on the road's
     * own latitude of 52.2300.
     */
    private final Location here = new Location("gps");

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        final String host = "http://" + kit.server.host() + ":" + kit.server.httpPort();
        // Only the map host is overridden, so tile requests go to the kit's HTTP port.
        new AppConfigSetter().setSettings(new UrlBuilder() {
            @Override
            protected void configure(UrlSettings c) {
                c.setMapHost(host);
            }
        });
        // One road with id 1001, value 70, running east from 21.0100 to 21.0110 along latitude
        // 52.2300. The 70 is the limit the first test expects.
        MapDataSet.addSegments(kit.server.files, 1, new MapDataSet.Road(1001, 70, 21.0100, 52.2300, 21.0110, 52.2300));
        here.setLongitude(21.0105);
        here.setLatitude(52.2300);
        // Release happens before the service is built, so data loaded in an earlier test cannot
        // decide this test's limit.
        NearestSegmentSystem.release();
        service = Robolectric.buildService(MapService.class).create().get();
        service.start(here, true);
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    /** The tile's segments and index are fetched, CRC-checked, split and loaded; the limit comes from them. */
    @Test
    public void speedLimitComesFromTheFetchedTile() throws Exception {
        final File index = new File(Environment.getExternalStorageDirectory(), "flotis-data/pl/indices_segments/3/84/208/data.tmp");
        // The fix is fed again on every poll, because one fix can arrive before the download has
        // finished.
        BiznesTestKit.waitFor(() -> {
            service.locationCallback.onGpsLocationChanged(here);
            return index.length() > 0;
        });
        // The first batch hands FollowSegments only its last file; a zoom resets the keys, and the
        // next position finds the stored index and blocks.
        service.zoomIn();
        BiznesTestKit.waitFor(() -> {
            service.locationCallback.onGpsLocationChanged(here);
            // -666 is the value the CRC test expects when no limit was found, so a change from it
            // means a limit was loaded.
            return NearestSegmentSystem.currentLimit != -666;
        });
        assertEquals(70, NearestSegmentSystem.currentLimit);
    }

    /** The speed limit turned on in the settings while the map runs: the next fix fetches the tile's road index. */
    @Test
    public void speedLimitTurnedOnWhileTheMapRunsFetchesTheRoadIndex() throws Exception {
        // The preference is off when this second service starts and is turned on afterwards. The
        // index download then shows that the running map picks up the change on a later fix.
        AppPreferences.putBoolean(PreferenceKey.MAP_SPEED_LIMIT, false);
        final MapService map = Robolectric.buildService(MapService.class).create().get();
        map.start(here, true);
        AppPreferences.putBoolean(PreferenceKey.MAP_SPEED_LIMIT, true);
        final File index = new File(Environment.getExternalStorageDirectory(), "flotis-data/pl/indices_segments/3/84/208/data.tmp");
        BiznesTestKit.waitFor(() -> {
            map.locationCallback.onGpsLocationChanged(here);
            return index.length() > 0;
        });
    }

    /** A sector whose CRC does not match is deleted before it is split, reported, and gives no limit. */
    @Test
    public void sectorWithABadCrcIsRejected() throws Exception {
        final List<String> notices = new ArrayList<>();
        // Collects the text of every NotificationMessage broadcast under "iv_receiver".
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                notices.add(((NotificationMessage) intent.getSerializableExtra("iv_extra")).getText());
            }
        }, new IntentFilter("iv_receiver"));
        for (String path : kit.server.files.keySet()) {
            if (path.contains("segments_2")) {
                // Flips the lowest bit of byte 20 in every served file of segments_2, so the
                // downloaded data no longer matches its CRC.
                kit.server.files.get(path)[20] ^= 1;
            }
        }
        final String crcError = RuntimeEnvironment.getApplication().getString(StringRes.crc_error);

        BiznesTestKit.waitFor(() -> {
            service.locationCallback.onGpsLocationChanged(here);
            // The wait ends on exactly two notices that begin with the crc_error string.
            return notices.stream().filter(n -> n != null && n.startsWith(crcError)).count() == 2;
        });
        File sector = new File(Environment.getExternalStorageDirectory(), "flotis-data/pl/segments_2/3/84/208");
        // Both the sector's data.tmp and its metafile.dat must be gone, and the limit must stay at
        // -666.
        assertFalse(new File(sector, "data.tmp").exists());
        assertFalse(new File(sector, "metafile.dat").exists());
        assertEquals(-666, NearestSegmentSystem.currentLimit);
    }
}

/*
 * Runs the simulator against BiznesTestKit's local server: the server answers get_pois with one
 * POI, and the recorded track in the assets moves LocationController.gpsLocation.
 * pointHttpAtTheStandIn is shared with SimulatorTrackActivityTest. It binds HttpNetworkService,
 * idles the main Looper so the connection callback runs, and then sets a proxy on the service's
 * private HTTP client, so app requests reach the local server.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnRoutePNames;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Scanner;
import java.util.concurrent.Callable;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.HttpNetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.LocalBinder;

@RunWith(RobolectricTestRunner.class)
public class SimulatorServiceTest {

    @Test
    public void theRecordedTrackMovesThePositionAndTheTestServersPoisAreLoaded() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        SimulatorService simulator = null;
        try {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // Registers the JSON body the server returns for get_pois: one POI with id 5.
            kit.server.files.put("get_pois", ("[{\"coordinates\":{\"lat\":52.23,\"lon\":21.01},\"id\":5,\"type\":1,"
                    + "\"confirmed\":true,\"stationary\":true,\"miniature\":false,\"nick\":\"x\",\"rating\":3}]").getBytes("UTF-8"));
            pointHttpAtTheStandIn(kit);
            // The \A delimiter makes Scanner return the whole asset as one token, so the full
            // track array is parsed.
            final JSONArray track = new JSONArray(new Scanner(RuntimeEnvironment.getApplication().getAssets()
                    .open("dvr_track.json"), "UTF-8").useDelimiter("\\A").next());

            // The controller is run before the service is started.
            SimulatorController.runAndWait();
            simulator = BiznesTestKit.startRequested(SimulatorService.class);
            BiznesTestKit.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    // Waits until there is a position, exactly one POI has been loaded, and the
                    // latitude is past the first track point's, which shows that the position has
                    // moved off the start.
                    return LocationController.gpsLocation != null && SimulatorController.pois.size() == 1
                            && LocationController.gpsLocation.getLatitude() > track.getJSONObject(0).getDouble("lat");
                }
            });

            // The longitude must then match the second track point's.
            assertEquals(track.getJSONObject(1).getDouble("lon"), LocationController.gpsLocation.getLongitude(), 1e-6);
            assertEquals(5, SimulatorController.pois.get(0).getPoiId());
        } finally {
            // Stops the simulator, destroys the service if it was started, and closes the kit,
            // even when an assertion fails.
            SimulatorController.stopSimulator();
            if (simulator != null) {
                simulator.onDestroy();
            }
            kit.close();
        }
    }

    /** The test's setting: the app's HTTP client reaches the test server through the stand-in's proxy. */
    static void pointHttpAtTheStandIn(BiznesTestKit kit) throws Exception {
        // A one-element array lets the anonymous callback hand back the bound service.
        final HttpNetworkService[] http = new HttpNetworkService[1];
        RuntimeEnvironment.getApplication().bindService(new Intent(RuntimeEnvironment.getApplication(), HttpNetworkService.class),
                new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder binder) {
                        http[0] = ((LocalBinder) binder).getService();
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                }, Context.BIND_AUTO_CREATE);
        // bindService delivers onServiceConnected through the main Looper, so idling it is needed
        // before http[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        // httpClient is private; setting DEFAULT_PROXY routes the client's requests through the
        // server's host and HTTP port.
        Field client = HttpNetworkService.class.getDeclaredField("httpClient");
        client.setAccessible(true);
        ((HttpClient) client.get(http[0])).getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
                new HttpHost(kit.server.host(), kit.server.httpPort()));
    }
}

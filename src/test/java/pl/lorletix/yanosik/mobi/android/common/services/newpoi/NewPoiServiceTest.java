package pl.lorletix.yanosik.mobi.android.common.services.newpoi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;

@RunWith(RobolectricTestRunner.class)
public class NewPoiServiceTest {
    private BiznesTestKit kit;
    private NewPoiService service;
    private final List<String> shown = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        PoiUploadTask.url = "http://127.0.0.1:" + kit.server.httpPort() + "/pois/import/";
        service = Robolectric.buildService(NewPoiService.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        service.setListener(new NewPoiListener() {
            public void onSubmitResult(boolean visible, String text) { shown.add("result " + visible); }
            public void showMessage(String message) { shown.add("message"); }
            public void hideProgress() { shown.add("sent"); }
            public void showLocation(Location location) { shown.add("location"); }
        });
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    @Test
    public void aNewPoiWithItsPhotoIsPostedOnceGpsGivesAPosition() throws Exception {
        service.locationService.onProviderDisabled(LocationManager.GPS_PROVIDER);
        File photo = File.createTempFile("poi", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        service.submitPoi("Bar", "good soup", "a@b.pl", 4, photo.getPath());
        assertEquals("[result true]", shown.toString());

        Location fix = new Location("gps");
        fix.setLatitude(52.1);
        fix.setLongitude(21.2);
        service.locationService.setLocation(fix);

        BiznesTestKit.waitFor(() -> shown.contains("sent"));
        Map<String, String> post = kit.server.posts.get(0);
        assertEquals("Bar", post.get("name"));
        assertEquals("52.1", post.get("lat"));
        assertEquals("4", post.get("rating"));
        assertEquals(Base64.encodeToString(new byte[]{1, 2, 3}, Base64.DEFAULT), post.get("img"));
    }

    @Test
    public void anUnreachableServerShowsTheSendingError() throws Exception {
        kit.server.close();
        Location fix = new Location("gps");
        service.locationService.setLocation(fix);
        service.submitPoi("Bar", "", "", 0, "");

        BiznesTestKit.waitFor(() -> shown.contains("message"));
        assertEquals("[location, result true, result false, message]", shown.toString());
    }
}

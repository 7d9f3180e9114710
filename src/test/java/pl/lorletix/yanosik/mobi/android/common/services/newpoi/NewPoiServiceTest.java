/*
 * Tests that NewPoiService holds a submitted point of interest until a position is available and
 * then posts it as a form to the test kit's HTTP server. The form carries name, lat, rating and
 * the photo as Base64 in "img". A recording NewPoiListener logs each callback into a thread-safe
 * list, whose order the assertions check. The last test goes through NewPoiActivity, a camera
 * intent and a media-scanner provider registered under MediaStore.AUTHORITY.
 */
package pl.lorletix.yanosik.mobi.android.common.services.newpoi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.NewPoiActivity;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class NewPoiServiceTest {
    private BiznesTestKit kit;
    private NewPoiService service;
    /**
     * A CopyOnWriteArrayList is used because callbacks can arrive from the upload thread while
     * waitFor reads the list.
     */
    private final List<String> shown = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        // The upload URL is static, so it is pointed at this test's server before the service is
        // built.
        PoiUploadTask.url = "http://127.0.0.1:" + kit.server.httpPort() + "/pois/import/";
        service = Robolectric.buildService(NewPoiService.class).create().get();
        // Drains work that create() queued on the main looper before the listener is set.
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
        // With GPS disabled there is no position yet, so submitting only reports "result true" and
        // nothing is posted.
        service.locationService.onProviderDisabled(LocationManager.GPS_PROVIDER);
        File photo = File.createTempFile("poi", ".jpg");
        // Three bytes stand for the photo. The post must carry exactly these bytes Base64-encoded.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        service.submitPoi("Bar", "good soup", "a@b.pl", 4, photo.getPath());
        assertEquals("[result true]", shown.toString());

        Location fix = new Location("gps");
        fix.setLatitude(52.1);
        fix.setLongitude(21.2);
        // The first fix releases the waiting submission, and "sent" marks that the upload
        // finished.
        service.locationService.setLocation(fix);

        BiznesTestKit.waitFor(() -> shown.contains("sent"));
        Map<String, String> post = kit.server.posts.get(0);
        assertEquals("Bar", post.get("name"));
        // The latitude is sent as its decimal text, "52.1".
        assertEquals("52.1", post.get("lat"));
        assertEquals("4", post.get("rating"));
        assertEquals(Base64.encodeToString(new byte[]{1, 2, 3}, Base64.DEFAULT), post.get("img"));
    }

    @Test
    public void anUnreachableServerShowsTheSendingError() throws Exception {
        kit.server.close();
        Location fix = new Location("gps");
        // A fix with no coordinates, given before submitting, logs "location" first. Then comes
        // "result true", and the failed upload adds "result false" and "message".
        service.locationService.setLocation(fix);
        service.submitPoi("Bar", "", "", 0, "");

        BiznesTestKit.waitFor(() -> shown.contains("message"));
        assertEquals("[location, result true, result false, message]", shown.toString());
    }

    @Test
    public void aPoiTheServerDoesNotTakeShowsTheSendingError() throws Exception {
        // an address the stand-in answers with 404
        PoiUploadTask.url = "http://127.0.0.1:" + kit.server.httpPort() + "/api.php";
        Location fix = new Location("gps");
        service.locationService.setLocation(fix);
        service.submitPoi("Bar", "", "", 0, "");

        BiznesTestKit.waitFor(() -> shown.size() > 2);
        assertEquals("[location, result true, result false, message]", shown.toString());
    }

    @Test
    public void theScreensFormIsPostedWithThePhotoTheCameraTook() throws Exception {
        // The camera feature, mounted external storage and the scanner provider are set up before
        // the screen is launched.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // GPS is disabled so that the form stays unsent until the fix below arrives.
        service.locationService.onProviderDisabled(LocationManager.GPS_PROVIDER);
        final NewPoiActivity screen = BiznesTestKit.launch(NewPoiActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(ResourceIds.newPoi_nameText)).setText("Zajazd");
        ((RatingBar) screen.findViewById(ResourceIds.newPoi_rating)).setRating(5);

        // The click starts a camera activity for a result. The test writes bytes 4, 5, 6 to the
        // file named in EXTRA_OUTPUT, as the camera would.
        screen.onMakePhotoClick(null);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(photo.getPath()).toPath(), new byte[]{4, 5, 6});
        // The result is returned as RESULT_OK with the same intent, so the screen takes the file
        // written above as its photo.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // The form is submitted without a position and is posted only after the fix below.
        screen.onNewPoiClick(null);
        Location fix = new Location("gps");
        fix.setLatitude(52.1);
        fix.setLongitude(21.2);
        service.locationService.setLocation(fix);

        BiznesTestKit.waitFor(() -> !kit.server.posts.isEmpty());
        assertEquals("Zajazd", kit.server.posts.get(0).get("name"));
        assertEquals("5", kit.server.posts.get(0).get("rating"));
        assertEquals(Base64.encodeToString(new byte[]{4, 5, 6}, Base64.DEFAULT), kit.server.posts.get(0).get("img"));
    }

    /** The system's media scanner as the camera intent asks it: the scanned file keeps its uri. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String file, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
            return scanned;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }
}

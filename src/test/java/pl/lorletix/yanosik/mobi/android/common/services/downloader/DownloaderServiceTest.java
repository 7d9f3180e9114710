/*
 * Starts the downloader service as the app does, with a request and a ResultReceiver, against a
 * stub HTTP server and a temporary folder. download() runs one request and steps the main looper
 * until the receiver gets a result. It then asserts exactly one result and reads the status stored
 * for the request's id. The cases cover a missing local file being fetched, a file the header
 * check reports as unchanged, and a failed fetch falling back to the existing copy.
 */
package pl.lorletix.yanosik.mobi.android.common.services.downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.stubs.server.YanosikServer;

@RunWith(RobolectricTestRunner.class)
public class DownloaderServiceTest {
    private YanosikServer server;
    private File dir;

    @Before
    public void setUp() throws Exception {
        server = new YanosikServer();
        // A new temporary folder for each test, so no local copy exists unless the test writes
        // one.
        dir = Files.createTempDirectory("download").toFile();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void aMissingFileIsFetchedAfterItsHeadersAndHandedBack() throws Exception {
        // The server path is the request's folder followed by the file name.
        server.files.put("/maps/places.json", "[1,2]".getBytes("UTF-8"));

        assertEquals(DownloadResult.DOWNLOADED, download());
        assertEquals("[1,2]", new String(Files.readAllBytes(new File(dir, "places.json").toPath()), "UTF-8"));
    }

    @Test
    public void anUnchangedFileIsNotFetchedAgainAndAFailedOneFallsBackToTheOldCopy() throws Exception {
        Files.write(new File(dir, "places.json").toPath(), "[3,4]".getBytes("UTF-8"));
        server.files.put("/maps/places.json", "[1,2]".getBytes("UTF-8"));
        // The local copy differs from the server's bytes, yet the header check returns
        // HEADER_NOT_CHANGED.
        assertEquals(DownloadResult.HEADER_NOT_CHANGED, download());

        // With the file gone from the server, the fetch fails; the status reports an old copy, and
        // its bytes stay [3,4].
        server.files.clear();
        assertEquals(DownloadResult.ERROR_OLD_FILE_AVAILABLE, download());
        assertEquals("[3,4]", new String(Files.readAllBytes(new File(dir, "places.json").toPath()), "UTF-8"));
    }

    /** One request, started as the app starts it; the status handed back. */
    private DownloadResult download() throws Exception {
        // Base address, file name, server folder and local folder, the local folder given with a
        // trailing slash.
        DownloadRequest request = new DownloadRequest("http://127.0.0.1:" + server.httpPort(), "places.json", "maps", dir.getPath() + "/");
        // An array, so the anonymous receiver can count deliveries.
        final int[] delivered = {0};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloaderService.class).setAction("actionDownload")
                .putExtra("downloadRequest", request)
                .putExtra("extraResultReceiver", new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        delivered[0]++;
                    }
                });

        Robolectric.buildService(DownloaderService.class, intent).create().startCommand(0, 1);
        // At most 500 rounds: 50 s of looper time and about 10 s of real sleep, enough for several
        // of the 5 s retries.
        for (int i = 0; i < 500 && delivered[0] == 0; i++) {
            // the app's retries are 5 s apart on the main looper
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Exactly one result, so retries still end in a single report.
        assertEquals(1, delivered[0]);
        return DownloaderService.getResult(request.getId()).getStatus();
    }
}

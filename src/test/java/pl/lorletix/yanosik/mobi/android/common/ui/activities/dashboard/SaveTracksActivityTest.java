/*
 * Drives SaveTracksActivity through one track save. It loads the URL given in yanosik24_url. Its
 * WebViewClient takes over a track link and asks for a name in a dialog. Confirming starts
 * GeoJsonTrackService with the slot and name, and a SEND_TRACK local broadcast then closes the
 * screen. The main looper is idled after each step so that posted work has run before the checks.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class SaveTracksActivityTest {

    /** The tracks page loads; a track link asks for a name and saves that slot; a sent track closes the screen. */
    @Test
    public void aTrackLinkSavesTheTrackUnderTheTypedName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveTracksActivity.class)
                .putExtra("yanosik24_url", "http://tracks.example/list");
        SaveTracksActivity screen = Robolectric.buildActivity(SaveTracksActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is loaded from the extra exactly as given.
        assertEquals("http://tracks.example/list", shadowOf(screen.webView).getLastLoadedUrl());

        // Calling the client directly follows the link; true means the activity handles the link
        // itself instead of letting the WebView navigate, and it shows the name dialog.
        assertTrue(shadowOf(screen.webView).getWebViewClient().shouldOverrideUrlLoading(screen.webView, "http://tracks.example/track/42"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ResourceIds.dialog_trackName)).setText("Do pracy");
        // The positive button saves under the name typed into the dialog's field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent save = pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit.started(pl.lorletix.yanosik.mobi.android.common.services.statistics.geojson.GeoJsonTrackService.class);
        // The link /track/42 gives slot 42; a missing extra would read as the default 0 and fail.
        assertEquals(42, save.getIntExtra("extra-id-slot", 0));
        assertEquals("Do pracy", save.getStringExtra("extra-track-name"));

        // The broadcast goes through LocalBroadcastManager, so only a receiver registered there
        // sees it.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("pl.lorletix.yanosik.mobi.android.SEND_TRACK"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}

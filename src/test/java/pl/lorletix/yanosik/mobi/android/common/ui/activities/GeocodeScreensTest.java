/*
 * Runs the address search screens against the local server in the kit. A search or a spoken phrase
 * is matched with the server's places. Choosing a result opens the result screen, and navigating
 * from there starts navigation, stores the favourite and history entries and broadcasts a
 * home-screen shortcut. The history and favourite stores live in the geocode service that each
 * screen binds, so a newly launched search screen shows what earlier screens saved. The stores can
 * also be exported to an XML file in external storage and read back.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.lorletix.messages.GeocodeProto;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class GeocodeScreensTest {

    @Test
    public void aSearchedAddressIsChosenNavigatedToKeptInHistoryAndFavouritesAndGetsAShortcut() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            // The only place on the server, so the filtered search below must yield exactly one
            // suggestion.
            kit.server.places.add(GeocodeProto.newBuilder().setName("Marszalkowska").setCityName("Warszawa")
                    .setCoordinates(CoordinatesProto.newBuilder().setLatitude(52.23f).setLongitude(21.01f).build()).build());
            Location here = new Location("gps");
            here.setLatitude(52.0);
            here.setLongitude(21.0);
            // A current fix, which searching and navigating can then use.
            Robolectric.buildService(LocationService.class).create().get().setLocation(here);

            final GeocodeNewActivity search = BiznesTestKit.launch(GeocodeNewActivity.class, null);
            // Filtering goes through the bound geocode service, so the test waits for the binding
            // first.
            BiznesTestKit.waitFor(() -> search.geocodeService != null);
            search.suggestionAdapter.getFilter().filter("marszalkowska");
            BiznesTestKit.waitFor(() -> search.suggestionAdapter.getCount() == 1);
            // Choosing row 0 starts the result screen with the chosen place as a serializable
            // extra.
            search.onItemClick(null, null, 0, 0);

            Intent chosen = shadowOf(search).getNextStartedActivity();
            assertEquals("Warszawa", ((GeocodeDescription) chosen.getSerializableExtra("gcod_e")).getCityName());
            final GeocodeResultActivity result = BiznesTestKit.launch(GeocodeResultActivity.class, chosen);
            BiznesTestKit.waitFor(() -> result.geocodeService != null);
            ((CheckBox) result.findViewById(ResourceIds.geocode_favourites)).setChecked(true);
            ((EditText) result.findViewById(ResourceIds.geocode_favouritesEdit)).setText("Praca");
            ((CheckBox) result.findViewById(ResourceIds.geocode_shortcut)).setChecked(true);
            ((EditText) result.findViewById(ResourceIds.geocode_shortcut_name)).setText("Biuro");
            // With both boxes ticked, navigating saves the favourite under "Praca" and broadcasts
            // a shortcut named "Biuro".
            result.onNavigateClick(null);

            assertNotNull(BiznesTestKit.started(NaviService.class));
            // The shortcut is the last broadcast sent, so it is read from the end of the list.
            Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(
                    shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
            assertEquals("Biuro", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
            final GeocodeNewActivity again = BiznesTestKit.launch(GeocodeNewActivity.class, null);
            BiznesTestKit.waitFor(() -> again.resultsAdapter != null);
            // Group 0 holds favourites and group 1 holds history; each has the single place chosen
            // above.
            assertEquals(1, again.resultsAdapter.getChildrenCount(0));
            assertEquals(1, again.resultsAdapter.getChildrenCount(1));
            assertEquals("Praca", again.geocodeService.getFavouriteStore().getItems().get(0).getName());
        } finally {
            LocationController.gpsLocation = null;
            kit.close();
        }
    }

    @Test
    public void historyAndFavouritesAreExportedToTheTracksFileAndImportedBack() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            final GeocodeNewActivity first = BiznesTestKit.launch(GeocodeNewActivity.class, null);
            BiznesTestKit.waitFor(() -> first.resultsAdapter != null);
            // Saved through the first screen's service; the second screen, launched next, must
            // show them from the same stores.
            first.geocodeService.getFavouriteStore().add(new GeocodeDescription(place("Praca", "Warszawa")));
            first.geocodeService.getHistoryStore().add(new GeocodeDescription(place("Rynek", "Krakow")));
            final GeocodeNewActivity search = BiznesTestKit.launch(GeocodeNewActivity.class, null);
            BiznesTestKit.waitFor(() -> search.resultsAdapter != null);
            // group 0, titled favourites, shows them, as deleting and replacing in it assume
            assertEquals("Praca", ((GeocodeDescription) search.resultsAdapter.getChild(0, 0)).getName());
            search.findViewById(ResourceIds.geocode_menu_export).performClick();
            ShadowDialog.getLatestDialog().findViewById(ResourceIds.button_export).performClick();
            String xml = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "yanosik-tracks.xml").toPath()), "UTF-8");
            // (?s) lets . match newlines, so the favourite entry Praca must appear before the
            // history entry Rynek anywhere in the file.
            assertTrue(xml, xml.matches("(?s).*favourite</type_track>\\s*<name>Praca<.*history</type_track>\\s*<name>Rynek<.*"));

            // Empties both stores, so anything found afterwards can only have come from the file.
            search.geocodeService.clearStores();
            final GeocodeNewActivity fresh = BiznesTestKit.launch(GeocodeNewActivity.class, null);
            BiznesTestKit.waitFor(() -> fresh.resultsAdapter != null);
            // With the stores empty, the same menu entry is expected to read the file back; no
            // dialog button is pressed here.
            fresh.findViewById(ResourceIds.geocode_menu_export).performClick();
            assertEquals("Praca", fresh.geocodeService.getFavouriteStore().getItems().get(0).getName());
            assertEquals("Krakow", fresh.geocodeService.getHistoryStore().getItems().get(0).getCityName());
            // The imported history entry appears in group 1 of the new screen's list.
            assertEquals("Rynek", ((GeocodeDescription) fresh.resultsAdapter.getChild(1, 0)).getName());
        } finally {
            kit.close();
        }
    }

    @Test
    public void aSpokenDestinationIsSearched() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            // Two places are offered, but only the one matching the first recognised phrase may be
            // suggested.
            kit.server.places.add(place("Pulawska", "Warszawa"));
            kit.server.places.add(place("Marszalkowska", "Warszawa"));
            final GeocodeNewActivity search = BiznesTestKit.launch(GeocodeNewActivity.class, null);
            BiznesTestKit.waitFor(() -> search.geocodeService != null);
            search.findViewById(ResourceIds.geocode_voiceSearch).performClick();
            Intent asked = shadowOf(search).getNextStartedActivityForResult().intent;
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
            // Sends the recognizer result back with two candidates; only the first, "pulawska",
            // must go into the search field.
            shadowOf(search).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("pulawska", "pulawy"))));
            assertEquals("pulawska", search.searchEdit.getText().toString());
            BiznesTestKit.waitFor(() -> search.suggestionAdapter.getCount() == 1);
        } finally {
            kit.close();
        }
    }

    private static GeocodeProto place(String name, String city) {
        // Every place gets the same coordinates; the tests tell places apart only by name and
        // city.
        return GeocodeProto.newBuilder().setName(name).setCityName(city)
                .setCoordinates(CoordinatesProto.newBuilder().setLatitude(50.06f).setLongitude(19.94f).build()).build();
    }
}

package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
            kit.server.places.add(GeocodeProto.newBuilder().setName("Marszalkowska").setCityName("Warszawa")
                    .setCoordinates(CoordinatesProto.newBuilder().setLatitude(52.23f).setLongitude(21.01f).build()).build());
            Location here = new Location("gps");
            here.setLatitude(52.0);
            here.setLongitude(21.0);
            Robolectric.buildService(LocationService.class).create().get().setLocation(here);

            final GeocodeNewActivity search = BiznesTestKit.launch(GeocodeNewActivity.class, null);
            BiznesTestKit.waitFor(() -> search.geocodeService != null);
            search.suggestionAdapter.getFilter().filter("marszalkowska");
            BiznesTestKit.waitFor(() -> search.suggestionAdapter.getCount() == 1);
            search.onItemClick(null, null, 0, 0);

            Intent chosen = shadowOf(search).getNextStartedActivity();
            assertEquals("Warszawa", ((GeocodeDescription) chosen.getSerializableExtra("gcod_e")).getCityName());
            final GeocodeResultActivity result = BiznesTestKit.launch(GeocodeResultActivity.class, chosen);
            BiznesTestKit.waitFor(() -> result.geocodeService != null);
            ((CheckBox) result.findViewById(ResourceIds.geocode_favourites)).setChecked(true);
            ((EditText) result.findViewById(ResourceIds.geocode_favouritesEdit)).setText("Praca");
            ((CheckBox) result.findViewById(ResourceIds.geocode_shortcut)).setChecked(true);
            ((EditText) result.findViewById(ResourceIds.geocode_shortcut_name)).setText("Biuro");
            result.onNavigateClick(null);

            assertNotNull(BiznesTestKit.started(NaviService.class));
            Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(
                    shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
            assertEquals("Biuro", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
            final GeocodeNewActivity again = BiznesTestKit.launch(GeocodeNewActivity.class, null);
            BiznesTestKit.waitFor(() -> again.resultsAdapter != null);
            assertEquals(1, again.resultsAdapter.getChildrenCount(0));
            assertEquals(1, again.resultsAdapter.getChildrenCount(1));
            assertEquals("Praca", again.geocodeService.getFavouriteStore().getItems().get(0).getName());
        } finally {
            LocationController.gpsLocation = null;
            kit.close();
        }
    }
}

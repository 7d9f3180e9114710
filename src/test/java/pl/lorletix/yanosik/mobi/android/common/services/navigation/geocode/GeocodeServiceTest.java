/*
 * Tests GeocodeService against places served by the test kit. searchGeocodes returns
 * GeocodeDescription entries, and extraState marks entries that are not plain results. The tests
 * also cover the history and favourite stores, and check that saving a result leads NaviService
 * into navigation along a route of evenly spaced checkpoints.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.Location;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pl.lorletix.messages.GeocodeProto;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.FavouriteDialogs;

@RunWith(RobolectricTestRunner.class)
public class GeocodeServiceTest {
    private BiznesTestKit kit;
    private GeocodeService service;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        // The place at 52.23, 21.01 is about 25.6 km from the position set in the first test.
        kit.server.places.add(GeocodeProto.newBuilder().setName("Marszalkowska").setCityName("Warszawa")
                .setCoordinates(CoordinatesProto.newBuilder().setLatitude(52.23f).setLongitude(21.01f).build())
                .build());
        service = Robolectric.buildService(GeocodeService.class).create().get();
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
    }

    @Test
    public void anAddressIsFoundAndNavigatingToItFollowsTheServersRoute() throws Exception {
        Location here = new Location("gps");
        here.setLatitude(52.0);
        here.setLongitude(21.0);
        // A current position is needed for the distance each result carries.
        Robolectric.buildService(LocationService.class).create().get().setLocation(here);

        List<GeocodeDescription> results = service.searchGeocodes("marszalkowska");
        assertEquals(1, results.size());
        assertEquals("Warszawa", results.get(0).getCityName());
        // The distance is in metres, about 25 600 here.
        assertTrue(results.get(0).getDistance() > 20000);

        // Saving adds the entry to the history store and requests NaviService.
        // BiznesTestKit.startRequested then starts that requested service.
        service.saveGeocode(results.get(0));
        assertEquals(1, service.getHistoryStore().getItems().size());
        BiznesTestKit.startRequested(NaviService.class);
        BiznesTestKit.waitFor(() -> NavigationController.getState() == NavigationState.NAVIGATING);
        // the 25.6 km straight line, a checkpoint at most every 100 m
        assertEquals(257, RouteService.checkpoints.size());
    }

    @Test
    public void noMatchGivesTheEmptyEntryAndTheSuggestionEntryGoesBeforeTheFirstResultWithMistakes() throws Exception {
        // With no match, the first entry is the one with extraState 3.
        assertEquals(3, service.searchGeocodes("nowhere").get(0).getExtraState());

        // A second place with the same name, carrying a mistakes count of 2.
        kit.server.places.add(GeocodeProto.newBuilder().setName("Marszalkowska").setCityName("Wroclaw").setMistakes(2)
                .setCoordinates(CoordinatesProto.newBuilder().setLatitude(51.1f).setLongitude(17.0f).build()).build());

        List<GeocodeDescription> results = service.searchGeocodes("marszalkowska");
        // Three entries: the exact Warszawa result, the suggestion entry with extraState 2, then
        // the Wroclaw result.
        assertEquals(3, results.size());
        assertEquals(2, results.get(1).getExtraState());
        assertEquals("Wroclaw", results.get(2).getCityName());
    }

    @Test
    public void aPlaceWithoutAnAddressAddedToFavouritesKeepsTheHomeSavedOnTheMap() throws Exception {
        // A home favourite is saved through FavouriteDialogs first. After a place without a city
        // is added as well, both must remain, making 2.
        FavouriteDialogs.saveFavourite(Robolectric.setupActivity(Activity.class), new Coordinates(52.1, 21.1), "Dom");
        kit.server.places.add(GeocodeProto.newBuilder().setName("Lazienki")
                .setCoordinates(CoordinatesProto.newBuilder().setLatitude(52.21f).setLongitude(21.03f).build()).build());

        service.getFavouriteStore().add(service.searchGeocodes("lazienki").get(0));
        assertEquals(2, service.getFavouriteStore().getItems().size());
    }
}

/*
 * Robolectric tests of AutostopTrackService against the kit's fake server. Each test sends add,
 * edit, search, offer or phone requests and waits for the listener callbacks the service raises.
 * Every listener appends to the shared results list, so the order of entries records the order of
 * callbacks, and waitFor(n) blocks until n have arrived. setUp creates the service and registers
 * the route listener before any request; tearDown destroys the service before closing the kit. The
 * server numbers rides from 1, so the first ride added in a test is id 1.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.SyncAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeedbackType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.AutostopTrackDetailsActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.AutostopMessageItem;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class AutostopTrackServiceTest {
    private BiznesTestKit kit;
    private AutostopTrackService service;
    /**
     * Callbacks append to this list while the test thread polls it in waitFor, so it is a
     * copy-on-write list whose reads see those appends.
     */
    private final List<Object> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        service = Robolectric.buildService(AutostopTrackService.class).create().get();
        // Records each edit as its SyncAction, or "failed" when the edit fails, so results shows
        // the order of edits.
        service.addRouteListener(new AutostopRouteListener() {
            @Override
            public void onTrackEdited(SyncAction editType) {
                results.add(editType);
            }

            @Override
            public void onTrackEditFailed() {
                results.add("failed");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        service.onDestroy();
        kit.close();
    }

    @Test
    public void anAddedRideIsStoredByTheServerReportedAndListedAsMine() throws Exception {
        AutostopRoute route = new AutostopRoute();
        route.setStartCity("Gdynia");
        route.setEndCity("Sopot");
        route.setPeopleCount(2);

        service.addTrack(route);
        // The ADD callback is awaited before the server's store is read.
        waitFor(1);

        assertEquals(SyncAction.ADD, results.get(0));
        // The first ride stored on the server gets id 1.
        assertEquals("Sopot", kit.server.rides.get(1L).getEndCity());

        // Registered after the add, so the track list is the second entry, at index 1.
        service.addMyTracksListener(new MyTracksListener() {
            @Override
            public void onMyTracksRequested() {
            }

            @Override
            public void onMyTracksReceived(List<AutostopRoute> tracks) {
                results.add(tracks);
            }
        });
        service.sendGetMyTracks();
        waitFor(2);
        assertEquals("Sopot", ((AutostopRoute) ((List<?>) results.get(1)).get(0)).getEndCity());
    }

    @Test
    public void editingAnUnknownRideFailsWhileAKnownOneIsDeleted() throws Exception {
        AutostopRoute route = new AutostopRoute();
        // Even an empty route is stored, as ride id 1.
        service.addTrack(route);
        waitFor(1);
        // 42 is not a ride on the server, so the MODIFY is expected to fail.
        route.setTrackId(42);
        service.sendEditTrack(SyncAction.MODIFY, route);
        waitFor(2);
        // Id 1 is the ride added above, so the DELETE is expected to succeed.
        route.setTrackId(1);
        service.sendEditTrack(SyncAction.DELETE, route);
        waitFor(3);

        assertEquals(SyncAction.ADD, results.get(0));
        assertEquals("failed", results.get(1));
        assertEquals(SyncAction.DELETE, results.get(2));
        // The delete removed the only ride, leaving the server empty.
        assertEquals(0, kit.server.rides.size());
    }

    @Test
    public void aSearchFindsTheRidesBetweenItsCities() throws Exception {
        service.addTrackLocationListener(new TrackLocationListener() {
            @Override
            public void onTracksFound(List<AutostopRoute> tracks) {
                results.add(tracks);
            }

            @Override
            public void onSearchStarted() {
            }
        });
        service.addTrack(ride("Gdynia", "Sopot"));
        service.addTrack(ride("Gdynia", "Puck"));
        // Both ADD callbacks are awaited, so the search result will be the third entry.
        waitFor(2);

        // Lower-case city names: the test expects the search to ignore case and to match both
        // cities, which leaves only the Gdynia to Sopot ride.
        service.sendSearchTracks(ride("gdynia", "sopot"));
        waitFor(3);

        List<?> found = (List<?>) results.get(2);
        assertEquals(1, found.size());
        assertEquals("Sopot", ((AutostopRoute) found.get(0)).getEndCity());
    }

    @Test
    public void anOfferOnARideIsShownOnItsScreenAndAccepted() throws Exception {
        // Activated here because this test is the only one that launches a screen.
        BiznesTestKit.activate();
        service.addTrackStateListener(new TrackStateListener() {
            @Override
            public void onTrackStateOk() {
                results.add("offered");
            }

            @Override
            public void onTrackStateError() {
            }
        });
        service.addTrack(ride("Gdynia", "Sopot"));
        waitFor(1);
        // Offers on ride 1, the ride just added; the state listener records "offered" once it
        // succeeds.
        service.sendTrackOffer(1);
        waitFor(2);

        // The screen gets, under "track", a route built from the server's copy of ride 1.
        AutostopTrackDetailsActivity screen = BiznesTestKit.launch(AutostopTrackDetailsActivity.class,
                new Intent().putExtra("track", new AutostopRoute(kit.server.rides.get(1L))));
        final ListView list = (ListView) screen.findViewById(ResourceIds.autostop_tracksList);
        // The list is expected to reach two rows, the second of them the offer.
        BiznesTestKit.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 2;
            }
        });
        // Builds row 1's view through the adapter and clicks its accept button directly, since no
        // layout pass has placed the rows.
        list.getAdapter().getView(1, null, list).findViewById(ResourceIds.list_trip_acceptButton).performClick();
        BiznesTestKit.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Accepting is done once row 1 is no longer an offer; the row count stays at two.
                return list.getAdapter().getCount() == 2 && !((AutostopMessageItem) list.getAdapter().getItem(1)).isOffer;
            }
        });

        assertEquals("offered", results.get(1));
        assertEquals(FeedbackType.POSITIVE, ((AutostopMessageItem) list.getAdapter().getItem(1)).message.getMessageType());
        // Accepting removes the offer from the server's rideOffers.
        assertFalse(kit.server.rideOffers.containsKey(1L));
    }

    @Test
    public void thePhoneNumberIsSavedOnTheServer() throws Exception {
        service.addConnectionErrorListener(new ConnectionErrorListener() {
            @Override
            public void onPhoneSaved() {
                results.add("saved");
            }

            @Override
            public void onPhoneSaveFailed() {
                results.add("failed");
            }
        });
        // The success callback comes first; the value the server stored is checked against the
        // number sent.
        service.sendPhoneNumber("600100200");
        waitFor(1);

        assertEquals("saved", results.get(0));
        assertEquals("600100200", kit.server.ridePhone);
    }

    private static AutostopRoute ride(String from, String to) {
        AutostopRoute route = new AutostopRoute();
        route.setStartCity(from);
        route.setEndCity(to);
        return route;
    }

    /**
     * Polls until at least count callbacks have been recorded; callers pass running totals, such
     * as 1, 2 and 3 in the edit test.
     */
    private void waitFor(final int count) throws Exception {
        BiznesTestKit.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return results.size() >= count;
            }
        });
    }
}

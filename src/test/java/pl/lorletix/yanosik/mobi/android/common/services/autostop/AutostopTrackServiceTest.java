package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import static org.junit.Assert.assertEquals;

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
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

@RunWith(RobolectricTestRunner.class)
public class AutostopTrackServiceTest {
    private BiznesTestKit kit;
    private AutostopTrackService service;
    private final List<Object> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        service = Robolectric.buildService(AutostopTrackService.class).create().get();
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
    public void anAddedRideIsStoredByTheServerAndReported() throws Exception {
        AutostopRoute route = new AutostopRoute();
        route.setStartCity("Gdynia");
        route.setEndCity("Sopot");
        route.setPeopleCount(2);

        service.addTrack(route);
        waitFor(1);

        assertEquals(SyncAction.ADD, results.get(0));
        assertEquals("Sopot", kit.server.rides.get(1L).getEndCity());
    }

    @Test
    public void editingAnUnknownRideFailsWhileAKnownOneIsDeleted() throws Exception {
        AutostopRoute route = new AutostopRoute();
        service.addTrack(route);
        waitFor(1);
        route.setTrackId(42);
        service.sendEditTrack(SyncAction.MODIFY, route);
        waitFor(2);
        route.setTrackId(1);
        service.sendEditTrack(SyncAction.DELETE, route);
        waitFor(3);

        assertEquals(SyncAction.ADD, results.get(0));
        assertEquals("failed", results.get(1));
        assertEquals(SyncAction.DELETE, results.get(2));
        assertEquals(0, kit.server.rides.size());
    }

    private void waitFor(final int count) throws Exception {
        BiznesTestKit.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return results.size() >= count;
            }
        });
    }
}

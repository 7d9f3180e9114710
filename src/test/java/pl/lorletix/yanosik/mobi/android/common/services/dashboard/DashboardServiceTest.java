/*
 * Runs the dashboard service against the kit's stub server. Custom cards are sent, read back
 * through requestDashboard, and then one card's data is fetched. A callback collects what comes
 * back into lists the test waits on, and counts any dashboard or request callback as a failure.
 * setUp waits until the service has its networkService before a test uses it. tearDown destroys
 * the service before closing the kit.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;

@RunWith(RobolectricTestRunner.class)
public class DashboardServiceTest {
    private BiznesTestKit kit;
    private DashboardService service;
    /**
     * Filled by onWidgetsReceived and onWidgetDataReceived; the test waits on their sizes.
     */
    private final List<DashboardWidget> widgets = new ArrayList<>();
    private final List<DashboardWidgetData> data = new ArrayList<>();
    /**
     * Counts onDashboardRequested and onRequest calls; the test expects none.
     */
    private int failures;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
        service = Robolectric.buildService(DashboardService.class).create().get();
        service.setCallback(new DashboardCallback() {
            public void onDashboardRequested() { failures++; }
            public void onWidgetsReceived(List<DashboardWidget> list, boolean force) { widgets.addAll(list); }
            public void onWidgetDataReceived(List<DashboardWidgetData> list, boolean force, boolean pending) { data.addAll(list); }
            public void onRequest(NetworkMessage request) { failures++; }
            public void onResponse(NetworkMessage2 response, NetworkMessage request) { }
            public void onCustomizeResponse(boolean status, String reason) { }
        });
        // The test calls networkService directly, so it waits until the service has it set.
        BiznesTestKit.waitFor(() -> service.networkService != null);
    }

    @After
    public void tearDown() throws Exception {
        service.onDestroy();
        kit.close();
    }

    /** The customised dashboard is stored by the server, comes back as the user's cards, and a card's data loads. */
    @Test
    public void customisedCardsAndTheirDataLoadFromTheServer() throws Exception {
        // The second argument becomes the card's id, checked as 3 when its data comes back.
        DashboardWidget thanks = new DashboardWidget(DashboardWidget2.THANKS_WIDGET, 3);
        thanks.setEnabled(true);
        DashboardService.sendCustomizedWidgets(Arrays.asList(new DashboardWidget(DashboardWidget2.GAMIFICATION_WIDGET, 2), thanks));
        // the app's start request reaches the one running NetworkService, as on a device
        service.networkService.onStartCommand(BiznesTestKit.started(NetworkService.class), 0, 1);
        // Done once the stub server holds both cards.
        BiznesTestKit.waitFor(() -> kit.server.dashboard.size() == 2);

        service.requestDashboard(false);
        BiznesTestKit.waitFor(() -> widgets.size() == 2);
        // Cards come back in the order they were sent, so the enabled THANKS card is the second.
        assertEquals(DashboardWidget2.THANKS_WIDGET, widgets.get(1).getType());
        assertTrue(widgets.get(1).isEnabled());

        // An empty payload registered under THANKS's id is enough for the stub to answer that
        // card.
        kit.server.widgetData.put(DashboardWidget2.THANKS_WIDGET.getId(), new byte[0]);
        service.requestWidgets(widgets.get(1));
        BiznesTestKit.waitFor(() -> data.size() == 1);
        assertEquals(3, data.get(0).getId());
        // Stays 0 only if neither onDashboardRequested nor onRequest was called during the whole
        // exchange.
        assertEquals(0, failures);
    }
}

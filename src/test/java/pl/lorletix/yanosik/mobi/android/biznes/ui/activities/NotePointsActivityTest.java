/*
 * Tests choosing a customer for a note on NotePointsActivity. setUp seeds the kit's server with
 * three customers at longitude 21.0 and latitudes 52.010, 52.002 and 52.100. It runs
 * AccountStatusService until BIZNES_CUSTOMERS_LAST_UPDATE_TIME is set, calls drive, builds the
 * screen, and gives the service's current note a title and a body unique to that note. send sends
 * the note and waits for its SENDED row, and tearDown puts both static account statuses back to
 * WAITING.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.CustomerProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatus;
import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatusManager;
import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatusService;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.LocalNotesService;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteState;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesDatabase;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/** Picking the note's customer (nearest, searched, or a new one with tags); customers come from the server. */
@RunWith(RobolectricTestRunner.class)
public class NotePointsActivityTest {
    private BiznesTestKit kit;
    private ActivityController<NotePointsActivity> controller;
    private NotePointsActivity points;

    @Before
    public void setUp() throws Exception {
        kit = new BiznesTestKit();
        BiznesTestKit.activate();
        // The server reports an active service before the status check runs in setUp.
        kit.server.setServiceActive(true);
        kit.server.addCustomer(customer(11, "Kot", 52.010, "shop"));
        kit.server.addCustomer(customer(12, "Kowalski", 52.002, "fuel"));
        kit.server.addCustomer(customer(13, "Nowak", 52.100, "shop"));
        AccountStatusManager.startService();
        BiznesTestKit.startRequested(AccountStatusService.class);
        // The customer update time is greater than 0 only after the status check has finished its
        // update, so the list exists before the screen opens.
        BiznesTestKit.waitFor(() -> AppPreferences.getLong(PreferenceKey.BIZNES_CUSTOMERS_LAST_UPDATE_TIME) > 0);
        BiznesTestKit.drive(2);
        controller = Robolectric.buildActivity(NotePointsActivity.class);
        shadowOf(controller.get()).setIsTaskRoot(false);
        // The screen is set up after the customers are stored, so it shows them as soon as it
        // opens.
        points = controller.setup().get();
        BiznesTestKit.waitFor(() -> points.notesService != null);
        Note note = points.notesService.getLocationManager().getNote();
        note.setTitle("Visit");
        // The body includes the note's hashCode, so send and the server lookups find only this
        // test's note.
        note.setBody("Offer for " + note.hashCode());
    }

    @After
    public void tearDown() throws Exception {
        kit.close();
        // Both statuses are static and would otherwise leak into later tests. Two types share the
        // name AccountStatus, so the tracking one is written out in full.
        AccountStatusManager.currentStatus = AccountStatus.WAITING;
        TrackAlarms.shortState = pl.lorletix.yanosik.mobi.android.common.services.track.AccountStatus.WAITING;
    }

    /** Customers within 3 km, nearest first; the one tapped goes out with the note. */
    @Test
    public void nearestCustomerIsPickedAndSentWithTheNote() throws Exception {
        // With the device at about latitude 52.001, Kowalski at 52.002 is roughly 0.1 km away and
        // Kot at 52.010 roughly 1 km, since one degree of latitude is about 111 km. Nowak at
        // 52.100 is about 11 km away, so he falls outside the 3 km limit.
        assertEquals(Arrays.asList("Kowalski", "Kot"), shown());
        // Clicking position 0 picks the first listed customer, Kowalski, who was given id 12 in
        // setUp.
        points.pointsListView.performItemClick(null, 0, 0);
        assertTrue(((Customer) points.customerAdapter.getItem(0)).isSelected());

        String body = send();
        // The uploaded note, found by its unique body, is checked against 12, Kowalski's id.
        assertEquals(12L, kit.server.notes.stream().filter(n -> n.getText().equals(body)).findFirst().get().getTime());
    }

    /** The customer picked stays picked, and goes out with the note, after the screen comes back to the front. */
    @Test
    public void pickedCustomerStaysWhenTheScreenComesBack() throws Exception {
        points.pointsListView.performItemClick(null, 0, 0);
        // Pausing and then resuming sends the screen to the background and back, and the selection
        // must survive it.
        controller.pause().resume();
        assertTrue(((Customer) points.customerAdapter.getItem(0)).isSelected());

        String body = send();
        assertEquals(12L, kit.server.notes.stream().filter(n -> n.getText().equals(body)).findFirst().get().getTime());
    }

    /** A search needs two letters, finds by name beyond the 3 km; refresh brings the nearest back. */
    @Test
    public void customerIsFoundByName() throws Exception {
        // One letter is below the two-letter minimum, so the list stays on the nearest customers.
        type("N");
        points.onSearchPointClick(null);
        assertEquals(Arrays.asList("Kowalski", "Kot"), shown());

        // "Now" matches only Nowak, who is about 11 km away and so absent from the nearest list.
        type("Now");
        points.onSearchPointClick(null);
        assertEquals(Arrays.asList("Nowak"), shown());

        // Refresh drops the search result and lists the nearest customers again.
        points.onRefreshPointClick(null);
        assertEquals(Arrays.asList("Kowalski", "Kot"), shown());
    }

    /** A new customer, with a tag from the server's list, is stored, picked and sent where it was added. */
    @Test
    public void newCustomerWithTagsIsSentWithTheNote() throws Exception {
        points.onAddNewCustomer(null);
        Intent next = shadowOf(points).getNextStartedActivity();
        NoteAddCustomerActivity form = BiznesTestKit.launch(NoteAddCustomerActivity.class, next);
        BiznesTestKit.waitFor(() -> form.notesService != null);
        // The tag spinner is shown only when there are tags to offer.
        assertEquals(View.VISIBLE, form.tagsSpinner.getVisibility());
        // Ticking item 1 of the tag list must give the new customer exactly the tag "shop".
        form.tagsSpinner.onClick(null, 1, true);
        ((EditText) form.findViewById(R.id.name)).setText("Nowy Sklep");
        ((EditText) form.findViewById(R.id.street)).setText("Polna 1");
        ((EditText) form.findViewById(R.id.city)).setText("Warszawa");
        // Adding the customer must finish the form and make the new customer the current note's
        // customer.
        form.findViewById(R.id.add).performClick();
        assertTrue(form.isFinishing());
        Customer picked = points.notesService.getLocationManager().getNote().getCustomer();
        assertEquals("Nowy Sklep", picked.getName());
        assertEquals(Arrays.asList("shop"), picked.getTags());

        String body = send();
        CustomerProto sent = kit.server.notes.stream().filter(n -> n.getText().equals(body)).findFirst().get().getCustomer();
        assertEquals("Nowy Sklep", sent.getName());
        // The new customer is sent at the device position, latitude 52.001 and longitude 21.0.
        assertEquals(52.001, sent.getCoordinates().getLatitude(), 1e-4);
        assertEquals(21.0, sent.getCoordinates().getLongitude(), 1e-4);
    }

    /**
     * The body is read before sending, so the SENDED row and the server's copy can be matched to
     * it afterwards.
     */
    private String send() throws Exception {
        String body = points.notesService.getLocationManager().getNote().getBody();
        points.onSendNoteClick(null);
        BiznesTestKit.waitFor(() -> BiznesTestKit.started(LocalNotesService.class) != null);
        BiznesTestKit.startRequested(LocalNotesService.class);
        BiznesTestKit.waitFor(() -> NotesDatabase.getInstance(points).getNotesByStatus(NoteState.SENDED).stream()
                .anyMatch(n -> n.getBody().equals(body)));
        return body;
    }

    /**
     * Lists the customer names in the adapter's order, so tests can compare both which customers
     * are shown and how they are ordered.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < points.customerAdapter.getCount(); i++) {
            names.add(((Customer) points.customerAdapter.getItem(i)).getName());
        }
        return names;
    }

    /**
     * Every customer gets longitude 21.0, so distances differ only by latitude; coordinates are
     * stored as floats.
     */
    private static CustomerProto customer(long id, String name, double latitude, String tag) {
        return CustomerProto.newBuilder().setCustomerId(id).setName(name).setStreet("Long 5").setCity("Town")
                .setZipCode("00-950").setNip("").setAddress("")
                .setCoordinates(CoordinatesProto.newBuilder().setLatitude((float) latitude).setLongitude(21.0f).build())
                .addTags(tag).build();
    }

    private void type(String text) {
        ((EditText) points.findViewById(R.id.searchPoint_Text)).setText(text);
    }
}

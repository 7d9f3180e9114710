/*
 * Exercises ObdStatisticsActivity over a two-sample ride. Before each test the ride is written to
 * ObdSamplesDbHelper at noon on the 10th of the current month, and it is cleared afterwards. The
 * calendar, chart, track list and duration row are read from the view tree, and day() finds a
 * calendar cell by its text. The last two tests bring up the local server and run the
 * NetworkService start the screen requests. They then poll with waitFor, because the day's server
 * tracks arrive later and are merged with the phone's own.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.proto.messages.SendTrackRequestProto;
import pl.lorletix.proto.messages.TrackDataProto;
import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdSamplesDbHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.chart.TrackListFragment;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/** The statistics screen as the dashboard's OBD widget opens it, over the samples stored on the phone. */
@RunWith(RobolectricTestRunner.class)
public class ObdStatisticsTest {

    private ObdStatisticsActivity screen;
    private Calendar rideDay;

    @Before
    public void storeARideAndOpen() throws Exception {
        BiznesTestKit.resetStatics();
        rideDay = Calendar.getInstance();
        // Noon on the 10th keeps the ride, and the server track an hour later, on the same day.
        // The 11th, used as the day without a ride, exists in every month.
        rideDay.set(Calendar.DAY_OF_MONTH, 10);
        rideDay.set(Calendar.HOUR_OF_DAY, 12);
        // Whole seconds since the epoch, the unit insertSamples receives for the start and end.
        long start = rideDay.getTimeInMillis() / 1000;
        // Track t1 has samples at offsets 0 and 1 and ends 60 seconds after its start, the span
        // the duration test expects as 1m.
        ObdSamplesDbHelper.getInstance(RuntimeEnvironment.getApplication()).insertSamples("t1",
                Arrays.asList(new TrackData(0, 40, 2000, 50, 80), new TrackData(1, 60, 3000, 70, 85)), start, start + 60);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObdStatisticsActivity.class);
        // The extra's key is the parameter type's class name; ENGINE_RPM is the OBD value the
        // screen opens on.
        intent.putExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.ObdParamType", DashboardDataType.ENGINE_RPM);
        screen = Robolectric.buildActivity(ObdStatisticsActivity.class, intent).setup().get();
        // Runs the work the screen posted while starting, so the stored ride is shown before any
        // test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void forgetTheRide() {
        // getInstance hands every test the same helper, so the ride is deleted to keep the tests
        // independent.
        ObdSamplesDbHelper.getInstance(RuntimeEnvironment.getApplication()).clearDatabase();
    }

    @Test
    public void calendarMarksTheDaysRidden() {
        View calendar = screen.findViewById(ResourceIds.calendar_view);
        // The ridden 10th is drawn in a different text colour from the 11th, which has no ride.
        assertNotEquals(day(calendar, "11").getCurrentTextColor(), day(calendar, "10").getCurrentTextColor());
    }

    @Test
    public void chartShowsTheLastTrack() {
        LineChart chart = (LineChart) screen.findViewById(ResourceIds.obd_chart);
        // Four data sets, each with one entry per stored sample of t1.
        assertEquals(4, chart.getLineData().getDataSets().size());
        for (ILineDataSet set : chart.getLineData().getDataSets()) {
            assertEquals(2, set.getEntryCount());
        }
        // The data_from label begins with the two-digit day of the charted ride, here 10.
        assertEquals(String.format("%02d", rideDay.get(Calendar.DAY_OF_MONTH)),
                ((TextView) screen.findViewById(ResourceIds.data_from)).getText().toString().substring(0, 2));
    }

    /** A day's tracks come from the server, joined with the phone's own; a server track is charted from its reply. */
    @Test
    public void chosenDayListsItsTracksAndAChosenTrackIsCharted() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            BiznesTestKit.activate();
            // One hour after the phone ride, still on the same day.
            long start = rideDay.getTimeInMillis() / 1000 + 3600;
            // Session s2 has three samples, one more than t1, so a chart with three entries can
            // only come from s2's reply.
            kit.server.obdTracks.put("s2", SendTrackRequestProto.newBuilder().setSessionId("s2").setStartTime(start).setEndTime(start + 90)
                    .addTrack(TrackDataProto.newBuilder().setOffset(0).setEngineRpms(1000).setSpeed(30).build())
                    .addTrack(TrackDataProto.newBuilder().setOffset(1).setEngineRpms(1500).setSpeed(40).build())
                    .addTrack(TrackDataProto.newBuilder().setOffset(2).setEngineRpms(1200).setSpeed(35).build()).build());

            // Clicking the 10th asks NetworkService for that day's tracks; startRequested runs the
            // requested start.
            day(screen.findViewById(ResourceIds.calendar_view), "10").performClick();
            BiznesTestKit.startRequested(NetworkService.class);
            BiznesTestKit.waitFor(() -> frame() instanceof TrackListFragment);
            ViewGroup tracks = (ViewGroup) frame().getView().findViewById(ResourceIds.fragment_obd_track_list);
            assertEquals(3, tracks.getChildCount()); // s2, separator, t1

            // The first row is s2. Charting it needs another server request, which is started
            // below.
            tracks.getChildAt(0).performClick();
            BiznesTestKit.startRequested(NetworkService.class);
            LineChart chart = (LineChart) screen.findViewById(ResourceIds.obd_chart);
            // Three entries in the first set means the server's s2 reply is now charted in place
            // of t1.
            BiznesTestKit.waitFor(() -> chart.getLineData().getDataSets().get(0).getEntryCount() == 3);
        } finally {
            kit.close();
        }
    }

    /** A ride stored on the phone is listed with how long it lasted, from its first to its last sample. */
    @Test
    public void aPhoneRideIsListedWithItsDuration() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            BiznesTestKit.activate();
            day(screen.findViewById(ResourceIds.calendar_view), "10").performClick();
            BiznesTestKit.startRequested(NetworkService.class);
            BiznesTestKit.waitFor(() -> frame() instanceof TrackListFragment);
            ViewGroup tracks = (ViewGroup) frame().getView().findViewById(ResourceIds.fragment_obd_track_list);
            // The phone ride t1 is the last row, after the separator.
            TextView duration = (TextView) tracks.getChildAt(tracks.getChildCount() - 1).findViewById(ResourceIds.row_obd_track_time);
            assertEquals("1m", duration.getText().toString());
        } finally {
            kit.close();
        }
    }

    /**
     * The fragment currently in the screen's content frame, either the chart or the track list.
     */
    private Fragment frame() {
        return screen.getFragmentManager().findFragmentById(ResourceIds.activity_statistics_obd_frame);
    }

    /**
     * Depth-first search for a TextView whose text is exactly the number and that has a click
     * listener. The listener check skips non-clickable TextViews with the same text. Returns null
     * when nothing in the tree matches.
     */
    private static TextView day(View view, String number) {
        if (view instanceof TextView && number.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = day(((ViewGroup) view).getChildAt(i), number);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

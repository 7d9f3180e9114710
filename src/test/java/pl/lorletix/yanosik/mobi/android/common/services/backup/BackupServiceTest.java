/*
 * Drives the backup service end to end against the test kit's stub server. A preference and a
 * favourite are sent, changed locally, then brought back by a GET. Each pass goes through the
 * alarm the scheduler leaves, then through the service started as the app starts it. A pass ends
 * when the service clears the matching request flag in AppPreferences. The other cases check that
 * a GET scheduled before a new favourite's send still runs, and that a GET and a SEND given to one
 * unbound service instance both finish.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeSort;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeStore;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

@RunWith(RobolectricTestRunner.class)
public class BackupServiceTest {

    @Test
    public void preferencesAndFavouritesAreBackedUpAndRestored() throws Exception {
        // Every test opens the kit and closes it in finally, so the stub server is shut down even
        // when an assertion fails.
        BiznesTestKit kit = new BiznesTestKit();
        try {
            BiznesTestKit.activate();
            AppPreferences.putBoolean(PreferenceKey.NAVI_TOLL, false);
            GeocodeDescription home = new GeocodeDescription();
            home.setName("Dom");
            home.setCoordinates(new Coordinates(52.23, 21.01));
            // a new favourite schedules the send, as the favourite dialog's save does
            GeocodeStore favourites = new GeocodeStore(GeocodeType.FAVOURITE, 0, GeocodeSort.ASC);
            favourites.add(home);
            // Fires the send alarm that add() scheduled; the send request flag clearing is the
            // sign that the upload finished.
            run(PreferenceKey.BACKUP_SEND_REQUEST);
            // The stub server keeps uploads by key, and this test reads the one under 7; the check
            // looks for both the preference's JSON and the favourite's name.
            String stored = kit.server.backups.get(7L);
            assertTrue(stored.contains("\"NAVI_TOLL\":false") && stored.contains("\"Dom\""));

            // nothing in the app schedules the restore; it is scheduled as the scheduler takes it
            AppPreferences.putBoolean(PreferenceKey.NAVI_TOLL, true);
            // Both values are changed locally first, so the assertions below pass only if the
            // restore brings back the server copy: NAVI_TOLL false again and one favourite with
            // longitude 21.01.
            favourites.clear();
            // Scheduled with a second argument of 0; run() fires whatever alarm is next, so this
            // GET has to be the next one due.
            BackupScheduler.scheduleBackup(BackupOperationType.GET, 0);
            run(PreferenceKey.BACKUP_GET_REQUEST);
            assertFalse(AppPreferences.getBoolean(PreferenceKey.NAVI_TOLL));
            List<GeocodeDescription> restored = favourites.getItems();
            assertEquals(1, restored.size());
            assertEquals("Dom", restored.get(0).getName());
            // Coordinates were built with 21.01 as the second argument, which the assertion reads
            // back as the longitude, compared within 1e-6.
            assertEquals(21.01, restored.get(0).getCoordinates().getLongitude(), 1e-6);
        } finally {
            kit.close();
        }
    }

    @Test
    public void aRestoreScheduledBeforeANewFavouriteStillRuns() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            BiznesTestKit.activate();
            // The GET is scheduled first and the favourite's send after it; run() waits on the GET
            // flag, so this passes only if that flag still clears once the send has been scheduled
            // on top.
            BackupScheduler.scheduleBackup(BackupOperationType.GET, 0);
            GeocodeDescription home = new GeocodeDescription();
            home.setName("Dom");
            home.setCoordinates(new Coordinates(52.23, 21.01));
            new GeocodeStore(GeocodeType.FAVOURITE, 0, GeocodeSort.ASC).add(home);
            run(PreferenceKey.BACKUP_GET_REQUEST);
        } finally {
            kit.close();
        }
    }

    @Test
    public void aRestoreAndASendStartedTogetherBothComplete() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            BiznesTestKit.activate();
            Intent get = new Intent(RuntimeEnvironment.getApplication(), BackupService.class)
                    .putExtra(BackupOperationType.class.getName(), BackupOperationType.GET);
            // Copies get, keeping its component, and overwrites the operation extra, so the two
            // intents differ only in SEND versus GET.
            Intent send = new Intent(get).putExtra(BackupOperationType.class.getName(), BackupOperationType.SEND);
            // both alarms are due: the service is created and gets both commands before it is bound to the network
            BackupService service = Robolectric.buildService(BackupService.class, get).get();
            // buildService(...).get() returns the instance without creating it, so onCreate is
            // called by hand and the two commands follow at once with start ids 1 and 2.
            service.onCreate();
            service.onStartCommand(get, 0, 1);
            service.onStartCommand(send, 0, 2);
            // Waits until both flags are cleared; if either operation were dropped, its flag would
            // stay set.
            BiznesTestKit.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !AppPreferences.getBoolean(PreferenceKey.BACKUP_GET_REQUEST)
                            && !AppPreferences.getBoolean(PreferenceKey.BACKUP_SEND_REQUEST);
                }
            });
            service.onDestroy();
            // The SEND must also have reached the server, not only cleared its flag.
            assertTrue(kit.server.backups.containsKey(7L));
        } finally {
            kit.close();
        }
    }

    /** The scheduler's alarm fires, the service runs with the app's intent until it clears the flag. */
    private static void run(final PreferenceKey request) throws Exception {
        // The alarm shadow holds the alarm the scheduler set; sending its PendingIntent does what
        // the system would do when the alarm fires.
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        final BackupService service = BiznesTestKit.startRequested(BackupService.class);
        BiznesTestKit.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AppPreferences.getBoolean(request);
            }
        });
        // Destroyed after the flag clears, so the next run() starts from a fresh instance.
        service.onDestroy();
    }
}

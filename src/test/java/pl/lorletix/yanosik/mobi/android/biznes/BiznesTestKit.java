/*
 * Sets up a Robolectric test of the app against a local server. The constructor points the app's
 * connection settings at the server's host and ports, switches on real bound services and clears
 * static state left by earlier tests. Tests then use the static helpers to activate the app,
 * launch screens, start services the app asked for, feed GPS fixes and wait on the main looper.
 * close shuts the server and restores the original settings. resetStatics runs at most once per
 * application instance, so a second call within the same test does nothing.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountServiceController;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfigSetter;
import pl.lorletix.yanosik.mobi.android.common.config.UrlBuilder;
import pl.lorletix.yanosik.mobi.android.common.config.UrlSettings;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.PingService;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.MapController;
import pl.lorletix.yanosik.mobi.android.stubs.server.YanosikServer;

/** The biznes tests' setting: the server stand-in, the app pointed at it, real bound services. */
public class BiznesTestKit {
    public final YanosikServer server;
    /**
     * Read in a field initializer, which runs before the constructor body replaces the settings,
     * so close restores what the app had before this kit.
     */
    private final UrlBuilder appSettings = AppConfig.getSettings();

    public BiznesTestKit() throws Exception {
        server = new YanosikServer();
        final YanosikServer s = server;
        // Every setting takes its value from the server: the format setters get its host and the
        // others get its ports.
        new AppConfigSetter().setSettings(new UrlBuilder() {
            @Override
            protected void configure(UrlSettings c) {
                c.setServerUrlFormat(s.host());
                c.setStartupOffset(s.mainPort());
                c.setTicketInUrlFormat(s.host());
                c.setTicketInIndex(s.ticketInPort());
                c.setTicketOutUrlFormat(s.host());
                c.setTicketOutCount(s.ticketOutPort());
                try {
                    // grouped SOCKET_KAFKA requests' port, which no setter sets
                    Field grouped = UrlSettings.class.getDeclaredField("ticketOutIndex");
                    grouped.setAccessible(true);
                    grouped.setInt(c, s.ticketInPort());
                } catch (ReflectiveOperationException e) {
                    // A renamed field throws ReflectiveOperationException, rethrown here so that
                    // the kit fails at construction instead of running with the field unset.
                    throw new IllegalStateException(e);
                }
            }
        });
        // Set before resetStatics and activation, so every bind this test makes reads it.
        System.setProperty("robolectric.bindRealServices", "true");
        resetStatics();
        Activation.resetInstance();
    }

    /** Classes whose static instance outlives a test in the shared Robolectric sandbox. */
    private static final String[] SINGLETONS = {"android.support.v4.content.LocalBroadcastManager:mInstance",
        "common.ui.activities.AppActivity:activityCount", "common.services.messages.MessagesDatabase", "common.services.track.TrackDatabase",
        "common.services.track.TrackBufferDatabase", "biznes.services.notes.NotesDatabase", "biznes.services.notes.CustomerDatabase",
        "common.services.navigation.geocode.GeocodeDatabaseHelper", "common.services.highway.HighwayDatabase",
        "common.services.highway.HighwayManager", "common.services.sensor.database.SensorDatabase",
        "common.services.statistics2.StatisticsDatabase", "common.services.gamification.GamificationDatabase",
        "common.services.obd.ObdSamplesDbHelper", "common.services.location.bts.BtsDatabase",
        "common.services.autostop.storage.AutostopDatabase", "common.services.sound.BluetoothSettings",
        "common.services.poi.PoiManager:pois", "common.services.poi.PoiNotifier:notificationSent",
        "common.services.poi.PoiNotifier:dialogShown", "common.services.poi.PoiNotifier:request",
        "common.services.poi.PoiNotifier:cancelDialog", "common.services.poi.cache.PoiImageCache:loadedIds",
        "common.services.network.FutureRequestScheduler:pendingIds", "common.services.location.LocationController:gpsLocation",
        "common.services.location.LocationController:networkLocation"};

    /**
     * The application seen at the last reset; Robolectric gives each test a new application
     * object, so identity with this one marks a test that has already been reset.
     */
    private static Context lastApp;

    /** Puts the app's statics back to what a fresh process has, once per test, so that no test sees another's state. */
    public static void resetStatics() throws Exception {
        if (lastApp == RuntimeEnvironment.getApplication()) {
            return;
        }
        lastApp = RuntimeEnvironment.getApplication();
        // NetworkServices an earlier test left running would poll this test's server for their tickets and take its replies
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Checks every frame of every live thread; a thread with TicketChecker anywhere in its
            // stack is interrupted once, and break moves on to the next thread.
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().equals("pl.lorletix.yanosik.mobi.android.common.services.network.TicketChecker")) {
                    thread.interrupt();
                    break;
                }
            }
        }
        for (String name : SINGLETONS) {
            // Entries take the form class:field, and instance is the field when there is no colon;
            // android names are used whole and the rest get the app's package prefix, so
            // PoiNotifier:request reads field request and HighwayManager reads instance.
            String[] parts = name.split(":");
            String type = parts[0].startsWith("android") ? parts[0] : "pl.lorletix.yanosik.mobi.android." + parts[0];
            // A missing class or field throws, so a renamed singleton fails the test rather than
            // leaking state without notice.
            Field field = Class.forName(type).getDeclaredField(parts.length > 1 ? parts[1] : "instance");
            field.setAccessible(true);
            // Reset by field type: an int becomes 0, a boolean false, a List is cleared in place
            // so code holding the same list sees it empty, and anything else becomes null; a
            // static primitive of any other type would throw here.
            if (field.getType() == int.class) {
                field.setInt(null, 0);
            } else if (field.getType() == boolean.class) {
                field.setBoolean(null, false);
            } else if (field.get(null) instanceof List) {
                ((List<?>) field.get(null)).clear();
            } else {
                field.set(null, null);
            }
        }
        // shutdownNow interrupts pings that are still running, and the null puts the field back to
        // its fresh-process value.
        Field pinger = PingService.class.getDeclaredField("executor");
        pinger.setAccessible(true);
        if (pinger.get(null) != null) {
            ((ExecutorService) pinger.get(null)).shutdownNow();
            pinger.set(null, null);
        }
        // One chained assignment sets all four statuses to UNKNOWN.
        ConnectionStatusManager.currentStatus = ConnectionStatusManager.status = ConnectionStatusManager.pingStatus
                = ConnectionStatusManager.poiStatus = ConnectionStatus.UNKNOWN;
        // Each flag goes back to its fresh-process value; a test that needs a different state sets
        // it after constructing the kit.
        NetworkService.disabled = false;
        AccountServiceController.lastPhoneNumber = "";
        MainApplication.isStopped = false;
        LocationController.started = false;
        LocationController.status = GpsStatus.INACTIVE;
        AppActivity.appInitialized = false;
        MapController.enabled = true;
        // MessageFileCache fixes its folder once per process; each test's storage needs it too.
        new File(Environment.getExternalStorageDirectory(), AppConfig.getStoragePaths().getCachePath("")).mkdirs();
    }

    public void close() throws Exception {
        // Closes the server, then restores the settings captured at construction.
        server.close();
        new AppConfigSetter().setSettings(appSettings);
    }

    /** The test's own call: the activated state, as a successful activation stores it. */
    public static void activate() {
        // commit writes synchronously, so both values are stored before Activation is rebuilt.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).getPreferences().edit()
                .putString("login", "driver").putLong("activation_id", 7L).commit();
        // resetInstance drops the cached activation, so the following getInstance builds a new one
        // after the preferences are written.
        Activation.resetInstance();
        Activation.getInstance();
    }

    /** Launches a screen inside the app's task (not its root), as the app opens it. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Set before setup, so every lifecycle call that setup runs already sees a screen that is
        // not the task root.
        shadowOf(controller.get()).setIsTaskRoot(false);
        return controller.setup().get();
    }

    /** Creates the service the app last asked to start, with the app's own intent. */
    public static <T extends Service> T startRequested(Class<T> type) {
        Intent intent = started(type);
        // startCommand passes flags 0 and start id 1; if the app never made a request, the intent
        // is null and the service is built without one.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /** The last start request the app made for this service (null if none). */
    public static Intent started(Class<? extends Service> type) {
        Intent last = null;
        // Later matches overwrite earlier ones, so the last request wins; intents without a
        // component are skipped.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                last = intent;
            }
        }
        return last;
    }

    /** A drive north from GPS: a fix every 10 s, about 110 m apart. */
    public static void drive(int fixes) {
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        // Enabled before binding, so the location service sees GPS switched on when it starts.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Cleared before binding, so the bound service starts with the flag false.
        LocationController.started = false;
        RuntimeEnvironment.getApplication().bindService(new Intent(RuntimeEnvironment.getApplication(), LocationService.class),
                new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder binder) {
                        ((LocationBinder) binder).getService().start();
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                }, Context.BIND_AUTO_CREATE);
        // Runs the main looper so that onServiceConnected is delivered and start is called before
        // the first fix.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < fixes; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Fix i is 0.001 degree of latitude further north; for example, fix 3 is at 52.003
            // with a time of base plus 30000 ms.
            fix.setLatitude(52.0 + i * 0.001);
            fix.setLongitude(21.0);
            fix.setSpeed(11f);
            fix.setTime(1_700_000_000_000L + i * 10_000L);
            // Elapsed time is read from the shadow clock, which idleFor advances, so each fix is
            // current when delivered.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            gps.simulateLocation(fix);
            // Advances the looper clock by the same 10 s that the fix times step by.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        }
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline uses the wall clock, because idling the looper does not advance real time.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs pending main-looper work before each check, so a condition that already holds
            // returns after one pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // Fails the test with the message timed out once 20 s pass without the condition
            // holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep gives background threads time to run between passes.
            Thread.sleep(20);
        }
    }
}

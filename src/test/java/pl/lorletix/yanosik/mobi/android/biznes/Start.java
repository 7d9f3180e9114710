package pl.lorletix.yanosik.mobi.android.biznes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfigSetter;
import pl.lorletix.yanosik.mobi.android.common.config.UrlBuilder;
import pl.lorletix.yanosik.mobi.android.common.config.UrlSettings;
import pl.lorletix.yanosik.mobi.android.stubs.server.YanosikServer;

/**
 * The start (README): the host's part only. Robolectric creates the manifest's application; the
 * server stand-in is started and this run's own setting points the app at it; the manifest's
 * launcher is launched, each screen the app starts is started in its task as a device would
 * (bound services run for real), and the texts and buttons of the screen it reaches are printed.
 * Not run by default (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Static so that LocalUrls.configure can read it; it stays null until start() assigns it.
     */
    static YanosikServer server;

    /** This run's setting: every host and port of the app is the stand-in's. */
    static class LocalUrls extends UrlBuilder {
        @Override
        protected void configure(UrlSettings c) {
            c.setServerUrlFormat(server.host());
            c.setStartupOffset(server.mainPort());
            c.setTicketInUrlFormat(server.host());
            c.setTicketInIndex(server.ticketInPort());
            c.setTicketOutUrlFormat(server.host());
            c.setTicketOutCount(server.ticketOutPort());
        }
    }

    @Test
    public void start() throws Exception {
        server = new YanosikServer();
        new AppConfigSetter().setSettings(new LocalUrls());
        System.setProperty("http.proxyHost", server.host());
        System.setProperty("http.proxyPort", String.valueOf(server.httpPort()));
        // Set before the first launch, since services are bound during activity setup.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = launch(intent);
            // Follows at most 10 further screens and stops at the first one that starts nothing.
            // For example, launcher, then A, then B that starts nothing leaves activity as B. For
            // a longer chain, whichever screen the tenth step reached is printed.
            for (int i = 0; i < 10 && (intent = shadowOf(activity).getNextStartedActivity()) != null; i++) {
                activity = launch(intent);
            }
            System.out.println("Screen: " + activity.getClass().getName());
            print(activity.findViewById(android.R.id.content));
        } finally {
            server.close();
        }
    }

    /** Starts the activity as the system would: a new task's root, else in the caller's task. */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; asSubclass fails with ClassCastException if
        // the named class is not an Activity.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        shadowOf(controller.get()).setIsTaskRoot((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        controller.setup();
        // Runs main-thread work due within one second, so startup steps posted with delays of up
        // to a second finish before the next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return controller.get();
    }

    /**
     * Invisible or gone views are skipped along with their whole subtree. EditText is tested
     * before Button because both are TextViews. An empty view prints its hint in brackets, or
     * [null] when it has none.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "field" : view instanceof Button ? "button" : "text";
            System.out.println("  " + kind + ": " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Checks the first step of a fresh start: it builds the manifest's launch intent, runs
 * LauncherActivity, then builds the screen that the launcher started and checks that it neither
 * finishes nor starts another. The kit is created first and closed in finally, whatever the
 * outcome.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountStartActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The start: the manifest's launcher sends an unactivated app to the activation screen, which stays. */
    @Test
    public void unactivatedStartEndsOnTheActivationScreen() throws Exception {
        BiznesTestKit kit = new BiznesTestKit();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Confirms that the launch intent names LauncherActivity, so the activity built below
            // is the one a device would start.
            assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());

            Activity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            assertEquals(AccountStartActivity.class.getName(), next.getComponent().getClassName());

            ActivityController<AccountStartActivity> screen = Robolectric.buildActivity(AccountStartActivity.class, next);
            // Not a task root, since the launcher started it inside the app's task.
            shadowOf(screen.get()).setIsTaskRoot(false);
            screen.setup();
            assertFalse(screen.get().isFinishing());
            // Null means the activation screen started no further activity.
            assertNull(shadowOf(screen.get()).getNextStartedActivity());
        } finally {
            kit.close();
        }
    }
}

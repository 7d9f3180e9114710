/*
 * Robolectric test that initializing MainApplication posts the persistent notification, and that
 * firing the notification's first action stops the app and removes that notification.
 */
package pl.lorletix.yanosik.mobi.android.common.notification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

@RunWith(RobolectricTestRunner.class)
public class PersistentNotificationTest {

    /** The running app shows its notification, and the notification's close action shuts it down. */
    @Test
    public void notificationShowsAndItsCloseActionShutsTheAppDown() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Set before initialize(), so the app initializes with this flag on.
        AppPreferences.putBoolean(PreferenceKey.APP_CAN_INITIALIZE, true);
        app.initialize();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Read from the shadow NotificationManager under the fixed id the test expects the app to
        // post with.
        Notification shown = shadowOf(nm).getNotification(1416);
        assertNotNull(shown);

        // The first action is taken as the close action; send() fires its PendingIntent, and
        // idling the main looper lets the work it triggers run.
        shown.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        // isStopped is a static flag, read directly once the close action has run.
        assertTrue(MainApplication.isStopped);
        assertNull(shadowOf(nm).getNotification(1416));
    }
}

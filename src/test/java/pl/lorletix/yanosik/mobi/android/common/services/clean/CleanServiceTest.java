/*
 * Runs the map-data cleaning service against real folders under the app storage path. One case
 * deletes the map folder, and one resumes an interrupted deletion from a folder path stored in
 * preferences. A third walks the progress notification's confirm dialog, where only a positive
 * answer stops the service and changes the notification text. Deletion finishes off the test
 * thread, so the tests wait for the storage listing to change size rather than on the service
 * call.
 */
package pl.lorletix.yanosik.mobi.android.common.services.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceStore;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ConfirmActivity;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

@RunWith(RobolectricTestRunner.class)
public class CleanServiceTest {

    @Test
    public void theMapDataFolderIsDeletedWithEverythingInIt() throws Exception {
        // The storage path is joined by plain concatenation, so it is expected to end with a
        // separator.
        File maps = new File(StorageUtils.getAppStorageDirectory() + "pl");
        File sectors = new File(maps, "segments_2");
        // A nested folder holding three files, so pl can only disappear if the deletion goes
        // through its contents.
        sectors.mkdirs();
        for (int i = 0; i < 3; i++) {
            new File(sectors, i + ".dat").createNewFile();
        }
        File storage = maps.getParentFile();
        // Entry count before the start; a drop of exactly one means pl alone went.
        int entries = storage.list().length;

        Robolectric.buildService(CleanService.class).create().startCommand(0, 1);
        // Returns as soon as anything in storage changes; the assertions then check what changed.
        BiznesTestKit.waitFor(() -> storage.list().length != entries);

        assertFalse(maps.exists());
        assertEquals(entries - 1, storage.list().length);
    }

    @Test
    public void anInterruptedDeletionResumesOnItsStoredFolderOnce() throws Exception {
        File old = new File(StorageUtils.getAppStorageDirectory() + "pl_old");
        new File(old, "segments_2").mkdirs();
        new File(old, "segments_2/0.dat").createNewFile();
        File maps = new File(StorageUtils.getAppStorageDirectory() + "pl");
        maps.mkdirs();
        // Sets up a pending resume: the flag on and the stored path pointing at pl_old, while pl
        // exists beside it.
        AppPreferences.putBoolean(PreferenceKey.MAP_DELETE_DATA_FILES_RESUME, true);
        // The path key is written straight into the shared preferences rather than through
        // AppPreferences.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).getPreferences().edit()
                .putString("preference-clean-resume-filename", old.getPath()).commit();
        File storage = maps.getParentFile();
        int entries = storage.list().length;

        Robolectric.buildService(CleanService.class).create().startCommand(0, 1);
        BiznesTestKit.waitFor(() -> storage.list().length != entries);

        // One entry gone, pl_old, with pl untouched and the flag cleared: the service deleted the
        // stored folder instead of the current one and will not resume it again.
        assertEquals(entries - 1, storage.list().length);
        assertFalse(old.exists());
        assertTrue(maps.exists());
        assertFalse(AppPreferences.getBoolean(PreferenceKey.MAP_DELETE_DATA_FILES_RESUME));
    }

    @Test
    public void tappingTheProgressAsksFirstAndOnlyYesCancels() throws Exception {
        ServiceController<CleanService> clean = Robolectric.buildService(CleanService.class).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The progress notification the started service posted under the memory id; tapping it
        // opens the confirm dialog.
        Notification progress = shadowOf(notifications).getNotification(CleanPlaceholder.NOTIFICATION_ID_MEMORY);

        // getSavedIntent returns the intent the PendingIntent wraps, so the activity is built the
        // way a tap would open it.
        ConfirmActivity ask = Robolectric.buildActivity(ConfirmActivity.class, shadowOf(progress.contentIntent).getSavedIntent()).setup().get();
        // A negative answer must leave the service running.
        ask.onNegativeClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(clean.get()).isStoppedBySelf());

        // A fresh dialog from the same notification intent, this time answered yes.
        ask = Robolectric.buildActivity(ConfirmActivity.class, shadowOf(progress.contentIntent).getSavedIntent()).setup().get();
        ask.onPositiveClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        // Read again after the yes: the same id now carries the cancel text.
        Notification cancelled = shadowOf(notifications).getNotification(CleanPlaceholder.NOTIFICATION_ID_MEMORY);
        assertTrue(shadowOf(clean.get()).isStoppedBySelf());
        assertEquals(RuntimeEnvironment.getApplication().getString(StringRes.notification_memory_deleting_cancel),
                cancelled.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The service stopped itself but is still held by the controller, so it is destroyed here.
        clean.destroy();
    }
}

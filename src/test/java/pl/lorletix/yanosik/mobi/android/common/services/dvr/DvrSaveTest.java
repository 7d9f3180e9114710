/*
 * Checks DVR clip saving and the record service under Robolectric. Segments are real MP4 files
 * built with mp4parser, each holding an AAC track with a chosen number of frames, so a joined
 * clip's sample count is the sum of the frames of the segments it took. Segments go into
 * DvrStorage.tempPath, with their modification times set back to fix their age order. Saving is
 * driven either directly through DvrFileManager or by an accelerometer event sent to
 * DvrRecordService. The recorder's work runs on its own thread, whose Looper the tests find by
 * polling and then idle. The tests share static state through AppPreferences and
 * RecordService.running.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.MemoryDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

/** Recording writes one-minute segments; saving joins the newest into one clip (the recorder's
 * files stand in as MP4s with an audio track of N frames). */
@RunWith(RobolectricTestRunner.class)
public class DvrSaveTest {

    /**
     * Segments a, b and c have 10, 15 and 20 frames, oldest first, and saving the two most recent
     * must give b plus c.
     */
    @Test
    public void savedClipJoinsTheNewestSegments() throws Exception {
        AppPreferences.putInt(PreferenceKey.APP_DVR_MODE, DvrMode.YANOSIK_WITH_DVR.getValue());
        DvrFileManager files = new DvrFileManager();
        // Creates the DVR folders; segment() writes into tempPath, so this call has to come first.
        files.ensureDirectories();
        segment("yanosik_a.mp4", 10, 3);
        segment("yanosik_b.mp4", 15, 2);
        segment("yanosik_c.mp4", 20, 1);

        files.saveRecentFiles(2, true, false);

        File saved = new File(DvrStorage.savedPath + "yanosik_b.mp4");
        // 35 = 15 (b) + 20 (c); a's 10 frames are left out, and the joined clip takes the name of
        // b, the older of the two.
        assertEquals(35, MovieCreator.build(saved.getPath()).getTracks().get(0).getSamples().size());
    }

    @Test
    public void crashLevelAccelerationSavesIntoTheAccidentFolder() throws Exception {
        AppPreferences.putInt(PreferenceKey.APP_DVR_MODE, DvrMode.YANOSIK_DVR_NAVROAD.getValue());
        AppPreferences.putBoolean(PreferenceKey.DVR_SAVE_AUTO, true);
        DvrRecordService recorder = new DvrRecordService();
        // Starts the recorder thread; looperOf waits until that thread has its Looper, and idling
        // runs the setup work it has queued.
        recorder.start();
        Looper worker = looperOf(recorder);
        shadowOf(worker).idle();
        segment("yanosik_a.mp4", 10, 2);
        segment("yanosik_b.mp4", 15, 1);
        // Set by hand, because this test never calls startRecording.
        RecordService.running = true;

        // An accelerometer reading of (0, 9.81, 11); the second idle runs whatever the event
        // queued on the recorder's thread before the folder is checked.
        recorder.onSensorChanged(event(0f, 9.81f, 11f));
        shadowOf(worker).idle();

        File[] saved = new File(DvrStorage.acrPath).listFiles();
        assertEquals(1, saved.length);
        // 25 = 10 + 15, so the single accident clip joins both segments.
        assertEquals(25, MovieCreator.build(saved[0].getPath()).getTracks().get(0).getSamples().size());
    }

    @Test
    public void aJoltAfterTheAccidentFolderWasRemovedStillSavesTheClip() throws Exception {
        AppPreferences.putInt(PreferenceKey.APP_DVR_MODE, DvrMode.YANOSIK_DVR_NAVROAD.getValue());
        AppPreferences.putBoolean(PreferenceKey.DVR_SAVE_AUTO, true);
        DvrRecordService recorder = new DvrRecordService();
        recorder.start();
        Looper worker = looperOf(recorder);
        shadowOf(worker).idle();
        segment("yanosik_a.mp4", 10, 1);
        File acr = new File(DvrStorage.acrPath);
        // File.delete only removes an empty directory, so the folder's files are deleted first and
        // the assertion confirms the folder itself is gone.
        for (File old : acr.listFiles()) old.delete();
        assertTrue(acr.delete());
        RecordService.running = true;

        recorder.onSensorChanged(event(0f, 9.81f, 11f));
        shadowOf(worker).idle();

        // The save recreates the accident folder and writes one clip into it.
        assertEquals(1, acr.listFiles().length);
    }

    @Test
    public void destroyedServiceEndsItsRecorderThreadAndRemovesItsWindowAndSensor() throws Exception {
        AppPreferences.putInt(PreferenceKey.APP_DVR_MODE, DvrMode.YANOSIK_DVR_NAVROAD.getValue());
        ServiceController<RecordService> service = Robolectric.buildService(RecordService.class).create();
        // Only create() is run, and the recorder is read from RecordService's private field.
        DvrRecordService recorder = (DvrRecordService) field(RecordService.class, "recorder").get(service.get());
        // Idling the recorder's Looper lets it attach its overlay view before the view is checked.
        shadowOf(looperOf(recorder)).idle();
        View overlay = (View) field(DvrRecordService.class, "overlay").get(recorder);
        assertTrue(overlay.isAttachedToWindow());

        service.destroy();
        // The 5-second bound keeps the test from hanging; isAlive then shows whether destroying
        // the service ended the thread.
        recorder.join(5000);

        assertFalse(recorder.isAlive());
        assertFalse(overlay.isAttachedToWindow());
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The recorder must also have been unregistered as a sensor listener.
        assertFalse(shadowOf(sensors).hasListener(recorder));
    }

    @Test
    public void recordingWritesSegmentsWhereSavingLooksForThem() throws Exception {
        AppPreferences.putInt(PreferenceKey.APP_DVR_MODE, DvrMode.YANOSIK_WITH_DVR.getValue());
        // Recording needs mounted external storage and at least one camera, so both are provided
        // to Robolectric here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        DvrRecordService recorder = new DvrRecordService();
        recorder.setupPreview();

        recorder.startRecording();

        assertTrue(RecordService.running);
        String output = shadowOf((MediaRecorder) field(DvrRecordService.class, "mediaRecorder").get(recorder)).getOutputPath();
        // Comparing File objects compares paths, so the output file's parent folder must be
        // exactly the temp folder that saving reads segments from.
        assertEquals(new File(DvrStorage.tempPath), new File(output).getParentFile());
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The recorder's own Looper, once its thread has prepared it. */
    private static Looper looperOf(Thread thread) throws InterruptedException {
        // Polls every 10 ms with no limit, so it waits as long as the thread takes to prepare its
        // Looper.
        while (true) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper.getThread() == thread) return looper;
            }
            Thread.sleep(10);
        }
    }

    private static SensorEvent event(float x, float y, float z) {
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, y, z}).build();
    }

    /** A segment as the recorder leaves it: an MP4 of `frames` AAC frames, `minutesAgo` old. */
    private static void segment(String name, int frames, int minutesAgo) throws Exception {
        // Each frame is the same 7-byte header followed by 20 zero bytes, and the assertions count
        // one sample per frame written.
        ByteArrayOutputStream adts = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            adts.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x40, 0x03, 0x7F, (byte) 0xFC});
            adts.write(new byte[20]);
        }
        Movie movie = new Movie();
        movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(adts.toByteArray())));
        Container container = new DefaultMp4Builder().build(movie);
        File file = new File(DvrStorage.tempPath + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            container.writeContainer(out.getChannel());
        }
        // Each unit of minutesAgo moves the time back by 30000 ms, so ages 3, 2 and 1 give 90, 60
        // and 30 seconds, keeping a older than b and b older than c.
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 30000L);
    }
}

/*
 * Runs a background dashcam recorder on its own looper thread. run() prepares a Looper, creates
 * the handler that every post* method feeds, and builds a 1x1 overlay window whose SurfaceView
 * serves as the camera preview. startRecordingInternal opens the camera and configures a
 * MediaRecorder, either from user settings with an encoder fallback list or from a camcorder
 * profile, and caps each file at 60 seconds; onInfo then stops and starts again, so recording runs
 * as a chain of one-minute segments. The static RecordService.running flag marks a live recorder
 * and gates stopping, restarting and sensor handling. In NAVROAD mode an accelerometer listener on
 * the main thread detects hard impacts and posts work to this thread, and state changes go out as
 * local broadcasts.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.util.CameraUtils;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.common.util.logging.AppLogger;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Extends Thread rather than Service, so start() must run before any post* call, because those
 * calls use the handler that run() creates.
 */
public class DvrRecordService extends Thread implements SensorEventListener, MediaRecorder.OnInfoListener {

    /**
     * Replaced by a new instance on each start and nulled by releaseRecorder;
     * stopRecordingInternal treats null as nothing to stop.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Video encoders indexed by YANOSIK_DVR_ENCODER_INDEX: 4 entries below API 21, 5 from API 21
     * with VP8 appended.
     */
    private List<Integer> encoderList;
    /**
     * Open from a successful startRecordingInternal until releaseCamera; releaseRecorder depends
     * on it being non-null.
     */
    private Camera camera;
    /**
     * Holder whose surface the next start binds to camera and recorder; it points at the overlay's
     * SurfaceView unless changePreviewSurface swapped it.
     */
    private SurfaceHolder previewHolder;
    private SurfaceView previewView;
    /**
     * Root view added to the WindowManager; non-null tells release() to remove it and unregister
     * the sensor listener.
     */
    private LinearLayout overlay;
    /**
     * Wall-clock millis of the last accelerometer sample that was evaluated; samples within 600 ms
     * of it are skipped.
     */
    private long lastSensorTime = 0;
    /**
     * Wall-clock millis of the last detected impact; a new impact is acted on only when more than
     * two minutes have passed since then.
     */
    private long lastAccidentTime = 0;
    private File files[];
    RecordListener statusListener;
    /**
     * Set by registerAlarm; PreviewSurfaceCallback uses alarmManager and alarmIntent to schedule
     * the repeating storage check.
     */
    AlarmManager alarmManager;
    PendingIntent alarmIntent;
    Context context;
    private BroadcastReceiver alarmReceiver;
    private TimedRepeater autoStopTimer;
    /**
     * Bound to this thread's Looper in run(); tasks posted through it run one at a time, in
     * posting order.
     */
    private Handler handler;
    /**
     * Main-thread handler used to show toasts while a start runs on this thread.
     */
    private Handler mainHandler;
    DvrFileManager segmentManager;
    /**
     * Start time of the current file, also used to build its name.
     */
    Date recordingDate;
    private Camera.ShutterCallback shutterCallback;
    private Camera.PictureCallback rawPictureCallback;
    private Camera.PictureCallback pictureCallback;
    /**
     * Bits per second for user-settings recordings; 1000000 until a start in YANOSIK_WITH_DVR mode
     * replaces it with CameraUtils.getDvrBitrate(), and that value then carries over to later
     * starts.
     */
    private int videoBitrate = 1000000;


    @Override
    public void run() {
        // Looper.prepare has to come before the Handler, because a Handler built without a Looper
        // argument binds to the current thread's Looper; loop() then blocks until release() quits
        // it.
        Looper.prepare();
        handler = new Handler();
        setupPreview();
        Looper.loop();
    }


    /**
     * Builds the hidden preview, recorder state, sensor hook and storage folders on this thread.
     * When MainApplication.isStopped is set it does nothing, leaving context, mainHandler, overlay
     * and segmentManager null.
     */
    public void setupPreview() {
        if (!MainApplication.isStopped) {

            DebugLog.debug("RecordService - onCreate");

            context = MainApplication.getContext();
            mainHandler = new Handler(Looper.getMainLooper());

            // A 1x1 layout that holds the inflated view_dvr layout, giving the camera a real
            // surface without visible UI.
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, 1);

            WindowManager windowManager = (WindowManager)
                    context.getSystemService(Context.WINDOW_SERVICE);

            // 1x1 overlay window that hosts the background preview surface
            WindowManager.LayoutParams parameters = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSPARENT);

            previewView = new SurfaceView(context);
            parameters.width = 1;
            parameters.height = 1;
            parameters.gravity = Gravity.BOTTOM | Gravity.LEFT;

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = layoutInflater.inflate(LayoutIds.view_dvr, null);

            linearLayout.setLayoutParams(layoutParams);
            linearLayout.addView(rootView);

            // The window is added from this thread, so its surface callbacks are delivered on this
            // thread's Looper once setupPreview has returned.
            windowManager.addView(linearLayout, parameters);
            overlay = linearLayout;

            // From here on the SurfaceView inside the inflated layout is used, so callbacks and
            // preview go to the surface that is actually in the window.
            previewView = (SurfaceView) rootView.findViewById(ResourceIds.surfaceView1);
            previewHolder = previewView.getHolder();

            // Before API 11 a camera preview surface had to be declared push-buffer type; later
            // versions set the type themselves.
            if (Build.VERSION.SDK_INT < 11) {
                previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }

            // surfaceCreated on this callback is what starts the auto-start timer or the storage
            // polling.
            previewHolder.addCallback(new PreviewSurfaceCallback(this));

            mediaRecorder = new MediaRecorder();

            // The accelerometer is watched only in NAVROAD mode.
            if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
                SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            }

            DvrStorage.initPaths();
            segmentManager = new DvrFileManager();
            segmentManager.ensureDirectories();

            pictureCallback = new EmptyPictureCallback(this);
            shutterCallback = new EmptyShutterCallback(this);
            rawPictureCallback = new PhotoSaver(this);

            // Encoders are loaded here so the user-settings path finds the list;
            // startRecordingInternal reloads it if it is still null.
            initEncoders();
        }
    }

    /**
     * Creates the timer on first use and keeps it until startRecordingInternal or destroy stops
     * and clears it; the next call then builds a fresh one.
     */
    final TimedRepeater getAutoStopTimer() {
        if (autoStopTimer == null) {
            autoStopTimer = new RecordingAutoStartTimer(this, 5000, 1000);
        }
        return autoStopTimer;
    }

    public void setStatusListener(RecordListener listener) {
        this.statusListener = listener;
    }

    /**
     * Queued tasks are dropped first so none of them run after teardown; then this thread removes
     * its overlay window and sensor listener and ends its loop. This throws if run() has not
     * created the handler yet.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (RecordService.running)
            stopRecording();
        CameraUtils.cancelPreviewTask();
        DebugLog.debug("RecordService - onDestroy");
        if (autoStopTimer != null) {
            autoStopTimer.stop();
            autoStopTimer = null;
        }
        handler.post(new ReleaseRecorderTask(this));
        interrupt();
    }

    /**
     * Runs on this thread, which added the overlay window and so must remove it. Ends the loop, so
     * run() returns.
     */
    final void release() {
        // overlay is null when setupPreview skipped its work, in which case nothing was added or
        // registered.
        if (overlay != null) {
            ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(overlay);
        }
        Looper.myLooper().quit();
    }

    /**
     * Each call registers a new receiver for the "sdcard" action and overwrites alarmReceiver, so
     * calls must alternate with unregisterAlarm; the alarm itself is scheduled by the caller.
     */
    final void registerAlarm() {
        DebugLog.debug("RecordService AlarmManager - register");
        alarmReceiver = new RecordingSdCardReceiver(this);
        context.registerReceiver(alarmReceiver, new IntentFilter("sdcard"));
        // The PendingIntent is matched by action and request code, so the cancel in
        // unregisterAlarm stops the repeating alarm set with this same intent.
        alarmIntent = PendingIntent.getBroadcast(context, 0, new Intent("sdcard"), 0);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Must follow registerAlarm: alarmManager is null before it, and unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    final void unregisterAlarm() {
        DebugLog.debug("RecordService AlarmManager - unregister");
        alarmManager.cancel(alarmIntent);
        context.unregisterReceiver(alarmReceiver);
    }


    final void stopRecording() {
        stopRecordingInternal(true);
    }

    /**
     * Does nothing unless a recording is live, so a second call has no effect. broadcast=false
     * suppresses only the STOPPING and STOPEED intents; teardown and trimming run the same way.
     */
    void stopRecordingInternal(boolean broadcast) {

        DebugLog.debug("RecordService - stopRecording - " + Thread.currentThread());

        if (RecordService.running && mediaRecorder != null) {

            SoundPlayer.muteStream(true);

            if (broadcast)
                broadcastState(RecordingState.STOPPING);

            // Cleared before stop(), so even a failed stop leaves the service marked idle and a
            // later start can proceed.
            RecordService.running = false;

            // MediaRecorder.stop() throws a RuntimeException when no valid data was captured, for
            // example right after start; the error is logged and teardown continues.
            try {
                mediaRecorder.stop();
            } catch (RuntimeException stopException) {
                DebugLog.error(stopException);
                DebugLog.debug("RecordService - error media recorder");
            } catch (Exception e) {
                DebugLog.error(e);
            }

            try {
                // The recorder goes first because releaseRecorder calls camera.lock(), which needs
                // the camera still open; in the reverse order camera would already be null.
                releaseRecorder();
                releaseCamera();
            } catch (RuntimeException re) {
                DebugLog.error(re);
                DebugLog.debug("RecordService - error camera release");
                SoundPlayer.muteStream(false);
            } catch (Exception e) {
                SoundPlayer.muteStream(false);
                DebugLog.error(e);
            }

            DebugLog.info("RecordService - stop recording");
            // Runs after every stop, including each 60-second rollover from onInfo.
            segmentManager.trimFiles();

            if (broadcast)
                broadcastState(RecordingState.STOPEED);

            SoundPlayer.muteStream(false);
        }
    }

    public void postSaveRecording(int reason, boolean sensorMessage, boolean sound) {
        // Queues a RecordingRestartTask carrying the arguments; it runs after any task posted to
        // this thread earlier.
        handler.post(new RecordingRestartTask(this, reason, sensorMessage, sound));
    }

    /**
     * sensorMessage=true hands the work to saveAndNotify, which uses a separate thread. false
     * shows the danger toast and calls saveRecentFiles(reason, false, false) on the calling
     * thread, logging an IOException instead of passing it on.
     */
    final void saveRecording(int reason, boolean sensorMessage, boolean sound) {
        if (sensorMessage)
            saveAndNotify(sensorMessage, reason, sound);
        else {
            Toast.makeText(MainApplication.getContext(), StringRes.dvr_sensor_danger, Toast.LENGTH_LONG).show();
            try {
                segmentManager.saveRecentFiles(reason, false, false);
            } catch (IOException e) {
                DebugLog.error(e);
            }
        }
    }

    /**
     * Only swaps the holder the next startRecordingInternal uses; a running recording keeps its
     * surface until restarted. A null view switches back to the overlay's SurfaceView.
     */
    final void changePreviewSurface(SurfaceView view) {
        if (view == null) {
            previewHolder = previewView.getHolder();
            DebugLog.debug("Recordservice - change preview background");
        } else {
            previewHolder = view.getHolder();
            DebugLog.debug("Recordservice - change preview sv");
        }
    }

    /**
     * When no recording is live nothing happens, not even the surface swap. The steps run stop,
     * swap, start because the surface is bound to camera and recorder only at start.
     */
    final void restartWithPreview(SurfaceView view) {
        if (RecordService.running) {
            stopRecording();
            changePreviewSurface(view);
            startRecording();
        }
    }

    /**
     * reset() returns the recorder to idle before release() frees it; camera.lock() then takes
     * back the camera that startRecordingInternal unlocked. Call only while camera is non-null.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            camera.lock();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void postStartRecording() {
        handler.post(new StopRecordingTask(this));
    }

    public void postStopRecording() {
        handler.post(new StartRecordingTask(this));
    }

    public void postRestartPreview(SurfaceView view) {
        // RestartPreviewTask runs restartWithPreview on this thread.
        handler.post(new RestartPreviewTask(this, view));
    }

    public void postChangePreview(SurfaceView view) {
        // ChangePreviewTask runs changePreviewSurface on this thread.
        handler.post(new ChangePreviewTask(this, view));
    }

    final void startRecording() {
        startRecordingInternal(true);
    }

    /**
     * Runs on this thread from queued tasks, from onInfo, and recursively from its own encoder
     * fallback. broadcast=false suppresses STARTING and RECORDING, but the STOPEED broadcasts on
     * failure paths and at the end are sent either way.
     */
    void startRecordingInternal(boolean broadcast) {

            DebugLog.debug("RecordService - recording - " + Thread.currentThread());

            // setMaxDuration with 60000 ms makes each file end after 60 s with
            // MAX_DURATION_REACHED, which onInfo turns into the next segment.
            final int RECORDING_DURATION_LIMIT = 60000;
            // 720p default, kept unless the user-settings path in YANOSIK_WITH_DVR mode picks a
            // preview size.
            int dvrWidth = 1280;
            int dvrHeight = 720;

            // The pending timer is stopped and discarded so it cannot start a second recording;
            // getAutoStopTimer builds a new one later.
            if (autoStopTimer != null) {
                autoStopTimer.stop();
                autoStopTimer = null;
            }

            if (DvrStorage.canRecord()) {

                if (broadcast)
                    broadcastState(RecordingState.STARTING);

                // Outside NAVROAD mode and without SD-card saving, getFreeSpace() is divided by
                // 1024 twice and compared with 300. For example, 209715200 gives 200, which is
                // below the limit, so freeSpaceIfNeeded runs; if it returns false the start is
                // abandoned and DVR_REC_STARTED is cleared.
                if ((AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) != DvrMode.YANOSIK_DVR_NAVROAD.getValue())
                        && !AppPreferences.getBoolean(PreferenceKey.DVR_SDCARD_SAVE)
                        && (int) (DvrStorage.getFreeSpace() / 1024 / 1024) < 300) {
                    if (!segmentManager.freeSpaceIfNeeded()) {
                        mainHandler.post(new SdCardWarningToast(this));
                        AppPreferences.putBoolean(PreferenceKey.DVR_REC_STARTED, false);
                        return;
                    }
                }

                // An already running recording makes the rest of the start a no-op.
                if (!RecordService.running) {

                    SoundPlayer.muteStream(true);

                    // A null camera leads to the else branch, which clears DVR_REC_STARTED,
                    // reports STOPEED and posts the camera error toast.
                    camera = CameraUtils.openCamera();

                    if (camera != null) {

                        mediaRecorder = new MediaRecorder();

                        // Camera.enableShutterSound exists from API 17.
                        if (Build.VERSION.SDK_INT >= 17) {
                            camera.enableShutterSound(false);
                        }
                        Camera.Parameters cameraParameters = camera.getParameters();


                        /* set camera parameters */
                        int orientation = CameraUtils.getPreviewOrientation();

                        cameraParameters.setRotation(orientation);
                        camera.setDisplayOrientation(orientation);

                        try {
                            mediaRecorder.setOrientationHint(orientation);
                        } catch (RuntimeException mre) {
                            DebugLog.error(mre);
                        }

                        // Explicit camera parameters and preview are applied only with user
                        // settings; otherwise the camcorder profile sets the video size later.
                        if (AppPreferences.getBoolean(PreferenceKey.DVR_USER_SETTINGS)) {

                            /* prepare camera */
                            if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_WITH_DVR.getValue() &&
                                    CameraUtils.previewSizes != null) {
                                // DVR_RESOLUTION is an index into CameraUtils.previewSizes; the
                                // chosen size becomes the preview size and, later, the video size.
                                dvrWidth = CameraUtils.previewSizes.get(
                                        AppPreferences.getInt(PreferenceKey.DVR_RESOLUTION)).width;

                                dvrHeight = CameraUtils.previewSizes.get(
                                        AppPreferences.getInt(PreferenceKey.DVR_RESOLUTION)).height;

                                cameraParameters.setPreviewSize(dvrWidth, dvrHeight);
                                videoBitrate = CameraUtils.getDvrBitrate();
                            }

                            // A RuntimeException, such as setParameters rejecting the size, ends
                            // the start with the resolution error toast and the camera released.
                            // An IOException from setPreviewDisplay is only logged, and the start
                            // continues.
                            try {
                                camera.setParameters(cameraParameters);
                                camera.setPreviewDisplay(previewHolder);
                                camera.startPreview();
                            } catch (RuntimeException re) {
                                AppPreferences.putBoolean(PreferenceKey.DVR_REC_STARTED, false);
                                broadcastState(RecordingState.STOPEED);
                                mainHandler.post(new ResolutionErrorToast(this));
                                DebugLog.error(re);
                                releaseCamera();
                                SoundPlayer.muteStream(false);
                                return;
                            } catch (IOException io) {
                                DebugLog.error(io);
                            }
                        }

                        /* unlock camera */
                        camera.unlock();

                        // MediaRecorder needs this order: camera and sources first, then output
                        // format, then encoders, size, rate and output file. applyCamcorderProfile
                        // follows the same order.
                        mediaRecorder.setCamera(camera);
                        mediaRecorder.setOnInfoListener(this);

                        /* video source */
                        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

                        if (AppPreferences.getBoolean(PreferenceKey.DVR_REC_AUDIO))
                            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

                        // Read even without user settings because the RuntimeException handler
                        // below advances it.
                        int recencoder = AppPreferences.getInt(PreferenceKey.YANOSIK_DVR_ENCODER_INDEX);

                        if (AppPreferences.getBoolean(PreferenceKey.DVR_USER_SETTINGS)) {

                            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
                            mediaRecorder.setVideoSize(dvrWidth, dvrHeight);
                            mediaRecorder.setVideoEncodingBitRate(videoBitrate);
                            mediaRecorder.setVideoFrameRate(30);

                            // The stored index must be below encoderList.size(); a larger value
                            // makes encoderList.get throw IndexOutOfBoundsException, which the
                            // IllegalArgumentException handler does not catch.
                            if (encoderList == null)
                                initEncoders();

                            /* use encoder */
                            DebugLog.debug("RecordService enc " + String.valueOf(recencoder) +
                                    " -> " + String.valueOf(encoderList.get(recencoder)));

                            // A rejected encoder releases the recorder and camera and reports
                            // STOPEED.
                            try {
                                mediaRecorder.setVideoEncoder(encoderList.get(recencoder));

                                if (AppPreferences.getBoolean(PreferenceKey.DVR_REC_AUDIO))
                                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);

                            } catch (IllegalArgumentException e) {
                                DebugLog.error(e);
                                releaseRecorder();
                                releaseCamera();
                                AppPreferences.putBoolean(PreferenceKey.DVR_REC_STARTED, false);
                                broadcastState(RecordingState.STOPEED);
                                SoundPlayer.muteStream(false);
                                return;
                            }
                        }

                        /* get current date */
                        recordingDate = new Date();
                        // The name carries the start time to the second, so two starts within the
                        // same second produce the same name; the file is written under
                        // DvrStorage.tempPath.
                        String fname = "yanosik_" + DateFormat.format("dd-MM-yyyy kk_mm_ss", recordingDate) + ".mp4";

                        // Without user settings the camcorder profile supplies format, encoders,
                        // bitrates and size in place of the values above.
                        if (!AppPreferences.getBoolean(PreferenceKey.DVR_USER_SETTINGS)) {
                            /* set quality using camcorder profile */
                            applyCamcorderProfile();
                        }

                        try {
                            // Only a NullPointerException is caught here; it ends the start after
                            // unmuting, with no STOPEED broadcast.
                            mediaRecorder.setPreviewDisplay(previewHolder.getSurface());
                            mediaRecorder.setOutputFile(DvrStorage.tempPath + fname);
                            mediaRecorder.setMaxDuration(RECORDING_DURATION_LIMIT);
                        } catch (NullPointerException e) {
                            DebugLog.error(e);
                            SoundPlayer.muteStream(false);
                            return;
                        }

                        // IllegalStateException extends RuntimeException but is caught first; it
                        // and an IOException stop the start like a rejected encoder. Any other
                        // RuntimeException drops the file and retries with the next encoder. For
                        // example, with 5 encoders, a failure at index 4 resets the index to 0 and
                        // gives up. The recursion is at most the list size deep.
                        try {
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                        } catch (IllegalStateException | IOException notStarted) {
                            DebugLog.error(notStarted);
                            releaseRecorder();
                            releaseCamera();
                            segmentManager.deleteFile(fname);
                            AppPreferences.putBoolean(PreferenceKey.DVR_REC_STARTED, false);
                            broadcastState(RecordingState.STOPEED);
                            SoundPlayer.muteStream(false);
                            return;
                        } catch (RuntimeException re) {
                            DebugLog.error(re);
                            releaseRecorder();
                            releaseCamera();
                            segmentManager.deleteFile(fname);

                            // try the next encoder from the list, give up after the last one
                            if (recencoder < encoderList.size() - 1) {
                                AppPreferences.putInt(PreferenceKey.YANOSIK_DVR_ENCODER_INDEX, recencoder + 1);
                                // The recursive start passes broadcast=true even when this call
                                // had false, and it reruns the storage, space and camera steps
                                // with the next index.
                                startRecording();
                            } else {
                                AppPreferences.putInt(PreferenceKey.YANOSIK_DVR_ENCODER_INDEX, 0);
                                AppPreferences.putBoolean(PreferenceKey.DVR_REC_STARTED, false);
                                broadcastState(RecordingState.STOPEED);
                                mainHandler.post(new ResolutionErrorRetryToast(this));
                            }

                            SoundPlayer.muteStream(false);
                            return;
                        }

                        DebugLog.info("RecordService - start recording");

                        if (broadcast)
                            broadcastState(RecordingState.RECORDING);

                        // The flag is set only after start() returned.
                        RecordService.running = true;

                        SoundPlayer.muteStream(false);
                    } else {
                        AppPreferences.putBoolean(PreferenceKey.DVR_REC_STARTED, false);
                        try {
                            broadcastState(RecordingState.STOPEED);
                            mainHandler.post(new CameraErrorToast(this));
                            return;
                        } catch (NullPointerException e) {
                            SoundPlayer.muteStream(false);
                            DebugLog.error(e);
                            return;
                        }
                    }
                }
            } else {
                mainHandler.post(new SdCardErrorToast(this));
            }

        // Reached after a successful start, when a recording was already running, and when
        // DvrStorage.canRecord() fails. Only the last case reports STOPEED here, and it does so
        // even when broadcast is false.
        if (!RecordService.running)
            broadcastState(RecordingState.STOPEED);
    }

    /**
     * DVR_PROFILE indexes CameraUtils.qualityLevels, which are loaded on first use. Audio bitrate,
     * channels and sampling rate are set even when no audio source was added; only the audio
     * encoder depends on DVR_REC_AUDIO.
     */
    private void applyCamcorderProfile() {

        if (CameraUtils.qualityLevels == null)
            CameraUtils.loadQualities();

        // CamcorderProfile.get(quality) returns the profile of the first back-facing camera.
        CamcorderProfile recProfile = CamcorderProfile.get(
                CameraUtils.qualityLevels.get(AppPreferences.getInt(PreferenceKey.DVR_PROFILE)));

        mediaRecorder.setOutputFormat(recProfile.fileFormat);
        mediaRecorder.setAudioEncodingBitRate(recProfile.audioBitRate);
        mediaRecorder.setAudioChannels(recProfile.audioChannels);
        mediaRecorder.setAudioSamplingRate(recProfile.audioSampleRate);
        mediaRecorder.setVideoEncodingBitRate(recProfile.videoBitRate);
        mediaRecorder.setVideoEncoder(recProfile.videoCodec);

        if (AppPreferences.getBoolean(PreferenceKey.DVR_REC_AUDIO))
            mediaRecorder.setAudioEncoder(recProfile.audioCodec);

        mediaRecorder.setVideoSize(recProfile.videoFrameWidth, recProfile.videoFrameHeight);
        mediaRecorder.setVideoFrameRate(recProfile.videoFrameRate);
    }

    /**
     * The previous evaluated accelerometer reading, kept only for the impact log.
     */
    float lastX = 0;
    float lastY = 0;
    float lastZ = 0;

    /**
     * Without a Handler, registerListener delivers events on the main thread. The stop, save and
     * start below are therefore posted to this thread.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            long time = System.currentTimeMillis();
            long interval = 600;
            final long gTimeInterval = 2 * 60000;

            // At most one sample per 600 ms is evaluated, and only while recording; lastSensorTime
            // moves only when DVR_SAVE_AUTO is on as well.
            if (time - lastSensorTime > interval && RecordService.running) {
                if (AppPreferences.getBoolean(PreferenceKey.DVR_SAVE_AUTO)) {
                    lastSensorTime = time;
                    // Magnitude of the acceleration vector in m/s², gravity included, so a device
                    // at rest reads about 9.81. For example, (3, 4, 12) gives 13 and is ignored,
                    // while (0, 9, 12) gives 15 and counts as an impact once the two-minute window
                    // has passed.
                    double values = Math.sqrt(x * x + y * y + z * z);

                    // strong acceleration: keep the current footage and start a new recording
                    if (values > 14.5 && (time - lastAccidentTime) > gTimeInterval) {
                        DebugLog.debug("RecordService DVR ACR -> g: " + String.valueOf(values));
                        // Handler.post may be called from any thread, so this main-thread callback
                        // can feed the worker's queue directly.
                        handler.post(new StopRecordingTask(this));
                        AppLogger.logDebug("**********************************************");

                        AppLogger.logDebug("Value | LAST X | " + String.valueOf(lastX));
                        AppLogger.logDebug("Value | LAST Y | " + String.valueOf(lastY));
                        AppLogger.logDebug("Value | LAST Z | " + String.valueOf(lastZ));
                        AppLogger.logDebug("Value | X | " + String.valueOf(x));
                        AppLogger.logDebug("Value | Y | " + String.valueOf(y));
                        AppLogger.logDebug("Value | Z | " + String.valueOf(z));
                        AppLogger.logDebug("Value | G | " + String.valueOf(values));

                        AppLogger.logDebug("**********************************************");

                        // Set after the stop is posted, so the two-minute window counts from this
                        // detection.
                        lastAccidentTime = System.currentTimeMillis();
                        // A missing folder is made again, so the save below has somewhere to go;
                        // listFiles() still returns null for one that can't be read. With 10 or
                        // more entries, the last two in NewestFirstFileComparator order are deleted.
                        File acrDir = new File(DvrStorage.acrPath);
                        acrDir.mkdirs();
                        File[] saved = acrDir.listFiles();
                        if (saved != null && saved.length >= 10) {
                            listSavedFiles(acrDir);
                            files[files.length - 1].delete();
                            files[files.length - 2].delete();
                        }
                        // Reason 6 with sensorMessage=false takes the synchronous save path in
                        // saveRecording. Stop, save and start run in order on this worker thread,
                        // as its segment restarts do.
                        postSaveRecording(6, false, false);
                        handler.post(new StartRecordingTask(this));

                    }
                    // Updated for every evaluated sample, not only on impacts, so the log shows
                    // the sample just before the impact.
                    lastX = x;
                    lastY = y;
                    lastZ = z;
                }
            }
        }
    }

    /**
     * Fills the shared files field instead of returning a result; the caller reads it immediately
     * afterwards.
     */
    private void listSavedFiles(File root) {
        files = root.listFiles();
        Arrays.sort(files, new NewestFirstFileComparator(this));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int i) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            stopRecording();
            if (AppConfig.showRecSaveToast)
                mainHandler.post(new RecSaveToast(this));
            startRecording();
        }
    }

    /**
     * The RecordingStartTask runs on a new thread, alongside this thread's queue, and
     * statusListener, if set, is told at once rather than when that task ends.
     */
    public void saveAndNotify(boolean sensorMessage, int reason, boolean singleNotification) {

        new Thread(new RecordingStartTask(this, reason, sensorMessage, singleNotification)).start();

        if (statusListener != null) {
            statusListener.onStatusMessage(MainApplication.getContext().getString(StringRes.dvr_save_ring_text));
        }
    }

    /**
     * Order matters: index 0 is H264, and the fallback in startRecordingInternal moves on through
     * H263, DEFAULT, MPEG_4_SP and, from API 21, VP8.
     */
    private void initEncoders() {
        encoderList = new ArrayList<>();
        encoderList.add(MediaRecorder.VideoEncoder.H264);
        encoderList.add(MediaRecorder.VideoEncoder.H263);
        encoderList.add(MediaRecorder.VideoEncoder.DEFAULT);
        encoderList.add(MediaRecorder.VideoEncoder.MPEG_4_SP);
        if (Build.VERSION.SDK_INT >= 21)
            encoderList.add(MediaRecorder.VideoEncoder.VP8);
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this process that are registered
     * for the ServiceState action get it, with the state under the DvrServiceStateType extra.
     */
    void broadcastState(RecordingState state) {
        Intent intent = new Intent("pl.lorletix.yanosik.mobi.android.common.services.dvr.ServiceState");
        intent.putExtra("pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrServiceStateType", state);
        LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
    }
}

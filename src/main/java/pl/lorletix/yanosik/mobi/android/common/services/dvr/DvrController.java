/*
 * Drives the video-recorder overlay. It builds three panels (record, save, preview), wires their
 * buttons to small listener classes in this package, and talks to a RecordService that is bound
 * once and shared statically by every controller. Taps flow from the listeners into saveRecording,
 * startRecordingFlow or the panel show and hide methods. The service reports back through a local
 * broadcast that ServiceStateReceiver turns into setRecordingState. One 15-second TimedRepeater
 * auto-closes the shown panel, and the owner must call unregisterStateReceiver and
 * unbindRecordService when finished.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.MapActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.TimeoutIndicator;
import pl.lorletix.yanosik.mobi.android.common.util.CameraUtils;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class DvrController {

    /**
     * Static, so every controller shares one listener and one bound service. bindRecordService
     * skips binding while recordService is non-null, and unbindRecordService clears it.
     */
    static RecordListener listener;
    static RecordService recordService;
    Activity activity;
    SurfaceView previewSurface;
    View previewPanel;
    View savePanel;
    View recordPanel;
    private TextView recordLabel;
    private ImageButton recordButton;
    private ImageButton shareButton;
    private ImageButton previewButton;
    private ImageButton saveButton;
    private ImageButton facebookButton;
    TimeoutIndicator timeoutIndicator;
    private SurfaceHolder surfaceHolder;
    Camera camera;
    /**
     * Set by ServiceStartRunnable when recording starts in preview mode (mode 1).
     */
    boolean previewPending = false;
    /**
     * Filled by loadFiles, newest first; SaveDialogListener deletes the last entry.
     */
    File[] files;
    DvrShareManager shareManager;
    private ViewGroup rootView;
    /**
     * Runs 15000 ms with 1000 ms ticks; showPanel sets the indicator to the same 15 seconds, so
     * change both together.
     */
    private TimedRepeater timeoutTimer = new PanelTimeoutRepeater(this, 15000, 1000);
    private BroadcastReceiver stateReceiver = new ServiceStateReceiver(this);
    /**
     * Static because unbindService needs the same connection object that bindService received, and
     * unbindRecordService is static.
     */
    private static ServiceConnection serviceConnection = new RecordServiceConnection(true);

    public DvrController(Activity activity) {
        this.activity = activity;
        this.shareManager = new DvrShareManager(activity);
        // Preview sizes live in a static list loaded once; until it is filled, openCameraPreview
        // and fitPreviewSize fall back to 1280x720.
        if (CameraUtils.previewSizes == null) {
            CameraUtils.startPreviewTask();
        }
        bindRecordService();

        // Panels are inflated with rootView as parent for layout params but are not attached;
        // showPanel adds them and hidePanel removes them.
        rootView = (RelativeLayout) this.activity.findViewById(ResourceIds.main_root);
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        recordPanel = inflater.inflate(LayoutIds.view_dvr_panel_yan, rootView, false);
        savePanel = inflater.inflate(LayoutIds.view_dvr_panel_save_yan, rootView, false);

        LinearLayout dvrButtonRecord = (LinearLayout) recordPanel.findViewById(ResourceIds.layout_dvr_buttons);
        LinearLayout dvrButtonSave = (LinearLayout) savePanel.findViewById(ResourceIds.layout_dvr_buttons);

        // Landscape on the map screen gets rounded button strips and a separate preview layout;
        // every other case uses the default preview layout.
        if (MainApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && activity instanceof MapActivity) {
            dvrButtonRecord.setBackgroundResource(DrawableRes.dvr_panel_round_corner);
            dvrButtonSave.setBackgroundResource(DrawableRes.dvr_panel_round_corner);
            previewPanel = inflater.inflate(LayoutIds.view_dvr_panel_preview_yan_map, rootView, false);
        } else {
            previewPanel = inflater.inflate(LayoutIds.view_dvr_panel_preview_yan, rootView, false);
        }

        this.recordButton = (ImageButton) this.recordPanel.findViewById(ResourceIds.dvr_button_record);
        this.recordLabel = (TextView) this.recordPanel.findViewById(ResourceIds.textView_record);
        this.shareButton = (ImageButton) this.recordPanel.findViewById(ResourceIds.dvr_button_share);
        this.previewButton = (ImageButton) this.recordPanel.findViewById(ResourceIds.dvr_button_preview);

        this.saveButton = (ImageButton) this.savePanel.findViewById(ResourceIds.dvr_button_save);
        this.facebookButton = (ImageButton) this.savePanel.findViewById(ResourceIds.dvr_button_facebook);
        this.previewSurface = (SurfaceView) this.previewPanel.findViewById(ResourceIds.surfaceView_preview_view);
        this.surfaceHolder = this.previewSurface.getHolder();

        // Before API 11 a SurfaceHolder used for camera preview needs the push-buffers type; later
        // versions set it automatically.
        if (Build.VERSION.SDK_INT < 11) {
            this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        this.surfaceHolder.addCallback(new PreviewSurfaceCallback(this));

        setupPanelListeners();
        // Only intents with exactly this action reach ServiceStateReceiver; the registration lasts
        // until unregisterStateReceiver.
        LocalBroadcastManager.getInstance(MainApplication.getContext()).registerReceiver(stateReceiver, new IntentFilter("pl.lorletix.yanosik.mobi.android.common.services.dvr.ServiceState"));

        // The initial button state comes from the service's static running flag, because a
        // recording may already be running when a controller is built.
        if (RecordService.running) {
            setRecordingState(RecordingState.RECORDING);
        } else {
            setRecordingState(RecordingState.STOPEED);
        }
    }

    /**
     * Only the activity reference and the share manager change; panels, rootView and the preview
     * surface stay those inflated from the constructor's activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        if (this.shareManager != null) {
            this.shareManager.setActivity(this.activity);
        }
    }

    /**
     * The static copy is what ServiceStartRunnable and ShowPreviewRunnable read; if the service is
     * already bound, it gets the listener now as well.
     */
    public void setRecordListener(RecordListener recordListener) {
        listener = recordListener;
        if (recordService != null) {
            recordService.setListener(recordListener);
        }
    }

    /**
     * Binds through the application context, so the binding is not tied to one activity, and
     * BIND_AUTO_CREATE creates the service if needed. Skipped while recordService is set, so
     * building another controller does not rebind.
     */
    public void bindRecordService() {
        if (recordService == null) {
            Intent intent = new Intent(MainApplication.getContext(), RecordService.class);
            MainApplication.getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Stops an active recording before unbinding. unbindService throws IllegalArgumentException
     * for a connection that was never bound, which is why the call is wrapped. recordService is
     * cleared either way, so bindRecordService will bind again.
     */
    public static void unbindRecordService() {
        if (RecordService.running && recordService != null) {
            recordService.stopRecording();
        }
        try {
            MainApplication.getContext().unbindService(serviceConnection);
        } catch (IllegalArgumentException ex) {
            // service was not bound
        }
        recordService = null;
    }

    /**
     * One PanelDismissListener serves all three panel backgrounds, so a tap outside the buttons
     * hides whichever panel hideShownPanel finds first.
     */
    private void setupPanelListeners() {
        this.recordButton.setOnClickListener(new RecordClickListener(this));

        PanelDismissListener pdl = new PanelDismissListener(this);
        this.recordPanel.setOnClickListener(pdl);
        this.savePanel.setOnClickListener(pdl);
        this.previewPanel.setOnClickListener(pdl);
        this.shareButton.setOnClickListener(new ShowSavePanelListener(this));
        this.saveButton.setOnClickListener(new SaveButtonListener(this));
        this.facebookButton.setOnClickListener(new FacebookClickListener(this));
        this.previewButton.setOnClickListener(new PreviewClickListener(this));
    }

    /**
     * With DVR_SAVE_MIN = 2, totalMb is 3. A saved folder of 52,428,800 bytes counts as 50 through
     * two integer divisions by 1024. If 50 reaches DVR_SPACE_FILES_SAVED, the dialog path runs;
     * otherwise the service is configured directly. Both callers check that recordService is bound
     * first.
     */
    void saveRecording(boolean share) {
        int totalMb = AppPreferences.getInt(PreferenceKey.DVR_SAVE_MIN) + 1;
        int freeSpace = (int) (DvrStorage.getFolderSize(DvrStorage.savedPath) / 1024 / 1024);
        // at the saved-files limit: ask before deleting the oldest recording
        if (freeSpace >= AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_SAVED)) {
            showSaveDialog(totalMb, share);
        } else {
            // The share receiver is registered only when sharing. The second configure argument is
            // whether the controller still has an activity.
            if (share) {
                shareManager.registerShareReceiver();
            }
            recordService.configure(totalMb, this.activity != null, share);
        }
    }

    /**
     * Opens the camera, sizes the preview from the chosen resolution, rotates it to the screen and
     * starts it on previewSurface. If no camera opens, the user sees a toast and nothing else
     * happens.
     */
    final void openCameraPreview() {
        surfaceHolder =
                this.previewSurface.getHolder();
        int w, h;
        w = 1280;
        h = 720;
        this.camera = CameraUtils.openCamera();
        if (this.camera == null) {
            Toast.makeText(this.activity, StringRes.dvr_camera_error, Toast.LENGTH_LONG).show();
            return;
        }
        Camera.Parameters params = this.camera.getParameters();
        // DVR_RESOLUTION is an index into the static previewSizes list; without the list, the
        // 1280x720 default stays.
        if (CameraUtils.previewSizes != null) {
            w = CameraUtils.previewSizes.get(AppPreferences.getInt(PreferenceKey.DVR_RESOLUTION)).width;
            h = CameraUtils.previewSizes.get(AppPreferences.getInt(PreferenceKey.DVR_RESOLUTION)).height;
        }
        params.setPreviewSize(w, h);
        // setDisplayOrientation rotates what the surface shows, and setRotation applies to
        // captured pictures; both use the same angle.
        int orientation = CameraUtils.getPreviewOrientation();
        this.camera.setDisplayOrientation(orientation);
        params.setRotation(orientation);
        try {
            this.camera.setParameters(params);
            this.camera.setPreviewDisplay(surfaceHolder);
            this.camera.startPreview();
        } catch (RuntimeException ex) {
            Toast.makeText(this.activity, this.activity.getText(StringRes.dvr_error_resolution), Toast.LENGTH_LONG).show();
            DebugLog.error(ex);
            this.camera.release();
            return;
        } catch (IOException ioe) {
            DebugLog.error(ioe);
        }

        DebugLog.info("Dvr panel - start preview");
    }

    /**
     * Resizes previewSurface to keep the camera aspect ratio; it needs the view laid out, since
     * getWidth and getHeight are 0 before that. Here viewHeight holds the surface width and
     * viewWidth its height. For 1280x720 the ratio is about 1.778. In landscape, a surface 1000 px
     * wide becomes 1000 x 562; in portrait, a surface 800 px tall becomes 450 x 800.
     */
    final void fitPreviewSize() {
        int viewHeight = this.previewSurface.getWidth();
        int viewWidth = this.previewSurface.getHeight();
        int previewWidth = 1280;
        int previewHeight = 720;
        if (CameraUtils.previewSizes != null) {
            previewWidth = CameraUtils.previewSizes.get(AppPreferences.getInt(PreferenceKey.DVR_RESOLUTION)).width;
            previewHeight = CameraUtils.previewSizes.get(AppPreferences.getInt(PreferenceKey.DVR_RESOLUTION)).height;
        }

        float videoProportion = (float) previewWidth / (float) previewHeight;
        ViewGroup.LayoutParams params = this.previewSurface.getLayoutParams();
        if (this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.width = (int) ((float) viewWidth / videoProportion);
            params.height = viewWidth;
        } else {
            params.width = viewHeight;
            params.height = (int) ((float) viewHeight / videoProportion);
        }
        this.previewSurface.setLayoutParams(params);
    }

    /**
     * Works as a toggle: if any panel was showing, this call only hides it, and the record panel
     * is added only when nothing was shown.
     */
    public void showRecordPanelIfHidden() {
        if (!hideShownPanel()) {
            showPanel(recordPanel);
        }
    }

    /**
     * Hides the first shown panel (save, record, then preview).
     *
     * @return true if a panel was hidden
     */
    public boolean hideShownPanel() {
        // At most one panel is removed per call. Any exception is logged and the method returns
        // false, so showRecordPanelIfHidden then adds the record panel.
        try {
            if (rootView != null) {
                if (savePanel != null && savePanel.isShown()) {
                    hidePanel(savePanel);
                    return true;
                }

                if (recordPanel != null && recordPanel.isShown()) {
                    hidePanel(recordPanel);
                    return true;
                }

                if (previewPanel != null && previewPanel.isShown()) {
                    hidePanel(previewPanel);
                    return true;
                }
            }
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
        return false;
    }

    /**
     * Restarts the 15-second countdown and points timeoutIndicator at this panel's own indicator,
     * so the tick and finish runnables update the panel now on screen. addView throws
     * IllegalStateException for a view that already has a parent; that is logged, and the first
     * shown panel is hidden instead.
     */
    void showPanel(View panel) {
        try {
            if (rootView != null && panel != null) {
                timeoutTimer.start();
                timeoutIndicator = (TimeoutIndicator) panel.findViewById(ResourceIds.panel_closeTimeoutIndicator);
                timeoutIndicator.setSecOnBegining(15f);
                timeoutIndicator.switchToStrokeRing();
                rootView.addView(panel);
            }
        } catch (IllegalStateException ex) {
            DebugLog.error(ex);
            this.hideShownPanel();
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * Stops the shared countdown whichever panel is passed. removeView ignores a view that is not
     * a child, so for a panel that is not shown this only stops the timer.
     */
    final void hidePanel(View panel) {
        if (timeoutTimer != null)
            timeoutTimer.stop();
        if (rootView != null && panel != null) {
            rootView.removeView(panel);
        }
    }

    /**
     * RECORDING and STOPEED leave the button clickable. STARTING and STOPPING disable it, so taps
     * during a transition are ignored until the next state arrives. Runs on the UI thread, since
     * it is called from the constructor and from the local broadcast receiver.
     */
    void setRecordingState(RecordingState state) {
        switch (state) {
            case RECORDING:
                recordLabel.setText(StringRes.dvr_panel_record_on);
                recordButton.setImageResource(DrawableRes.btn_dvr_record_off);
                recordButton.setEnabled(true);
                break;
            case STOPEED:
                recordLabel.setText(StringRes.dvr_panel_record_off);
                recordButton.setImageResource(DrawableRes.btn_dvr_record_on);
                recordButton.setEnabled(true);
                break;
            case STARTING:
                recordLabel.setText(StringRes.dvr_panel_record_off);
                recordButton.setImageResource(DrawableRes.dvr_btn_rec_on_press);
                recordButton.setEnabled(false);
                break;
            case STOPPING:
                recordLabel.setText(StringRes.dvr_panel_record_on);
                recordButton.setImageResource(DrawableRes.dvr_btn_rec_off_press);
                recordButton.setEnabled(false);
                break;
        }
    }

    /**
     * Runs the service work on a background thread and passes the message to the listener.
     *
     * @param mode 0 without preview, 1 with camera preview
     */
    public void startRecordingFlow(Activity activity, String message, final int mode) {
        // The service work runs on a new thread, so there is no fixed order between the status
        // message below and what ServiceStartRunnable does.
        new Thread(new ServiceStartRunnable(this, mode, activity)).start();
        if (listener != null) {
            listener.onStatusMessage(message);
        }
    }

    /**
     * Cancel changes nothing. OK passes totalMb and share to SaveDialogListener, which deletes the
     * oldest saved file and configures the service.
     */
    public void showSaveDialog(int totalMb, boolean share) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
        dialogBuilder.setMessage(StringRes.dvr_dialog_video_text);
        dialogBuilder.setIcon(DrawableRes.warning);
        dialogBuilder.setNegativeButton(this.activity.getString(StringRes.cancel), new CancelDialogListener(this));
        dialogBuilder.setPositiveButton(this.activity.getString(StringRes.ok), new SaveDialogListener(this, share, totalMb));
        dialogBuilder.show();
    }


    /**
     * f must be a readable directory: listFiles returns null otherwise, and Arrays.sort would then
     * throw. After sorting, index 0 is the most recently modified file.
     */
    public void loadFiles(File f) {
        this.files = f.listFiles();
        Arrays.sort(this.files, new FileTimeComparator(this));
    }

    /**
     * The host activity must call this from its own onActivityResult for the share manager to see
     * results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.shareManager != null) {
            this.shareManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the service's static flag, so it gives an answer even while no service is bound.
     */
    public boolean isRecording() {
        return RecordService.running;
    }

    /**
     * Must be called when the controller is discarded: the receiver holds the controller, and
     * LocalBroadcastManager keeps it registered until then.
     */
    public void unregisterStateReceiver() {
        LocalBroadcastManager.getInstance(MainApplication.getContext()).unregisterReceiver(stateReceiver);
    }

}

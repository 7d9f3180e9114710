/*
 * Runs a full-screen camera scan for one barcode and returns its text to the caller. onCreate
 * configures the BarcodeScanner library and installs an AztecCaptureHandler on the main thread.
 * Once the preview surface is sized, startCamera opens the camera, schedules an AztecZoomTask and
 * calls startPreview, which asks CameraManager to send preview frames and autofocus events to that
 * handler. Each frame goes through decodeFrame to an AztecDecodeTask on its own thread, and the
 * result comes back through the handler to onBarcodeDecoded. scanState is shared by all of these:
 * STOPPED makes decode tasks discard their output and is the only state from which startPreview
 * starts a preview.
 */
package com.lormebex.aztec;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.lormebex.BarcodeScanner;
import com.lormebex.CameraManager;
import com.lormebex.MWOverlay;
import com.lormebex.ScanResult;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.ClickEventReporter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;


public class AztecCaptureActivity extends AppActivity implements
        SurfaceHolder.Callback {

    /**
     * Checked in onResume, onPause and onBarcodeDecoded; with OM_MWOVERLAY the MWOverlay is
     * attached, removed and given result points.
     */
    public static final OverlayMode scanMode = OverlayMode.OM_MWOVERLAY;
    /**
     * Rect takes left, top, right, bottom, so this one runs from 3 to 94 across and from 20 to 60
     * down.
     */
    public static final Rect landscapeRect = new Rect(3, 20, 94, 60);
    public static final Rect portraitRect = new Rect(20, 5, 60, 90);
    public static final Rect tallRect = new Rect(20, 3, 60, 94);
    /**
     * Same bounds as portraitRect and narrowFrameRect; this is the rectangle onCreate passes to
     * setScanningRect.
     */
    public static final Rect narrowPortraitRect = new Rect(20, 5, 60, 90);
    public static final Rect fullFrameRect = new Rect(3, 3, 94, 94);
    public static final Rect narrowFrameRect = new Rect(20, 5, 60, 90);
    public static final Rect centerRect = new Rect(30, 20, 40, 60);

    private SurfaceHolder surfaceHolder;
    /**
     * Created in onCreate around an AztecCaptureHandler; getHandler gives it to CameraManager and
     * to decode threads as the target of their messages.
     */
    Handler handler;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume uses it to start the camera
     * at once when the surface still exists.
     */
    private boolean surfaceReady;

    private String packageName;

    /**
     * Raised at the start and lowered at the end of each AztecDecodeTask.run; decodeFrame compares
     * it with processorCount before starting another thread.
     */
    int activeDecodeCount = 0;
    boolean previewPending = false;

    //zoom modes: 0 - no zoom, 1 - zoom at 150, 2 - zoom at 300
    int zoomMode = 0;
    /**
     * Passed to setZoom by AztecZoomTask for modes 1 and 2; mode 0 uses 100 instead.
     */
    int zoomLevelOne = 150;
    int zoomLevelTwo = 300;

    /**
     * Read once when the class loads. It caps concurrent decode threads in decodeFrame and picks
     * the preview size in startCamera: 800x480 at two cores or fewer, 1280x720 above that.
     */
    public static int processorCount = Runtime.getRuntime()
            .availableProcessors();
    /**
     * Static, so values set through the setters carry over to every later activity instance. They
     * must be set before onCreate runs, because onCreate hands them to MWBregisterCode, and
     * onBarcodeDecoded checks them again to choose the result code.
     */
    private static String registrationKey = "";
    private static String registrationName = "";


    public static void setRegistrationKey(String key){
        registrationKey = key;
    }

    public static void setRegistrationName(String name){
        registrationName = name;
    }

    public static String getRegistrationKey(){
        return registrationKey;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length.
     */
    public static boolean isRegistrationNameEmpty(){
       return TextUtils.isEmpty(registrationName);
    }
    public static boolean isRegistrationKeyEmpty(){
        return TextUtils.isEmpty(registrationKey);
    }

    private boolean surfaceSized = false;

    /**
     * Written on the main thread and also by AztecDecodeTask threads, which set it to STOPPED once
     * they find a result.
     */
    ScanState scanState = ScanState.STOPPED;

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Assigned before super.onCreate so the value is already in place while the superclass's
        // onCreate runs.
        skipTaskCheck = true;
        super.onCreate(icicle);
        surfaceSized = false;

        packageName = getPackageName();


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout, the view id and the dialog title are looked up by name with getIdentifier,
        // which returns 0 when no resource of that name exists in the app package.
        setContentView(getResources().getIdentifier(
                "activity_aztec_capture", "layout", packageName));

        // Scanner initialization
        if (BarcodeScanner.initialize() != 0) {
            setResult(4332626);
            finish();
        }

        // MWBsetResultType(2) selects the output format that AztecDecodeTask parses as a
        // ScanResults list.
        BarcodeScanner.MWBregisterCode(128, registrationName, registrationKey);
        BarcodeScanner.MWBsetDirection(3);
        BarcodeScanner.MWBsetActiveCodes(128);
        BarcodeScanner.setScanningRect(128, narrowPortraitRect);
        BarcodeScanner.MWBsetLevel(3);
        BarcodeScanner.MWBsetResultType(2);


        CameraManager.init(getApplication());
        surfaceReady = false;
        scanState = ScanState.STOPPED;
        // Handler(Callback) binds to the calling thread's Looper, which here is the main thread.
        // AztecCaptureHandler therefore runs on the UI thread even when a decode thread sends the
        // message.
        handler = new Handler(new AztecCaptureHandler(this));
    }

    @Override
    protected void onResume() {

        super.onResume();

        SurfaceView surfaceView = (SurfaceView) findViewById(getResources().getIdentifier(
                "aztec_capture_preview_view", "id", packageName));
        surfaceHolder = surfaceView.getHolder();
        // The overlay is added on every resume and removed again in onPause.
        if (scanMode == OverlayMode.OM_MWOVERLAY) {
            MWOverlay.addOverlay(this, surfaceView);
        }

        // If the surface already exists, the camera starts here. Otherwise the activity registers
        // as the surface callback, and startCamera runs from surfaceChanged.
        if (surfaceReady) {
            startCamera();
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // The version packs major above bit 16, minor in bits 8 to 15 and patch in the low byte;
        // for example 0x030205 gives 3.2.5.
        int version = BarcodeScanner.MWBgetLibVersion();
        int major = version >> 16;
        int minor = (version >> 8) & 0xff;
        int patch = (version) & 0xff;

        if (AppConfig.debug) {
            Toast.makeText(this, "Lib version: " + String.valueOf(major) + "." + String.valueOf(minor) + "." + String.valueOf(patch), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing the camera and setting STOPPED makes running decode tasks drop their results,
        // and it lets startPreview run again after the next startCamera.
        if (scanMode == OverlayMode.OM_MWOVERLAY) {
            MWOverlay.removeOverlay();
        }
        CameraManager.get().stopPreview();
        CameraManager.get().closeDriver();
        scanState = ScanState.STOPPED;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The current display rotation reaches CameraManager before the superclass handles the
        // change.
        int orientation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        CameraManager.get().updateCameraOrientation(orientation);

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!surfaceReady) {
            surfaceReady = true;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    /**
     * Called after surfaceCreated and again on each size or format change, and every call runs
     * startCamera.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        startCamera();
        surfaceSized = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Focus and camera hardware keys are consumed so they do nothing else while scanning; all
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_FOCUS) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_CAMERA) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * A frame goes to a new decode thread only while activeDecodeCount is below processorCount and
     * scanning is not STOPPED; otherwise it is dropped.
     */
    final void decodeFrame(byte[] frame, int width, int height) {
        if (activeDecodeCount < processorCount) {
            if (scanState == ScanState.STOPPED) {
                return;
            }

            new Thread(new AztecDecodeTask(this, frame, width, height)).start();
        }
    }

    /**
     * Acts only from STOPPED. It moves to PREVIEW and asks for a preview frame as message 2 and an
     * autofocus event as message 1, both sent to this activity's handler.
     */
    final void startPreview() {
        if (scanState == ScanState.STOPPED) {
            scanState = ScanState.PREVIEW;
            CameraManager.get().requestPreviewFrame(getHandler(),
                    2);
            CameraManager.get().requestAutoFocus(getHandler(),
                    1);
        }
    }

    /**
     * A null result, or one without bytes, returns without finishing, so the activity stays open.
     */
    public void onBarcodeDecoded(ScanResult img) {
        byte[] barcodeBytes = null;
        String barcode = "";
        if (img != null) {
            if (img.bytes != null) {
                barcodeBytes = img.bytes;
            }
        }
        if (barcodeBytes == null) {
            return;
        }

        // If UTF-8 is unavailable, each byte is cast to a char and appended instead.
        try {
            barcode = new String(barcodeBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            for (int i = 0; i < barcodeBytes.length; i++) {
                barcode += (char) barcodeBytes[i];
            }
            e.printStackTrace();
        }
        int type = img.type;

        // Maps the library's type number to a display name; a type with no case, such as 19,
        // leaves format empty.
        String format = "";
        switch (type) {
            case 0:
                format = "None";
                break;
            case 1:
                format = "Datamatrix";
                break;
            case 2:
                format = "Code 39";
                break;
            case 3:
                format = "Databar 14";
                break;
            case 4:
                format = "Databar 14 Stacked";
                break;
            case 5:
                format = "Databar Limited";
                break;
            case 6:
                format = "Databar Expanded";
                break;
            case 7:
                format = "EAN 13";
                break;
            case 8:
                format = "EAN 8";
                break;
            case 9:
                format = "UPC A";
                break;
            case 10:
                format = "UPC E";
                break;
            case 11:
                format = "Code 128";
                break;
            case 12:
                format = "PDF417";
                break;
            case 13:
                format = "QR";
                break;
            case 14:
                format = "AZTEC";
                break;
            case 15:
                format = "Code 25 Interleaved";
                break;
            case 16:
                format = "Code 25 Standard";
                break;
            case 17:
                format = "Code 93";
                break;
            case 18:
                format = "Codabar";
                break;
            case 20:
                format = "Code 128 GS1";
                break;
            case 21:
                format = "ITF 14";
                break;
            case 22:
                format = "Code 11";
                break;
            case 23:
                format = "MSI Plessey";
                break;
            case 24:
                format = "IATA Code 25";
                break;
            default:
                break;
        }

        // Corner points go to the overlay only when the result has a location and the camera is
        // still open.
        if (img.location != null && CameraManager.get().getCamera() != null) {
            if (scanMode == OverlayMode.OM_MWOVERLAY)
                MWOverlay.setPointsOfInterest(img.location.points, img.imageWidth, img.imageHeight);
        }


        if (img.isGS1) {
            format += " (GS1)";
        }

        // A negative type leaves the activity open. The result code is RESULT_OK (-1) only when
        // both the registration name and the key are non-empty; otherwise a different code is
        // returned with the same intent, which holds the text under aztecContent.
        if (type >= 0) {

            Intent intent = new Intent();
            intent.putExtra("aztecContent", barcode);
            if (isRegistrationKeyEmpty() || isRegistrationNameEmpty()) {
                setResult(542423437, intent);
            } else {
                setResult(-1, intent);
            }
            finish();
        }
    }

    /**
     * Does nothing once the activity is finishing. An IOException or RuntimeException from sizing
     * or opening the camera shows an error dialog and skips preview. openDriver gets portrait or
     * landscape from the current configuration.
     */
    protected void startCamera() {
        if (!this.isFinishing()) {
            try {
                if (processorCount <= 2) {
                    CameraManager.setDesiredPreviewSize(800, 480);
                } else {
                    CameraManager.setDesiredPreviewSize(1280, 720);
                }
                CameraManager
                        .get()
                        .openDriver(surfaceHolder,
                                getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
            } catch (IOException ioe) {
                showCameraError(ioe.getMessage());
                return;
            } catch (RuntimeException e) {
                showCameraError(e.getMessage());
                return;
            }

            previewPending = false;

            // new Handler() binds to the calling thread's Looper, so the zoom runs on this thread
            // 300 ms later, after the camera has been opened above.
            new Handler().postDelayed(new AztecZoomTask(this), 300);

            CameraManager.get().startPreview();
            startPreview();
        }
    }

    /**
     * The OK button finishes the activity through AztecFinishListener.
     */
    private void showCameraError(String errorMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getIdentifier(
                "app_name", "string", packageName));
        builder.setMessage("Sorry, the Android camera encountered a problem: " + errorMsg);
        builder.setPositiveButton("OK", new AztecFinishListener(this));
        builder.show();
    }

    /**
     * Reports the click, then finishes with result 0, which equals RESULT_CANCELED.
     */
    public void onExitClick(View v) {
        ClickEventReporter.reportCarScanClick("anuluj skanowanie","");
        setResult(0);
        finish();
    }
}

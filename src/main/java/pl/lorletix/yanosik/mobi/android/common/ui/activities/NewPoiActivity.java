/*
 * Collects a new point of interest from the user (name, description, optional email, star rating,
 * optional camera photo, and coordinates passed in the launching intent) and hands it to
 * NewPoiService through submitPoi. The service is bound in onCreate and unbound in onDestroy. Its
 * NewPoiListener callbacks are each wrapped in a small runnable and posted with runOnUiThread, so
 * views are only touched on the UI thread. The photo path is chosen before the camera starts and
 * kept in imagePath across the camera round-trip and in saved instance state. Submission is
 * skipped while poiService is null.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ActivityStatsScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ClickType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.newpoi.NewPoiListener;
import pl.lorletix.yanosik.mobi.android.common.services.newpoi.NewPoiService;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeechEditText;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class NewPoiActivity extends SettingsBaseActivity implements NewPoiListener {

    /**
     * Checked for null before submitting; onDestroy detaches the listener, unbinds and sets it
     * back to null.
     */
    NewPoiService poiService;
    TextView gpsInfoText;
    TextView statusText;
    View progress1, progress2;
    /**
     * Filled only when the launching intent carries "ex_coords"; otherwise it stays null.
     */
    Coordinates coordinates;
    /**
     * Set only when external storage is mounted and the device has a camera; otherwise it stays
     * null and the photo preview area is hidden.
     */
    private String cameraDir;
    /**
     * Path of the photo requested from the camera. It is reset to null when the capture does not
     * return RESULT_OK, and is passed to submitPoi even when null.
     */
    private String imagePath;
    private ImageView previewImage;
    private SpeechEditText nameText;
    private SpeechEditText descriptionText;
    private EditText emailText;
    private RatingBar ratingBar;
    /**
     * One instance is kept so that unbindService receives the same object that was given to
     * bindService.
     */
    private ServiceConnection serviceConnection = new NewPoiServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_new_poi);
        setTitle(StringRes.menu_add_poi);
        previewImage = (ImageView) findViewById(ResourceIds.newPoi_preview);
        nameText = (SpeechEditText) findViewById(ResourceIds.newPoi_nameText);
        descriptionText = (SpeechEditText) findViewById(ResourceIds.newPoi_descriptionText);
        emailText = (EditText) findViewById(ResourceIds.newPoi_emailText);
        gpsInfoText = (TextView) findViewById(ResourceIds.newPoi_gpsInfo);
        ratingBar = (RatingBar) findViewById(ResourceIds.newPoi_rating);
        statusText = (TextView) findViewById(ResourceIds.newPoi_statusText);
        progress1 = findViewById(ResourceIds.newPoi_progress1);
        progress2 = findViewById(ResourceIds.newPoi_progress2);

        // Pre-fills the email field with the address stored by the last onNewPoiClick, unless the
        // stored value is empty.
        final CharSequence value = AppPreferences.getString(PreferenceKey.MAP_CHANGE_EMAIL);
        if (!(value.equals(""))) {
            String mail = AppPreferences.getString(PreferenceKey.MAP_CHANGE_EMAIL);
            emailText.setText(mail);
        }


        // Creates the photo directory under app storage if it is missing and calls
        // createNoMediaFile on it.
        if (StorageUtils.isExternalStorageMounted() && hasCamera()) {
            cameraDir = StorageUtils.getAppStorageDirectory() + "camera/";
            File dir = new File(cameraDir);
            if (!dir.exists()) {
                dir.mkdir();
            }
            StorageUtils.createNoMediaFile(cameraDir);
        } else {
            findViewById(ResourceIds.newPoi_previewLayout).setVisibility(View.GONE);
        }
        hideKeyboard();

        // Shows the coordinates with six decimals. Locale.US forces a dot separator, e.g.
        // "52.229700, 21.012200".
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("ex_coords")) {
            Coordinates the_coords = (Coordinates) extras.getSerializable("ex_coords");
            gpsInfoText.setText(String.format(Locale.US, "%.6f, %.6f", the_coords.getLatitude(), the_coords.getLongitude()));
            coordinates = the_coords;
        }

        ActivityStatsScheduler.sendClickBroadcast(ClickType.ADD_RESTAURANT);

        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(new Intent(this, NewPoiService.class),
                serviceConnection, Context.BIND_AUTO_CREATE);

        // The intro dialog appears only while this preference is true. Its OK listener receives
        // the inflated dialogView.
        if (AppPreferences.getBoolean(PreferenceKey.SHOW_NEW_POI_DIALOG)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            LayoutInflater inflater = getLayoutInflater();
            final View dialogView = inflater.inflate(LayoutIds.dialog_new_poi, null);
            dialogBuilder.setView(dialogView)
                    .setPositiveButton(StringRes.ok, new NewPoiDialogClickListener(this, dialogView))
                    .create()
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding only happens once the service reference is set. An IllegalArgumentException
        // from unbindService is logged rather than thrown.
        if (poiService != null) {
            // The listener is detached first so that no further callbacks reach this destroyed
            // activity.
            poiService.setListener(null);
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            poiService = null;
        }
    }

    @SuppressWarnings("UnusedParameters")
    public void onMakePhotoClick(View view) {
        // The file is named after whole seconds since the epoch, e.g. 1700000000123 ms gives
        // "1700000000.jpg". Two shots in the same second therefore reuse one name.
        imagePath = cameraDir + System.currentTimeMillis() / 1000L + ".jpg";

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
        // Request code 3421111 is matched in onActivityResult.
        startActivityForResult(intent, 3421111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A failed or cancelled capture clears imagePath, so no photo path is submitted for it.
        if (requestCode == 3421111) {
            if (resultCode == RESULT_OK) {
                showPreview(imagePath);
            } else {
                imagePath = null;
            }
        }
        // Every result, camera or not, is also passed to both speech fields through
        // handleVoiceResult.
        nameText.handleVoiceResult(requestCode, resultCode, data);
        descriptionText.handleVoiceResult(requestCode, resultCode, data);
    }

    public void onNewPoiClick(View view) {
        hideKeyboard();

        DebugLog.debug("NewPoiActivity nameText " + nameText.getText());

        // Names shorter than two characters are rejected; the length test alone catches empty
        // input. Setting the error and returning stops submission.
        if (nameText.getText().equals("") || nameText.getText().length() < 2) {
            String nameError = getResources().getString(StringRes.new_poi_invalid_name);
            // Error message text in black
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.BLACK);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(nameError);
            ssbuilder.setSpan(fgcspan, 0, nameError.length(), 0);

            nameText.setError(ssbuilder);
            return;
        } else {
            // Clears an error left by an earlier failed attempt.
            nameText.setError(null);
        }

        // Email is optional: only non-empty input must match Patterns.EMAIL_ADDRESS. The check
        // runs on the untrimmed text, and trimming happens afterwards.
        if (!TextUtils.isEmpty(emailText.getText()) && !Patterns.EMAIL_ADDRESS.matcher(emailText.getText()).matches()) {
            String emailError = getResources().getString(StringRes.new_poi_invalid_email);
            // Error message text in black
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.BLACK);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(emailError);
            ssbuilder.setSpan(fgcspan, 0, emailError.length(), 0);

            emailText.setError(ssbuilder);
            return;
        }
        String email = emailText.getText().toString().trim();

        // Stores the trimmed email, even when it is empty, so onCreate pre-fills it next time.
        AppPreferences.putString(PreferenceKey.MAP_CHANGE_EMAIL, email);

        String description = descriptionText.getText().toString();
        String name = nameText.getText().toString();
        // The rating is truncated to an int, e.g. 3.5 stars becomes 3.
        int rating = (int) ratingBar.getRating();

        // If the service is not bound yet, the click does nothing.
        if (poiService != null) {
            poiService.submitPoi(name, description, email, rating, imagePath);
        }
    }

    // Hides the soft keyboard
    private void hideKeyboard() {
        // The keyboard is hidden from the windows of both descriptionText and emailText. The
        // window's soft input mode is then set to always hidden, so it stays down when focus
        // returns.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(descriptionText.getWindowToken(), 0);

        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(emailText.getWindowToken(), 0);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void showPreview(String imagePath) {
        // Null or empty paths are ignored. inSampleSize 8 decodes at one eighth of the width and
        // height, e.g. 4000x3000 becomes 500x375. Any decode failure is only logged.
        if (imagePath != null && !imagePath.equals("")) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 8;
                Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);
                previewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                previewImage.setImageBitmap(bmp);
            } catch (Exception e) {
                DebugLog.error(e);
            }
        }
    }

    private boolean hasCamera() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    @Override
    public void onSubmitResult(boolean success, String error) {
        // Each listener callback below builds its own runnable and posts it to the UI thread.
        runOnUiThread(new NewPoiStatusRunnable(this, success, error));
    }

    @Override
    public void showMessage(String message) {
        runOnUiThread(new NewPoiToastRunnable(this, message));
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new NewPoiCompletedRunnable(this));
    }

    @Override
    public void showLocation(Location location) {
        runOnUiThread(new NewPoiLocationRunnable(this, location));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the photo path, description, email and integer rating; the name field is not saved
        // here.
        outState.putString("IMAGE_FILE", imagePath);
        outState.putString("DESCRIPTION", descriptionText.getText().toString());
        outState.putString("EMAIL", emailText.getText().toString());
        outState.putInt("RATING", (int) ratingBar.getRating());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored photo path is shown again through showPreview before the text fields and
        // rating are refilled.
        imagePath = savedInstanceState.getString("IMAGE_FILE");
        showPreview(imagePath);
        descriptionText.setText(savedInstanceState.getString("DESCRIPTION"));
        emailText.setText(savedInstanceState.getString("EMAIL"));
        ratingBar.setRating(savedInstanceState.getInt("RATING"));
    }
}

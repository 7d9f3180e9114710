/*
 * Shows a GPS status screen with an animated image and closes itself with RESULT_OK once the
 * location condition from AppConfig holds when the activity resumes. A timer fires a task, built
 * with this activity, every second until the activity is destroyed. The settings button opens the
 * system location settings, and coming back from them passes through onResume, where the condition
 * is checked again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.Condition;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class GpsStatusActivity extends AppActivity {

    private Timer refreshTimer;
    /**
     * Created with the activity itself and scheduled once in onCreate, since a TimerTask can be
     * scheduled only once.
     */
    private TimerTask refreshTask = new GpsStatusTimeoutTask(this);

    Condition gpsChecker;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_gps_status);
        // Must be set here because onResume, which Android calls after onCreate, dereferences it.
        gpsChecker = AppConfig.getConfigItemD();
        refreshTimer = new Timer();
        // First run after 1000 ms, then every 1000 ms.
        refreshTimer.schedule(refreshTask, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            // Cleared so that a second call skips the cancel.
            refreshTimer = null;
        }
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Ties the frame animation to whether the window has focus.
        if (hasFocus) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    private void startAnimation() {
        ImageView imageView = ((ImageView) findViewById(ResourceIds.gpsStatus_image));
        // If the image holds no AnimationDrawable, nothing happens.
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
            frameAnimation.start();
        }
    }

    private void stopAnimation() {
        ImageView imageView = ((ImageView) findViewById(ResourceIds.gpsStatus_image));
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
            frameAnimation.stop();
        }
    }

    public void onGpsSettingsClick(final View view) {
        // Request code 2; the condition is checked again in onResume rather than from the returned
        // result.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the condition is not satisfied, the screen stays open.
        if (gpsChecker.isSatisfied()) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

}

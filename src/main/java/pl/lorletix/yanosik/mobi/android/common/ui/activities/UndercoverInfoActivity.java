/*
 * Fills the notice from the launching intent's extras, wires the close button and starts a Timer
 * that runs UndercoverInfoTimerTask once. onDestroy cancels that timer, so the task cannot fire
 * after the screen is gone.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Timer;

import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * An undercover car nearby: its name ("na_exa"), distance ("die_exa") and direction ("dr_exa").
 * Closes itself after 7 s or on the close button.
 */
public class UndercoverInfoActivity extends AppActivity {

    /**
     * Created in onCreate and cleared in onDestroy; null means no task is pending.
     */
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_undercover_info);
        Bundle extras = getIntent().getExtras();
        // Without extras the labels and arrow keep their layout defaults, but the close button and
        // timer are still set up.
        if (extras != null) {
            // Read once and used both for the text and for the arrow; a missing key yields 0.
            int distance = extras.getInt("die_exa");
            ((TextView) findViewById(ResourceIds.undercover_infoType)).setText(extras.getString("na_exa"));
            ((TextView) findViewById(ResourceIds.undercover_infoDistance)).setText(new DistanceFormatter(distance).format());
            BackgroundArrow arrow = (BackgroundArrow) findViewById(ResourceIds.undercover_infoArrow);
            arrow.setDirection(extras.getInt("dr_exa"));
            arrow.setDistance(distance);
        }
        findViewById(ResourceIds.undercover_button_close).setOnClickListener(new UndercoverInfoCloseListener(this));
        timer = new Timer();
        // Runs once after 7000 ms. Timer runs its task on its own background thread, not on the UI
        // thread.
        timer.schedule(new UndercoverInfoTimerTask(this), 7000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // cancel discards the pending task, and setting the field to null keeps a second
            // onDestroy from cancelling again.
            timer.cancel();
            timer = null;
        }
    }
}

/*
 * Inflates a banner layout into this LinearLayout and keeps references to its status, sample
 * count, sending indicator and statistics toggle, which callers update through small setters. The
 * sending indicator depends on two inputs: the started flag, set by start and cleared by stop, and
 * the sending value passed to refresh. It is visible only when both are true. start reads
 * TrackAlarms.sending so the indicator is right at once, and after stop every refresh hides it.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * Banner of the main screen: account status, samples waiting to be sent (with a progress bar
 * while a batch is being sent), the control phone, the trip-statistics toggle and the messages.
 * Its buttons call the activity's onClick methods named in the layout.
 */
public class MainView extends LinearLayout {
    private final TextView statusView;
    private final TextView sampleView;
    private final View sendingView;
    private final CompoundButton statisticsToggle;
    private boolean started;

    public MainView(Activity activity) {
        this(activity, R.layout.view_main_banner);
    }

    /**
     * Subclasses pass their own layout. It must contain all four ids, because the findViewById
     * results are cast and used directly.
     */
    MainView(Activity activity, int layout) {
        super(activity);
        activity.getLayoutInflater().inflate(layout, this, true);
        statusView = (TextView) findViewById(R.id.banner_status);
        sampleView = (TextView) findViewById(R.id.banner_samples);
        sendingView = findViewById(R.id.banner_sending);
        statisticsToggle = (CompoundButton) findViewById(R.id.banner_statistics);
    }

    /**
     * From here until stop(), the sending state is shown.
     */
    public void start() {
        started = true;
        refresh(TrackAlarms.sending);
    }

    public void stop() {
        started = false;
        refresh(false);
    }

    public void refresh(boolean sending) {
        sendingView.setVisibility(started && sending ? View.VISIBLE : View.GONE);
    }

    public void setSampleNumber(int count) {
        sampleView.setText(String.valueOf(count));
    }

    public void showActive() {
        statusView.setText(R.string.account_status_active);
    }

    public void setTrackStatisticsEnabled(boolean enabled) {
        statisticsToggle.setChecked(enabled);
    }
}

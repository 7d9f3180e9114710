/*
 * Shows the user's gamification point total on a summary screen. onCreate records when the screen
 * was shown, binds the views, creates the counter presenter and binds to the network service.
 * GamificationServiceConnection then registers networkListener and calls
 * requestGamificationWidget, and the reply reaches the presenter through ShowPointsTask.
 * onCountChanged and setLoading are the overridden callbacks that draw the count and the loading
 * state. launchIfNewMonth uses the stored show time to decide whether to open the screen.
 * onDestroy unbinds the service and removes the listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardWidgetsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidget;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActionType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardRequestData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.VisibilityListener;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.CounterListener;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.GamificationCounterPresenter;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class GamificationStartSummaryActivity extends AppActivity implements
        View.OnClickListener, VisibilityListener {
    private TextView pointsCount;
    private TextView pointsSuffix;
    private Button moreButton;
    private View progressBar;
    /**
     * Package-visible so ShowPointsTask can reach it through listener.activity.
     */
    CounterListener pointsPresenter;

    /**
     * Set by GamificationServiceConnection.onServiceConnected and null until then, which is why
     * onDestroy checks it.
     */
    NetworkService networkService;
    private ServiceConnection serviceConnection = new GamificationServiceConnection(this);
    MessageListener networkListener = new GamificationNetworkListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        skipTaskCheck = true;
        super.onCreate(savedInstanceState);
        super.setTheme(StyleResources.Dashboard);

        // Stored when the screen opens, so a later launchIfNewMonth in the same calendar month
        // sees no change and does not open it again.
        AppPreferences.putLong(PreferenceKey.LAST_GAMIFICATION_SUMMARY_TIMESTAMP, SntpClock.now());
        setContentView(LayoutIds.activity_gamification_start_summary);

        // Views are bound after setContentView; before it, findViewById would return null and
        // setting the click listener would throw.
        bindViews();
        // The presenter is created before the bind starts the chain that ends in ShowPointsTask,
        // which dereferences it.
        pointsPresenter = new GamificationCounterPresenter(this);
        Intent serviceIntent = new Intent(getApplicationContext(),
                NetworkService.class);
        // Bound through the application context, and onDestroy unbinds through the same context.
        // BIND_AUTO_CREATE starts the service if it is not running.
        getApplicationContext().bindService(serviceIntent, serviceConnection,
                Context.BIND_AUTO_CREATE);
        pointsPresenter.show();
    }

    protected void bindViews() {
        pointsCount = (TextView) findViewById(ResourceIds.gamification_start_points_count);
        pointsSuffix = (TextView) findViewById(ResourceIds.gamification_start_points_suffix);
        moreButton = (Button) findViewById(ResourceIds.gamification_start_more);
        progressBar = (ProgressBar) findViewById(ResourceIds.gamification_start_points_progress);
        moreButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCountChanged(int currentCount) {
        // Counts below 1000 show raw with the point suffix; larger counts show in thousands with
        // one decimal, rounded down. For example, 999 shows "999". 1500 gives 1.5 and shows "1.5".
        // 1999 gives about 1.999, which FLOOR cuts to "1.9". 2000 shows "2", because "#.#" drops a
        // zero fraction. The decimal separator follows the default locale.
        float thousands = currentCount / 1000f;

        DecimalFormat format = new DecimalFormat("#.#");
        format.setRoundingMode(RoundingMode.FLOOR);
        if (thousands < 1) {
            pointsCount.setText(String.valueOf(currentCount));
            pointsSuffix.setText(StringRes.gamification_summary_point_suffix);
        } else {
            pointsCount.setText(format.format(thousands));
            pointsSuffix.setText(StringRes.gamification_summary_point_suffix_thousand);
        }
    }

    @Override
    public void setLoading(boolean isEnabled) {
        // While loading, the count is made INVISIBLE so it keeps its layout space under the
        // progress bar. When loading ends, the bar becomes GONE.
        if (isEnabled) {
            progressBar.setVisibility(View.VISIBLE);
            pointsCount.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            pointsCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Records the click, opens the dashboard with the ranking request, then finishes so that
        // going back does not return to this summary.
        GamificationTracker.track("GamificationStartSummaryActivity",
                "SPRAWDŹ WIĘCEJ");
        DashboardActivity.startWithExtra(this,
                DashboardActionType.START_DASHBOARD_AND_CHILD_ACTIVITY,
                DashboardRequestData.GAMIFICATION_RANKING);
        finish();
    }

    /**
     * Its public signature taking a View fits a layout onClick attribute; it just closes the
     * screen.
     */
    public void onSkipClick(View view) {
        finish();
    }

    /**
     * Opens the summary when the last one was shown in another calendar month.
     */
    public static boolean launchIfNewMonth(Activity activity) {
        boolean launched = false;
        // With a restricted config, nothing is compared or started and the method returns false.
        if (!AppConfig.getConfigItemC().isRestricted()) {
            long lastTimestamp = AppPreferences.getLong(
                    PreferenceKey.LAST_GAMIFICATION_SUMMARY_TIMESTAMP
            );
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(SntpClock.now());
            Calendar last = Calendar.getInstance();
            last.setTimeInMillis(lastTimestamp);

            // Opens the screen when the year or the month differs, so a last show on the last day
            // of one month followed by the first day of the next opens it. So does the same month
            // a year later. Both calendars use the default time zone. The timestamp itself is
            // written only by onCreate.
            if (last.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
                    last.get(Calendar.MONTH) != now.get(Calendar.MONTH)) {

                Intent iStartSummaryActivity = new Intent(activity,
                        GamificationStartSummaryActivity.class);
                activity.startActivity(iStartSummaryActivity);
                launched = true;
            }
        }
        return launched;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from unbinding, such as when the service was never bound, is logged so the
        // rest of the teardown still runs.
        try {
            this.getApplicationContext().unbindService(serviceConnection);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        // The listener was added only if the service connected, so it is removed only then.
        if (networkService != null)
            networkService.removeListener(networkListener);
    }

    /**
     * Must run after networkService is set, which onServiceConnected ensures. The title is the
     * telephony device id; when that is null it falls back to the Wi-Fi MAC address, and it stays
     * null if there is no connection info. The request asks for one gamification widget.
     */
    final void requestGamificationWidget() {
        TelephonyManager tManager = (TelephonyManager) MainApplication.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);

        String uuid = tManager.getDeviceId();
        if (uuid == null) {
            WifiManager wManager = (WifiManager) MainApplication.getContext()
                    .getSystemService(Context.WIFI_SERVICE);

            if (wManager.getConnectionInfo() != null)
                uuid = wManager.getConnectionInfo().getMacAddress();
        }

        DashboardWidget widget = new DashboardWidget(
                DashboardWidget2.GAMIFICATION_WIDGET,
                11);

        DashboardWidgetsRequestMessage message = new DashboardWidgetsRequestMessage();
        message.setTitle(uuid);
        message.setNick(Activation.currentNick);
        message.setWidgets(Arrays.asList(widget));
        this.networkService.send(message, 2, 0, 5000L);
    }
}

/*
 * Session summary screen. startIfSessionActive opens it only when the config check passes and the
 * session point or thanks counter is positive. onCreate binds the views, hides the partner
 * discount block, and hands this activity to a points presenter and a partner bar presenter; the
 * callbacks onSelected, onDismissed and updateProgress then fill in the thanks count, the points
 * and the discount. A FinishActivityTask is posted for SHOW_DELAY_MS. Any pause removes pending
 * callbacks and finishes the screen, then opens FinishActivity in a cleared task unless a button
 * was clicked.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.FinishActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActionType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardRequestData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.ProgressListener;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.WidgetPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.ProgressCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.GamificationPointsPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.ScoreUpdateListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.presenter.PartnerWidgetBarPresenter;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

/**
 * Shows the points and thanks gathered in the current session for a few seconds.
 */
public class GamificationSummaryActivity extends AppActivity implements View.OnClickListener, ProgressCallback, ProgressListener {

    /**
     * 6 seconds, i.e. 6000 ms, before the posted finish task runs.
     */
    public static final long SHOW_DELAY_MS = TimeUnit.SECONDS.toMillis(6);

    private ScoreUpdateListener presenter;
    private WidgetPresenter alertPresenter;
    private TextView pointsView, thanksCountView, thanksTextView, discountProgressText, pointsSuffixView;
    private View benefitContainer, benefitButton;
    private Handler handler;
    private ArcProgress discountProgress;

    private Button moreButton;
    private ImageView giftImage;
    /**
     * Read in onPause to choose between the finish screen and the dashboard screen that onClick
     * has already started.
     */
    private boolean navigated = false; //true once the user clicked one of the buttons


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it already holds while AppActivity's onCreate runs.
        skipTaskCheck = true;
        super.onCreate(savedInstanceState);
        // Applied before setContentView, so the layout is inflated with the Dashboard style.
        super.setTheme(StyleResources.Dashboard);

        setContentView(LayoutIds.activity_gamification_session_summary);
        // Created in onCreate, so it posts to the main thread that the views belong to.
        handler = new Handler();

        bindViews();

        // Stays hidden until updateProgress reports discount data, and the gift image is shown
        // meanwhile.
        benefitContainer.setVisibility(View.GONE);

        presenter = new GamificationPointsPresenter(this);
        presenter.update();

        alertPresenter = new PartnerWidgetBarPresenter(this);
        alertPresenter.bindModel(null);

        // Cancelled in onPause, so it only runs if the screen stays in the foreground for the
        // whole delay.
        handler.postDelayed(new FinishActivityTask(this), SHOW_DELAY_MS);
    }

    /**
     * Must run after setContentView, because every lookup reads the inflated layout. Both buttons
     * share this activity's onClick.
     */
    protected void bindViews() {
        pointsView = (TextView) findViewById(ResourceIds.gamification_summary_points_count);
        pointsSuffixView = (TextView) findViewById(ResourceIds.gamification_summary_points_suffix);

        thanksCountView = (TextView) findViewById(ResourceIds.gamification_summary_thanks_count);
        thanksTextView = (TextView) findViewById(ResourceIds.gamification_summary_thanks_text);
        moreButton = (Button) findViewById(ResourceIds.gamification_summary_more);

        benefitContainer = findViewById(ResourceIds.benefia_summary_container);

        giftImage = (ImageView) findViewById(ResourceIds.gamification_summary_gift_image);

        discountProgressText = (TextView) findViewById(ResourceIds.widget_benefia_discount_progress_text);
        discountProgress = (ArcProgress) findViewById(ResourceIds.widget_benefia_discount_progress);
        benefitButton = findViewById(ResourceIds.benefia_summary_button);

        giftImage.setVisibility(View.VISIBLE);

        moreButton.setOnClickListener(this);
        benefitButton.setOnClickListener(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending callback and message, including the delayed finish
        // task.
        handler.removeCallbacksAndMessages(null);
        // Any pause ends this screen, so returning to the app never shows a stale summary.
        this.finish();
        if (!navigated) {
            openFinishScreen();
        }
    }

    @Override
    public void onSelected(int count) {
        // The plural label follows the count, e.g. 1 and 5 pick different quantity strings, and it
        // is upper-cased to match the layout.
        thanksTextView.setText(getResources().getQuantityString(StringIds.thanks_label, count).toUpperCase());
        thanksCountView.setText(String.valueOf(count));
    }

    @Override
    public void onDismissed(int points) {
        // Example: 999 points gives 0.999, below 1, so "999" is shown with the plain suffix. 1250
        // gives 1.25 and 1999 gives 1.999, which the floor rounding turns into "1.2" and "1.9"
        // with the thousands suffix, and 2000 shows as "2".
        float thanksPoints = ((float) points / 1000);
        DecimalFormat df = new DecimalFormat("#.#");
        df.setRoundingMode(RoundingMode.FLOOR);
        if (thanksPoints < 1f) {// point count is displayed as points if it's below 1 thousand - is counted in thousands (and displayed with K) if not
            pointsView.setText(String.valueOf(points));
            pointsSuffixView.setText(StringRes.gamification_summary_point_suffix);
        } else {
            pointsView.setText(df.format(thanksPoints));
            pointsSuffixView.setText(StringRes.gamification_summary_point_suffix_thousand);
        }
    }

    /**
     * Returns true only when the activity was started. Debug mode never shows it.
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity.
     */
    public static boolean startIfSessionActive(Context context) {
        boolean result = false;
        if (AppConfig.getConfigItemC() != null && !AppConfig.getConfigItemC().isDisabled()) {
            if (!AppConfig.isDebugMode()) {
                int sessionCount = AppPreferences.getInt(PreferenceKey.CURRENT_SESSION_ACHIEVEMENT_POINT_COUNT);
                int thanksCount = AppPreferences.getInt(PreferenceKey.CURRENT_SESSION_THANKS_COUNT);
                if (sessionCount > 0 || thanksCount > 0) {
                    //session is active
                    Intent summaryActivity = new Intent(context, GamificationSummaryActivity.class);
                    summaryActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(summaryActivity);
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // Set before the view check, so any click suppresses the finish screen in onPause.
        navigated = true;
        if (v == moreButton) {
            GamificationTracker.track("GamificationSessionSummaryActivity", "SPRAWDŹ WIĘCEJ");
            // Opens the dashboard with the ranking child screen; the next branch does the same
            // with the partner child screen.
            DashboardActivity.startWithExtra(this, DashboardActionType.START_DASHBOARD_AND_CHILD_ACTIVITY, DashboardRequestData.GAMIFICATION_RANKING);
        } else if (v == benefitButton) {
            GamificationTracker.track("GamificationSessionSummaryActivity", "Partner SPRAWDŹ SZCZEGÓŁY");
            DashboardActivity.startWithExtra(this, DashboardActionType.START_DASHBOARD_AND_CHILD_ACTIVITY, DashboardRequestData.BENEFIA);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void openFinishScreen() {
        Intent finish = new Intent(this, FinishActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task before
        // FinishActivity starts.
        finish.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(finish);
    }

    @Override
    public void onBackPressed() {
        // Does not call super. The resulting onPause still sees navigated as false, so back also
        // leads to the finish screen.
        this.finish();
    }

    @Override
    public void updateProgress(int currentDiscount, int percentValue, boolean animate) {
        benefitContainer.setVisibility(View.VISIBLE);
        giftImage.setVisibility(View.GONE);
        if (currentDiscount > 0) {
            discountProgressText.setText(getString(StringRes.benefia_widget_discount_format, currentDiscount));
        } else {
            discountProgressText.setText("?");
        }
        discountProgress.setProgress(percentValue);
    }

    @Override
    public void updateTimer(int elapsedMinutes, long returnTime) {
    }

    @Override
    public void openDetails() {
    }
}

/*
 * Builds the dashboard card for recommending friends. It shows the user's recommendation count,
 * rank statistics in a paged view, the last recommended friends with avatars, and a nick input
 * with a send button. The layout and a countdown timer are created once in the constructor.
 * createContent starts the timer whenever the statistics pager is shown, and release and refresh
 * cancel it. createContent also compares the current count with the one stored in app preferences,
 * starts the gamification service when the count has grown and then saves the new count.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.OfflineAwareClickListener;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.RecommendationWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationInitService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.StatusResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.CircleCropTransformation;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class RecommendationWidgetView extends CardWidgetView {

    private LinearLayout contentView;
    private TextView noRecommendationsText;
    EditText nickInput;
    private Button recommendButton;
    ViewPager pager;
    LinearLayout inputContainer;
    LinearLayout infoContainer;
    ProgressBar infoProgress;
    TextView infoText;
    private CountDownTimer countDownTimer;

    public RecommendationWidgetView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = (LinearLayout) inflater.inflate(LayoutIds.view_widget_recommendation, null);
        noRecommendationsText = (TextView) contentView.findViewById(ResourceIds.no_recommendations);
        nickInput = (EditText) contentView.findViewById(ResourceIds.et_recommend_nick);
        recommendButton = (Button) contentView.findViewById(ResourceIds.btn_recommend);
        inputContainer = (LinearLayout) contentView.findViewById(ResourceIds.recommend_input_container);
        infoContainer = (LinearLayout) contentView.findViewById(ResourceIds.recommend_info_container);
        infoProgress = (ProgressBar) contentView.findViewById(ResourceIds.recommend_info_progress);
        infoText = (TextView) contentView.findViewById(ResourceIds.recommend_info_text);
        // The timer gets four days and five seconds in milliseconds (4*24*60*60*1000 =
        // 345,600,000, and 5,000), and both fit in an int. The same timer object is reused across
        // rebuilds, which is why refresh cancels it before createContent starts it again.
        countDownTimer = new AutoScrollTimer(this, 4 * 24 * 60 * 60 * 1000, 5 * 1000);
    }

    @Override
    public void release() {
        DebugLog.debug("RecommendationWidgetView release");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected View createContent() {
        if (getInfo().getWidgetType() != DashboardWidget2.RECOMMENDATION_WIDGET) {
            throw new IllegalArgumentException();
        }

        RecommendationWidgetModel model = (RecommendationWidgetModel) getInfo();
        DebugLog.debug("RecommendationWidgetView - " + model.toString());
        setHeaderText(StringRes.recommend_friends_title);

        long id = Activation.currentCreandiId;
        new SimpleDateFormat("yyyy-MM-dd");
        new Date();

        TextView recommendationsValueText = (TextView) contentView.findViewById(ResourceIds.recommend_recommends_value);
        // Appending an empty string makes the count a String. Passing the bare int to setText
        // would treat it as a string resource id.
        recommendationsValueText.setText(model.getRecommendCount() + "");
        // The label's plural form is picked by the same count, so for example 1 and 5 can get
        // different wordings from one resource.
        String countString = getContext().getResources().getQuantityString(StringIds.recommend_recommends, model.getRecommendCount());
        TextView recommendationsLabelText = (TextView) contentView.findViewById(ResourceIds.recommend_recommends_label);
        recommendationsLabelText.setText(countString);

        final LinearLayout rankContainer = (LinearLayout) contentView.findViewById(ResourceIds.recommend_rank_container);
        final ImageView rankContainerSeprator = (ImageView) contentView.findViewById(ResourceIds.recommend_rank_container_seprator);
        // A rank of -1 marks a period with no rank. The rank row and its separator are hidden only
        // when all three periods have none.
        if (model.getTodayRank() == -1 && model.getThisWeekRank() == -1 && model.getThisMonthRank() == -1) {
            rankContainer.setVisibility(View.GONE);
            rankContainerSeprator.setVisibility(View.GONE);
        } else {
            rankContainer.setVisibility(View.VISIBLE);
            rankContainerSeprator.setVisibility(View.VISIBLE);
        }

        final LinearLayout statisticsContainer = (LinearLayout) contentView.findViewById(ResourceIds.recommend_statistics_container);
        // The statistics section is hidden, and the timer left unstarted, only when there are no
        // ranks and the count is 0.
        if (model.getTodayRank() == -1 && model.getThisWeekRank() == -1 && model.getThisMonthRank() == -1 && model.getRecommendCount() == 0) {
            statisticsContainer.setVisibility(View.GONE);
        } else {
            statisticsContainer.setVisibility(View.VISIBLE);
            // The pager has one page per available rank, in daily, weekly, monthly order, then the
            // count page when there are recommendations. For example, with only the monthly rank
            // set and no recommendations, it has a single page.
            List<RecommendationType> types = new ArrayList<>();
            if (model.getTodayRank() != -1) {
                types.add(RecommendationType.DAILY);
            }
            if (model.getThisWeekRank() != -1) {
                types.add(RecommendationType.WEEKLY);
            }
            if (model.getThisMonthRank() != -1) {
                types.add(RecommendationType.MONTHLY);
            }
            if (model.getRecommendCount() != 0) {
                types.add(RecommendationType.RECOMMENDS);
            }
            RecommendationPagerAdapter adapter = new RecommendationPagerAdapter(getContext(), model, types);
            pager = (ViewPager) contentView.findViewById(ResourceIds.recommend_pager);
            pager.setAdapter(adapter);
            pager.setOnTouchListener(new TouchConsumeListener(this));
            // The timer starts only here, so a card without statistics never runs it.
            // CountDownTimer.start runs the full duration again, so each rebuild restarts it from
            // four days.
            countDownTimer.start();
        }

        List<String> nicks = model.getNicks();
        String packageName = getContext().getPackageName();
        // Friend rows are found by resource name and numbered from 1, so index 0 uses friend_1,
        // friend_1_avatar and friend_1_nick. The layout needs matching ids for every nick in the
        // list, because each found view is used directly.
        for (int i = 0; i < nicks.size(); i++) {
            int containerId = getContext().getResources().getIdentifier("friend_" + (i + 1), "id", packageName);
            LinearLayout nickContainer = (LinearLayout) contentView.findViewById(containerId);
            int avatarId = getContext().getResources().getIdentifier("friend_" + (i + 1) + "_avatar", "id", packageName);
            ImageView avatarImage = (ImageView) contentView.findViewById(avatarId);
            int nickId = getContext().getResources().getIdentifier("friend_" + (i + 1) + "_nick", "id", packageName);
            TextView nickView = (TextView) contentView.findViewById(nickId);
            nickContainer.setVisibility(View.VISIBLE);
            // The avatar URL is the nick plus ".png" under a fixed thumbnail path. The default
            // avatar shows while the image loads.
            String url = "http://app.example/upload/dashboard-avatars-light/thumb/" + nicks.get(i) + ".png";
            // load the avatar cropped to a circle
            com.squareup.picasso.Picasso.with(getContext())
                    .load(url)
                    .placeholder(DrawableRes.ic_avatar_default_user)
                    .transform(new CircleCropTransformation())
                    .into(avatarImage);
            nickView.setText(nicks.get(i));
        }
        // The more-friends hint appears only when exactly one nick is listed.
        if (nicks.size() == 1) {
            contentView.findViewById(ResourceIds.friends_more).setVisibility(View.VISIBLE);
        } else {
            contentView.findViewById(ResourceIds.friends_more).setVisibility(View.GONE);
        }
        // With no nicks, the list header is hidden. A message formatted with the user's own nick
        // and rendered from HTML is shown instead.
        if (nicks.size() == 0) {
            contentView.findViewById(ResourceIds.last_recommendations).setVisibility(View.GONE);
            noRecommendationsText.setVisibility(View.VISIBLE);
            String text = String.format(getContext().getResources().getString(StringRes.recommend_no_recommendations), model.getNick());
            noRecommendationsText.setText(Html.fromHtml(text));
        } else {
            contentView.findViewById(ResourceIds.last_recommendations).setVisibility(View.VISIBLE);
            noRecommendationsText.setVisibility(View.GONE);
        }

        // When the model says a nick was already sent, the input is hidden. The info text showing
        // that nick appears only when the nick is non-empty.
        if (model.isSent()) {
            if (model.getRecommendNick() != null && !model.getRecommendNick().equals("")) {
                inputContainer.setVisibility(View.GONE);
                infoContainer.setVisibility(View.VISIBLE);
                infoProgress.setVisibility(View.GONE);
                infoText.setVisibility(View.VISIBLE);
                String recommendString = String.format(getContext().getResources().getString(StringRes.recommend_nick), model.getRecommendNick());
                infoText.setText(Html.fromHtml(recommendString));
            } else {
                inputContainer.setVisibility(View.GONE);
            }
        }
        recommendButton.setOnClickListener(new OfflineAwareClickListener(this, new AccountSubmitClickListener(this)));
        StatusResponseMessage responseMessage = model.getRecommendResponse();
        // A reply to a sent recommendation replaces the input with the info text. Success shows a
        // fixed message and clears the reply from the model, so later rebuilds skip this branch.
        // Failure shows the reply's reason and leaves the reply on the model.
        if (responseMessage != null) {
            if (responseMessage.getStatus()) {
                inputContainer.setVisibility(View.GONE);
                infoContainer.setVisibility(View.VISIBLE);
                infoProgress.setVisibility(View.GONE);
                infoText.setVisibility(View.VISIBLE);
                infoText.setText(StringRes.recommend_success);
                model.setRecommendResponse(null);
            } else {
                inputContainer.setVisibility(View.GONE);
                infoContainer.setVisibility(View.VISIBLE);
                infoProgress.setVisibility(View.GONE);
                infoText.setVisibility(View.VISIBLE);
                infoText.setText(responseMessage.getReason());
            }
        }
        nickInput.addTextChangedListener(new NickTextWatcher(this));

        // The gamification service starts only when the count has grown since the stored value,
        // for example stored 2 and current 3. The stored value is overwritten either way, so a
        // lower count becomes the new baseline.
        int currentRecCount = model.getRecommendCount();
        int prevRecCount = AppPreferences.getInt(PreferenceKey.RECOMMENDATION_COUNT);

        if(currentRecCount > prevRecCount) {
            GamificationInitService.start();
        }

        AppPreferences.putInt(PreferenceKey.RECOMMENDATION_COUNT, currentRecCount);

        return contentView;
    }

    @Override
    public void refresh() {
        // Cancelled before rebuilding because createContent may start this same timer again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        createContent();
    }

    @Override
    public void onToggle(boolean toggleOn) {
        super.onToggle(toggleOn);
        nickInput.setEnabled(toggleOn);
    }
}

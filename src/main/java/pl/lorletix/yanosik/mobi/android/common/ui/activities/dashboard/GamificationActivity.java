/*
 * Shows the user's nick, the current distance rank with its icon, and a grid of distance
 * achievements. The total distance comes from the launching intent when present and otherwise from
 * app preferences. That total feeds both the full achievement list and the single current
 * achievement bound to the progress view. Tiles open badge pages via AchievementClickListener, and
 * the share button and activity results both go to the same dialog controller.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.squareup.picasso.Picasso;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.Achievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.ChainedAchievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.AchievementDialogController;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.AchievementList;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.AchievementType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.achievements.DistanceAchievementList;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.AchievementView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.ProgressAchievementView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Activity displaying the user's nick, the current distance rank
 * and all distance achievements.
 */
public class GamificationActivity extends SettingsBaseActivity {

    private TextView nickView;
    private ImageView iconView;
    private TextView rankView;

    private Button shareButton;

    private LinearLayout achievementsList;

    private ProgressAchievementView progressView;

    /**
     * Shared with GamificationButtonClickListener, and it also receives every result arriving in
     * onActivityResult.
     */
    AchievementDialogController helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_gamification);
        setTitle(pl.lorletix.yanosik.mobi.android.resources.StringRes.gamification_title);

        nickView = (TextView) findViewById(ResourceIds.tv_user_nick);
        iconView = (ImageView) findViewById(ResourceIds.tv_achievement_icon);
        rankView = (TextView) findViewById(ResourceIds.tv_user_rank);

        achievementsList = (LinearLayout) findViewById(ResourceIds.gamification_achievements_list);

        shareButton = (Button) findViewById(ResourceIds.gamification_achievements_share_button);

        progressView = (ProgressAchievementView) findViewById(ResourceIds.gamification_progressview);

        helper = new AchievementDialogController(this);

        String nick = Activation.currentNick;
        int distance = 0;
        // A total passed in by the widget takes priority over the stored preference value.
        if(getIntent().hasExtra("GamificationWidgetExtraTotalDistance")) {
            distance = getIntent().getIntExtra("GamificationWidgetExtraTotalDistance", 0);
        } else {
            distance = AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE);
        }

        nickView.setText(nick);
        AchievementList list = new AchievementList();
        list.loadAchievements(AchievementType.DISTANCE_ACHIEVEMENTS, distance);

        LayoutInflater inflater = LayoutInflater.from(this);

        // The first inflated row is the section title. It is only added when the first achievement
        // is processed, so an empty list shows no title at all.
        View row = inflater.inflate(LayoutIds.view_widget_gamification_achievements_row_title, null);
        TextView titleView = (TextView) row.findViewById(ResourceIds.gamification_achievement_type_title);
        titleView.setText(StringRes.widget_gamification_archievemnt_distance);

        List<Achievement> achievements = list.getAchievements();

        // Slot index of the next tile within the current three-slot row: 0, 1 or 2.
        int itemsCount = 0;
        for(int i = 0; i < achievements.size(); i++) {
            Achievement achievement = achievements.get(i);

            // Once the title is added, row is replaced by an empty three-slot row to hold tiles.
            if(i == 0) {
                achievementsList.addView(row);
                row = inflater.inflate(LayoutIds.view_widget_gamification_achievements_row, null);
            }

            AchievementView av = new AchievementView(this);
            av.setAchievement(achievement);
            av.setOnClickListener(new AchievementClickListener(this, achievement));

            if(itemsCount == 0) {
                ((LinearLayout) row.findViewById(ResourceIds.row_1)).addView(av);
            }

            if(itemsCount == 1) {
                ((LinearLayout) row.findViewById(ResourceIds.row_2)).addView(av);
            }

            if(itemsCount == 2) {
                ((LinearLayout) row.findViewById(ResourceIds.row_3)).addView(av);
            }

            // A row is added when its third slot fills or the last achievement is placed; for
            // example, 7 achievements give rows of 3, 3 and 1. Setting itemsCount to -1 lets the
            // increment below return it to 0 for the new row.
            if(itemsCount == 2 || i == achievements.size() - 1) {
                achievementsList.addView(row);
                row = inflater.inflate(LayoutIds.view_widget_gamification_achievements_row, null);
                itemsCount = -1;
            }
            itemsCount++;
        }

        shareButton.setOnClickListener(new GamificationButtonClickListener(this));

        // A separate list holding just the current distance achievement drives the progress view
        // and the rank header. get(0) needs addAchievement to yield at least one entry, and the
        // cast needs that entry to be a ChainedAchievement.
        DistanceAchievementList dal = new DistanceAchievementList();
        AchievementList al = new AchievementList();
        al.addAchievement(AchievementType.DISTANCE_ACHIEVEMENTS, distance);
        Achievement achievement = al.getAchievements().get(0);
        progressView.bind(dal, (ChainedAchievement) achievement);
        rankView.setText(achievement.getTitleResId());

        // Picasso loads the icon image from whatever getProgress returns, straight into iconView.
        Picasso.with(getApplicationContext()).load(achievement.getProgress()).into(iconView);

        //jeżeli osiągnięcie nie zostało jeszcze zdobyte...
        if (!achievement.isObtained()) {
            //przyciemnij ikonę
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // From Honeycomb on, setAlpha takes a float from 0 to 1. The value 0.25 matches
                // the older integer form, where 63 of 255 is about 0.247.
                iconView.setAlpha(0.25f);
            } else {
                iconView.setAlpha(63);
            }
            // nie pokazuj napisu z rangą
            rankView.setVisibility(View.GONE);
        }
    }

    /**
     * Results go to the dialog controller after the base class has handled them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        helper.onActivityResult(requestCode, resultCode, data);
    }
}

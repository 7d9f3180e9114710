/*
 * Compound view for one level of a leveled achievement. It shows a progress bar, the current
 * level's icon, a second icon, and two texts for distance progress and the next-level label. bind
 * fills all of these from a ChainedAchievement and its LeveledAchievementList. formatDistance
 * turns a distance into text and switches to a thousands format from 1000 upward.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.ChainedAchievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.achievements.LeveledAchievementList;
import pl.lorletix.yanosik.mobi.android.common.util.ResourceUtils;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * A view that renders progress-bar-like achievement.
 */
public class ProgressAchievementView extends LinearLayout {

  private ImageView nextLevelIcon;

  private ImageView levelIcon;

  private ProgressBar progressBar;

  private TextView progressInfo;

  private TextView nextLevelInfo;

  public ProgressAchievementView(Context context) {
    super(context);
    initViews();
  }

  public ProgressAchievementView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public ProgressAchievementView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  private void initViews() {
    inflate(getContext(), LayoutIds.view_widget_gamification_level, this);
    nextLevelIcon = (ImageView) findViewById(ResourceIds.gamification_next_level_icon);
    levelIcon = (ImageView) findViewById(ResourceIds.gamification_level_icon);
    progressBar = (ProgressBar) findViewById(ResourceIds.gamification_progress);
    progressInfo = (TextView) findViewById(ResourceIds.gamification_progress_info);
    nextLevelInfo = (TextView) findViewById(ResourceIds.gamification_next_level_info);
  }

  public void bind(LeveledAchievementList parent, ChainedAchievement achievement) {
    // The bar position is the achievement's target value; for an achievement with no previous
    // level it is overwritten with 100 below.
    this.progressBar.setProgress(achievement.getTarget());
    this.nextLevelInfo.setText(getContext().getString(parent.getNextLabel(), achievement.getBonus()));
    // Example: current 5000, start 1000 and bonus 3000 give 1000 needed and 4000 accumulated, and
    // both are formatted as whole thousands.
    String distanceNeeded = formatDistance(achievement.getCurrentValue() - achievement.getStartValue() - achievement.getBonus(), false);
    String distanceAccumulated = formatDistance(achievement.getCurrentValue() - achievement.getStartValue(), true);
    // Only achievements with a previous level show both texts. Otherwise both texts are hidden and
    // the bar is full.
    if (achievement.hasPrevious()) {
      this.progressInfo.setText(getContext().getString(StringRes.gamification_distance_to_next, distanceNeeded, distanceAccumulated));
      this.progressInfo.setVisibility(View.VISIBLE);
      this.nextLevelInfo.setVisibility(View.VISIBLE);
    } else {
      this.nextLevelInfo.setVisibility(View.GONE);
      this.progressBar.setProgress(100);
      this.progressInfo.setVisibility(View.GONE);
    }
    int drawableId = ResourceUtils.getSmallDrawableId(achievement.getProgress());
    Picasso.with(getContext()).load(drawableId).fit().into(this.levelIcon);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      // Unobtained levels are drawn at 25% opacity, which is 63 of 255 on APIs before Honeycomb.
      this.levelIcon.setAlpha(achievement.isObtained() ? 1f : 0.25f);
    } else {
      this.levelIcon.setAlpha(achievement.isObtained() ? 255 : 63);
    }
    // The second icon shows the previous achievement's progress image when one exists; otherwise
    // it repeats this achievement's image.
    if (achievement.getPrevious() != null) {
      int nextDrawableId = ResourceUtils.getSmallDrawableId(achievement.getPrevious().getProgress());
      Picasso
          .with(getContext())
          .load(nextDrawableId)
          .fit()
          .into(this.nextLevelIcon);
    } else {
      int nextDrawableId = ResourceUtils.getSmallDrawableId(achievement.getProgress());
      Picasso
          .with(getContext())
          .load(nextDrawableId)
          .fit()
          .into(this.nextLevelIcon);
    }
  }

  /**
   * There are four cases. Below 1000, the raw integer goes to the plain format, and negative input
   * also lands here. Exact multiples of 1000 use the thousand format with a whole number. Other
   * values pass the double to the precise or non-precise thousand format. Examples: 750 gives the
   * plain format with 750, 2000 gives the thousand format with 2, and 2500 with precise gives the
   * precise format with 2.5.
   */
  private String formatDistance(int distance, boolean precise) {
    double distToNextKm = (((double) distance) / 1000.0);
    String distanceResp;
    if (distToNextKm < 1) {
      distanceResp = String.format(
          getResources().getString(StringRes.gamification_progress_level), distance);
    } else {
      if (distToNextKm == ((long) distToNextKm)) {
        distanceResp = String.format(
            getResources().getString(StringRes.gamification_progress_level_thousand), (long) distToNextKm);
      } else if (precise) {
        distanceResp = String.format(
            getResources().getString(StringRes.gamification_progress_level_thousand_precise), distToNextKm);
      } else {
        distanceResp = String.format(
            getResources().getString(StringRes.gamification_progress_level_thousand_no_precise), distToNextKm);
      }

    }
    return distanceResp;
  }

}

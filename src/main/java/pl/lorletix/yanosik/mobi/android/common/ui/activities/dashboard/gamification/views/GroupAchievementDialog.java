/*
 * Dialog with one shared title that swaps between a list of achievements and a details pane for
 * one of them, keeping only one pane visible. Row taps go through AchievementSelectHandler to
 * showDetails. The close button and back key both go through onBackNavigation, which returns from
 * details to the list and dismisses from the list. selectedType follows the achievement shown in
 * details and is read by the listeners for analytics.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievement;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class GroupAchievementDialog extends Dialog {
  private ViewGroup listContainer;

  private ViewGroup detailsContainer;

  /**
   * Holds whichever of listContainer or detailsContainer is visible. It is null until the first
   * switch, which is why switchContainer checks for null.
   */
  private ViewGroup currentContainer = null;

  private TextView titleView;

  private View closeButton;

  private TextView descriptionView;

  private TextView pointsView;

  private Button actionButton;

  private PointAchievementView rankingView;

  private List<RankingItem> achievements;

  private String listTitle = "";

  /**
   * Held weakly so the dialog does not keep the activity alive; it is set through setActivity.
   */
  WeakReference<Activity> activityRef;

  /**
   * UNKNOWN before any selection, the shown type while details are open, and null after returning
   * to the list.
   */
  GamificationAchievement selectedType = GamificationAchievement.UNKNOWN;

  public GroupAchievementDialog(Context context) {
    super(context, StyleResources.Dashboard_Dialog);
    setupViews();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
  }

  private void setupViews() {
    setContentView(LayoutIds.dialog_gamification_group);
    setCanceledOnTouchOutside(true);
    setCancelable(true);
    titleView = (TextView) findViewById(ResourceIds.dialog_group_title);
    rankingView = (PointAchievementView) findViewById(ResourceIds.dialog_group_ranking);
    closeButton = findViewById(ResourceIds.dialog_group_close);
    closeButton.setOnClickListener(new CloseClickListener(this));
    rankingView.setOnClickListener(new AchievementSelectHandler(this));
    pointsView = (TextView) findViewById(ResourceIds.dialog_group_details_container_points);
    descriptionView = (TextView) findViewById(ResourceIds.dialog_group_details_container_description);
    actionButton = (Button) findViewById(ResourceIds.dialog_group_details_container_button);
    listContainer = (ViewGroup) findViewById(ResourceIds.dialog_group_list_container);
    detailsContainer = (ViewGroup) findViewById(ResourceIds.dialog_group_details_container);
    // hide every child of the containers' parent except the first one
    for (int i = 1; i < ((ViewGroup) detailsContainer.getParent()).getChildCount(); i++) {
      ((ViewGroup) detailsContainer.getParent()).getChildAt(i).setVisibility(View.GONE);
    }
    setOnKeyListener(new BackKeyListener(this));
    // Turns off CHANGE_APPEARING and CHANGE_DISAPPEARING on the containers' parent, so swapping
    // panes does not animate the sibling moves.
    disableLayoutTransitions((ViewGroup) this.detailsContainer.getParent());
  }

  public void setAchievements(List<RankingItem> achievementList) {
    // The list is kept for showForType. Rows are rebuilt here because PointAchievementView.addItem
    // alone does not redraw.
    this.achievements = achievementList;
    this.rankingView.clearItems();
    for (RankingItem achievement : achievements) {
      this.rankingView.addItem(achievement);
    }
    this.rankingView.refresh();
  }

  public void setActivity(Activity activity) {
    this.activityRef = new WeakReference<>(activity);
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  void showDetails(RankingItem item) {
    switchContainer(detailsContainer);
    titleView.setText(item.getTitleCaption());
    // The item's default points are formatted with the shared number format and inserted into the
    // rank-points string resource.
    pointsView.setText(getContext().getResources().getString(StringRes.gamification_rank_points_plus,
                                                             FormatUtils.getNumberFormat().format(item.getDefaultPoints())));
    descriptionView.setText(Html.fromHtml(getContext().getResources().getString(item.getDescStringId())));
    // Every item passed here must be a UserAchievement, or this cast throws.
    selectedType = ((UserAchievement) item).getAchievementType();
    if (item.getActionStringId() > 0) {
      actionButton.setVisibility(View.VISIBLE);
      actionButton.setText(item.getActionStringId());
    } else {
      actionButton.setVisibility(View.GONE);
    }
    // A new listener is attached on each call so the button acts on the item currently shown, even
    // while the button is hidden.
    actionButton.setOnClickListener(new ActionClickListener(this, item));
  }

  private void showList() {
    switchContainer(listContainer);
    titleView.setText(listTitle);
    selectedType = null;
  }

  private void switchContainer(ViewGroup targetContainer) {
    if (currentContainer != null) {
      currentContainer.setVisibility(View.GONE);
    }
    currentContainer = targetContainer;
    currentContainer.setVisibility(View.VISIBLE);
  }

  final void onBackNavigation() {
    if (currentContainer == listContainer) {
      dismiss();
    } else if (currentContainer == detailsContainer) {
      showList();
    }
  }

  @Override
  public void show() {
    // The list is shown after super.show(), so each show starts on the list rather than on the
    // last details pane.
    super.show();
    showList();
  }

  public void showForType(GamificationAchievement type) {
    super.show();
    showList();
    // Each item whose type matches is opened in turn, so with duplicates the last match stays on
    // screen. A null or unmatched type leaves the list open. setAchievements must have run first.
    if (type != null) {
      for (RankingItem achievement : achievements) {
        if (((UserAchievement) achievement).getAchievementType() == type) {
          showDetails(achievement);
        }
      }
    }
  }

  public GamificationAchievement getSelectedType() {
    return selectedType;
  }

  public void setListTitle(String listTitle) {
    this.listTitle = listTitle;
  }

  private void disableLayoutTransitions(ViewGroup view) {
    // Applied only on API 16 and later; older versions keep the default transitions.
    if (Build.VERSION.SDK_INT >= 16) {
      LayoutTransition transitions = view.getLayoutTransition();
      transitions.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
      transitions.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
    }
  }
}

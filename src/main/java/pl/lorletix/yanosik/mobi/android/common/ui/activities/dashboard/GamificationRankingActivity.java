/*
 * A screen of achievement point groups and rankings. onCreate sends a GET achievement request and
 * registers a network listener. updateView rebuilds both views from the groups and rankings fields
 * and may open the group dialog. The open dialog's group and selected type are saved across
 * recreation and reopened by the next updateView. RankingSelectionListener and PointSumItem read
 * the shared groups, groupType and rankingDialog fields.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.RankingAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.UserAchievementGroup;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.BaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.GroupAchievementDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.PointAchievementView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.RankingView;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class GamificationRankingActivity extends BaseActivity {

    private RankingView rankingView;
    private PointAchievementView pointView;

    private ViewGroup container;

    /**
     * Must be set before updateView runs, because it is iterated there without a null check;
     * PointSumItem sums its points as well.
     */
    List<UserAchievementGroup> groups;
    /**
     * May be null or empty, in which case the ranking container is hidden.
     */
    List<RankingAchievement> rankings;

    GroupAchievementDialog rankingDialog;
    /**
     * Group whose list the dialog shows. It is set by RankingSelectionListener or the profile path
     * and saved while the dialog is open.
     */
    AchievementGroup groupType;
    private GamificationAchievement achievementType;

    /**
     * True after recreation with saved state, so the next updateView reopens the dialog once.
     */
    private boolean restoreSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_gamification_ranking_base);

        AchievementRequestMessage msg = new AchievementRequestMessage();
        msg.setOperationType(AchievementAction.GET);
        sendMessage(msg);

        addListener(networkListener);

        setTitle(StringRes.app_name);

        rankingDialog = new GroupAchievementDialog(this);
        rankingDialog.setActivity(this);

        pointView = (PointAchievementView) findViewById(ResourceIds.gamification_rankingpointview);
        pointView.setActivity(this);
        pointView.setOnClickListener(new RankingSelectionListener(this));

        // Only the selection is restored here; the dialog itself is reopened in updateView, once
        // groups are available.
        if (savedInstanceState != null) {
            groupType = (AchievementGroup) savedInstanceState.getSerializable("AchievementGroupTypeExtra");
            achievementType = (GamificationAchievement) savedInstanceState.getSerializable("AchievementTypeExtra");
            restoreSelection = true;
        }

        rankingView = (RankingView) findViewById(ResourceIds.gamification_rankingview);
        container = (ViewGroup) findViewById(ResourceIds.gamification_ranking_container);
    }

    final void updateView() {

        // Clearing first makes every call rebuild both views rather than append to them.
        pointView.clearItems();
        rankingView.clear();

        for (UserAchievementGroup group : groups) {
            pointView.addItem(group);
        }
        // The points-sum item is added after all the groups.
        bindPointItem();
        pointView.refresh();

        if (rankings != null && rankings.size() > 0) {
            container.setVisibility(View.VISIBLE);
            for (RankingAchievement item : rankings) {
                rankingView.addItem(item);
            }
            rankingView.refresh();
        } else {
            container.setVisibility(View.GONE);
        }

        refreshLayout();

        // Removing the extra makes the profile dialog open only on the first update that finds it.
        // If no group has the PROFILE type, nothing opens.
        if (getIntent().hasExtra("extraGamificationRankingOpenProfile")) {
            getIntent().removeExtra("extraGamificationRankingOpenProfile");
            for (UserAchievementGroup group : groups) {
                if (group.getGroupType() == AchievementGroup.PROFILE) {
                    groupType = AchievementGroup.PROFILE;
                    rankingDialog.setAchievements(group.getRankingList());
                    rankingDialog.setListTitle(group.getCategoryString());
                    rankingDialog.show();
                    break;
                }
            }
        }

        // The flag is reset before the search, so the saved selection is restored at most once. If
        // no group matches the saved type, no dialog opens.
        if (restoreSelection && groupType != null) {
            restoreSelection = false;
            for (UserAchievementGroup group : groups) {
                if (group.getGroupType() == groupType) {
                    //noinspection unchecked
                    rankingDialog.setAchievements(group.getRankingList());
                    rankingDialog.setListTitle(group.getCategoryString());
                    rankingDialog.showForType(achievementType);
                    break;
                }
            }
        }
    }

    /**
     * Field initializers run when the activity is constructed, so this listener is already set
     * when onCreate registers it.
     */
    private MessageListener networkListener = new CardFetchListener(this);

    private void bindPointItem() {
        pointView.addItem(new PointSumItem(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The group and type are saved only while the dialog is open; otherwise groupType stays
        // null after recreation and the restore in updateView is skipped.
        if (rankingDialog.isShowing()) {
            outState.putSerializable("AchievementGroupTypeExtra", groupType);
            if (rankingDialog.getSelectedType() != null)
                outState.putSerializable("AchievementTypeExtra", rankingDialog.getSelectedType());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (rankingDialog != null)
            rankingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This request code with RESULT_OK also closes this screen; any other code or result is
        // ignored.
        if (requestCode == 881299423) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}

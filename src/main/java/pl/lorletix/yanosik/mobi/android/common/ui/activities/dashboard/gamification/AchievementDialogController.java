/*
 * Decides which distance achievement to show and shows it in a share dialog.
 * claimDistanceAchievement compares the last claimed level in preferences with the current level
 * for the stored total distance. When a higher obtained level exists, it sends an ACHIEVING
 * request and stores the new level. showNewAchievement shows only such a newly claimed level,
 * while showLatestAchievement shows the current level without sending anything. The dialog and
 * FacebookShare are created once per controller and reused by every ShareClickListener, and the
 * host must forward onActivityResult so the share manager receives its results.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationService;
import pl.lorletix.yanosik.mobi.android.common.services.gamification.ReservedNames;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.achievements.DistanceAchievementList;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.GamificationShareDialog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.share.facebook.FacebookShare;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class AchievementDialogController {

    /**
     * Package-private so that ShareClickListener can read the typed message and dismiss the
     * dialog.
     */
    final GamificationShareDialog dialog;
    private Activity activity;
    private Achievement pendingAchievement;
    /**
     * Package-private so that ShareClickListener can hand it the built share data.
     */
    final FacebookShare shareManager;


    /**
     * Builds the dialog and the share manager for the given host once. Tapping outside the dialog
     * cancels it.
     */
    public AchievementDialogController(Activity host) {
        this.activity = host;
        shareManager = new FacebookShare(host);
        dialog = new GamificationShareDialog(host);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Returns the newly claimed level, or null when there is nothing to claim. Example: if the
     * stored level is 100 and the current level has distance 500 and is obtained, it sends the
     * difference of the two levels' start values (e.g. 500 - 100 = 400) and stores 500.
     */
    private Achievement claimDistanceAchievement() {
        int currentLevel = AppPreferences.getInt(PreferenceKey.DISTANCE_ACHIEVEMENT_ID);
        // A stored level of 0 means nothing has been claimed yet, so the first level is never sent
        // from here. A total distance of -1 is skipped as well.
        if (currentLevel > 0 && getTotalDistance() != -1) { //only when an achievement was already claimed
            AchievementList achievementList = new AchievementList();
            achievementList.addAchievement(AchievementType.DISTANCE_ACHIEVEMENTS, getTotalDistance());
            List<Achievement> achievements = achievementList.getAchievements();

            if (achievements != null && achievements.size() > 0) {
                // Elements added through addAchievement are ChainedAchievement, so this cast
                // holds for the first entry.
                ChainedAchievement achievement = (ChainedAchievement) achievements.get(0); //available achievement
                // The comparison is strict, so a level equal to the stored one is never claimed
                // twice.
                if (achievement.getDistance() > currentLevel) { //current high is higher than last claimed
                    if (achievement.isObtained()) { //but status needs to indicate user actually acquired it

                        // The previous level is looked up by the stored distance. If it is not
                        // found, the previous total counts as 0 and the whole start value is sent.
                        ChainedAchievement current = (ChainedAchievement) new DistanceAchievementList().findById(currentLevel);
                        //kilometers gained since the last claimed achievement

                        int totalAchievedPreviously = current != null ? current.getStartValue() : 0;
                        int gainedDistance = achievement.getStartValue() - totalAchievedPreviously;

                        AchievementRequestMessage message = new AchievementRequestMessage();
                        message.setCount(gainedDistance);
                        message.setOperationType(AchievementAction.ACHIEVING);

                        message.setType(GamificationAchievement.KILOMETERS_PROMOTION);
                        // The request is skipped for nicks listed in ReservedNames, compared in
                        // lower case. The level below is still stored, so for those users it
                        // counts as claimed without any request being sent.
                        if (!ReservedNames.contains(Activation.currentNick.toLowerCase())) {
                            GamificationService.startWithRequest(message);
                        }
                        // Storing the new distance makes later calls return null until a higher
                        // level is reached.
                        AppPreferences.putInt(PreferenceKey.DISTANCE_ACHIEVEMENT_ID, achievement.getDistance());
                        return achievement;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Shows the dialog, with the "obtained" title, only when a level was actually claimed just
     * now.
     */
    public void showNewAchievement() {
        Achievement newAchievement = claimDistanceAchievement();
        if (newAchievement != null) {
            showAchievementDialog(newAchievement, true);
        }
    }

    /**
     * Shows the current level whenever its distance is above 0 and it is obtained, and stores it
     * as the claimed level without sending a request. As a result, a later showNewAchievement will
     * not claim that same level. When the list is empty, nothing is shown at all; otherwise an
     * info crouton replaces the dialog.
     */
    public void showLatestAchievement(boolean obtained) {
        AchievementList achievementList = new AchievementList();
        achievementList.addAchievement(AchievementType.DISTANCE_ACHIEVEMENTS, getTotalDistance());
        List<Achievement> achievements = achievementList.getAchievements();
        if (achievements != null && achievements.size() > 0) {
            ChainedAchievement achievement = (ChainedAchievement) achievements.get(0); //available achievement
            if (achievement.getDistance() > 0 && achievement.isObtained()) {
                pendingAchievement = achievement;
                showAchievementDialog(pendingAchievement, obtained);
                AppPreferences.putInt(PreferenceKey.DISTANCE_ACHIEVEMENT_ID, achievement.getDistance());
            } else {
                de.keyboardsurfer.android.widget.crouton.Crouton.makeText(activity, StringRes.gamification_no_achievement, de.keyboardsurfer.android.widget.crouton.Style.INFO).show();
            }
        }
    }


    private int getTotalDistance() {
        return AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE);
    }


    /**
     * Must be called from the host activity's onActivityResult so the share flow can complete.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        shareManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The dialog is reused, so each call overwrites its name, icon and share listener. The
     * progress value doubles as the icon resource. When obtained is false, the title view is
     * hidden instead of given text.
     */
    public void showAchievementDialog(Achievement achievement, boolean obtained) {
        dialog.setAchievementName(achievement.getTitleResId());
        dialog.setAchievementDescription(StringRes.gamification_app_description_fb);
        if (obtained) {
            dialog.setTitleText(StringRes.gamification_obtained_new_achievement);
        } else {
            dialog.setTitleVisibility(View.GONE);
        }
        dialog.setAchievementIcon(achievement.getProgress());
        dialog.setShareListener(new ShareClickListener(this, achievement));
        dialog.show();
    }

    public Dialog getDialog() {
        return this.dialog;
    }
}

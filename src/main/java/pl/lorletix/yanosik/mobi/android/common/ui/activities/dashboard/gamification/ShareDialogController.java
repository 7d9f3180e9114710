/*
 * Shows the achievement share dialog for an activity and tears it down. showShareDialog builds one
 * GamificationShareDialog on first use and refills its title, text, icon and share listener on
 * every call. dismissDialogs stops the countdown and closes both dialogs. handleActivityResult
 * forwards results to the Facebook share helper. ShareCountdownTimer and its tasks read the
 * dialog, timeout indicator and activity fields.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.share.facebook.FacebookShare;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.GamificationShareDialog;
import pl.lorletix.yanosik.mobi.android.common.ui.views.TimeoutIndicator;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

/**
 * Controller for the achievement share dialogs.
 */
public class ShareDialogController {

    /**
     * Built with duration 30000 ms and interval 1000 ms, matching ShareCountdownTimer's
     * constructor parameters.
     */
    private TimedRepeater countdownTimer = new ShareCountdownTimer(this, 30000, 1000);
    final Dialog shareDialog;
    GamificationShareDialog shareDialogBuilder;
    FacebookShare shareHelper;
    TimeoutIndicator timeoutIndicator;
    Activity activity;

    public ShareDialogController(Activity activity) {
        this.activity = activity;
        shareHelper = new FacebookShare(activity);
        shareDialog = new Dialog(activity, StyleResources.DvrShareDialog);
    }

    public void showShareDialog() {
        // The builder is created once and reused; the settings below are applied again on each
        // call.
        if (shareDialogBuilder == null) {
            shareDialogBuilder = new GamificationShareDialog(activity);
        }
        shareDialogBuilder.setCanceledOnTouchOutside(true);
        shareDialogBuilder.setAchievementName(StringRes.gamification_section_share_title);
        shareDialogBuilder.setAchievementDescription(StringRes.gamification_section_share_text);
        shareDialogBuilder.setAchievementIcon(DrawableRes.section_gold);
        shareDialogBuilder.setShareListener(new SectionShareClickListener(this));
        shareDialogBuilder.show();
    }

    public void dismissDialogs() {
        countdownTimer.stop();
        if(shareDialog != null) {
            shareDialog.dismiss();
        }
        // shareDialogBuilder stays null until showShareDialog has run, so it is only dismissed
        // when it exists.
        if(shareDialogBuilder != null) {
            shareDialogBuilder.dismiss();
        }
    }

    /**
     * Forwards the result unchanged to the Facebook helper created for this controller's activity.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        shareHelper.onActivityResult(requestCode, resultCode, data);
    }
}
